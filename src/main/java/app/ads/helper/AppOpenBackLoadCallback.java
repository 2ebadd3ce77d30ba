package app.ads.helper;

import com.peltaren.video.util.AppOpenBackManager;

import com.blankj.utilcode.util.LogUtils;
import app.cache.UserCache;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

/**
 * Callback that receives the result of loading the app open ad.
 */
public class AppOpenBackLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenBackManager manager;

    public AppOpenBackLoadCallback(AppOpenBackManager appOpenBackManager) {
        this.manager = appOpenBackManager;
    }

    /**
     * Called when an app open ad has loaded.
     *
     * @param appOpenAd the loaded app open ad.
     */
    @Override
    public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        // Stores the ad together with its load time in epoch milliseconds.
        AppOpenBackManager.setAppOpenAd(manager, appOpenAd);
        AppOpenBackManager.setLoadTime(manager, (new Date()).getTime());
        LogUtils.d("唤醒广告", "开屏广告加载成功");
        // The listener hears onAdLoadComplete on both success and failure, so that call alone
        // cannot tell them apart.
        if (AppOpenBackManager.getListener(manager) != null) {
            AppOpenBackManager.getListener(manager).onAdLoadComplete();
            LogUtils.d("唤醒广告", "adLoadListener adLoadCommpele");
        } else {
            LogUtils.d("唤醒广告", "adLoadListener 空");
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
        // A failed load leaves the stored ad, its load time and the show flag as they were.
        LogUtils.d("唤醒广告", "开屏加载失败");
        LogUtils.d("AppOpenBackManager", "开屏加载失败--" + loadAdError.getMessage());
        if (AppOpenBackManager.getListener(manager) != null) {
            AppOpenBackManager.getListener(manager).onAdLoadComplete();
        }
    }
}
