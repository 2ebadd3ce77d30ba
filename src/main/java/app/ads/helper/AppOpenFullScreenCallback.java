/*
 * Keeps UserCache's app-open flag and AppOpenManager's static showing flag in step with what an
 * app open ad is doing on screen. Showing sets both flags to true. Dismissal calls the listener's
 * onAdClosed if one is set, clears both flags and drops the stored ad. A failed show clears both
 * flags but keeps the ad. Unlike AppOpenBackCallback, dismissal here does not start another load.
 */
package app.ads.helper;

import com.peltaren.video.util.AppOpenManager;

import com.blankj.utilcode.util.LogUtils;
import app.cache.UserCache;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen content callback for the app open ad.
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        LogUtils.d("开屏广告", "关闭开屏广告：onAdDismissedFullScreenContent ");
        if (AppOpenManager.getListener(manager) != null) {
            AppOpenManager.getListener(manager).onAdClosed();
        }
        UserCache.getInstance().setAppOpenIdShow(false);
        // Nothing in this class reloads after the ad is dropped, so a later show needs a load
        // started elsewhere.
        AppOpenManager.setAppOpenAd(manager, null);
        AppOpenManager.setAdShowing(false);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        UserCache.getInstance().setAppOpenIdShow(true);
        LogUtils.d("开屏广告", "开屏广告展示：onAdShowedFullScreenContent ");
        // Called when fullscreen content is shown.
        AppOpenManager.setAdShowing(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        UserCache.getInstance().setAppOpenIdShow(false);
        AppOpenManager.setAdShowing(false);
        LogUtils.d("开屏广告", "开屏广告展示失败：onAdFailedToShowFullScreenContent ");
    }
}
