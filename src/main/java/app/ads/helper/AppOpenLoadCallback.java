package app.ads.helper;

import com.peltaren.video.util.AppOpenManager;

import com.blankj.utilcode.util.LogUtils;
import app.cache.UserCache;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

/**
 * Callback that receives the result of loading the app open ad.
 */
public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    /**
     * Called when an app open ad has loaded.
     *
     * @param appOpenAd the loaded app open ad.
     */
    @Override
    public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        // Stores the ad and its load time in epoch milliseconds before the listener is told.
        AppOpenManager.setAppOpenAd(manager, appOpenAd);
        AppOpenManager.setLoadTime(manager, (new Date()).getTime());
        LogUtils.d("开屏广告", "开屏广告加载成功");
        // onAdLoadComplete fires for both success and failure; only success resets the show flag.
        if (AppOpenManager.getListener(manager) != null) {
            AppOpenManager.getListener(manager).onAdLoadComplete();
            LogUtils.d("开屏广告", "adLoadListener adLoadCommpele");
        } else {
            LogUtils.d("开屏广告", "adLoadListener 空");
        }
        UserCache.getInstance().setAppOpenIdShow(false);
    }

    /**
     * Called when an app open ad has failed to load.
     *
     * @param loadAdError the error.
     */
    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves any previously stored ad in place.
        LogUtils.d("开屏广告", "开屏加载失败");
        LogUtils.d("AppOpenManager", "开屏加载失败--" + loadAdError.getMessage());
        if (AppOpenManager.getListener(manager) != null) {
            AppOpenManager.getListener(manager).onAdLoadComplete();
        }
    }
}
