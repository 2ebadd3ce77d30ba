package app.ads.helper;

import com.peltaren.video.util.AppOpenManager;

import e.f.a.b.f_2;
import app.cache.UserCache;
import e.m.b.c.a.a.a_2;
import e.m.b.c.a.k_2;

import java.util.Date;

/**
 * Callback that receives the result of loading the app open ad.
 */
public class AppOpenLoadCallback extends a_2.a_3 {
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
    public void a(a_2 appOpenAd) {
        // Stores the ad and its load time in epoch milliseconds before the listener is told.
        AppOpenManager.setAppOpenAd(manager, appOpenAd);
        AppOpenManager.setLoadTime(manager, (new Date()).getTime());
        f_2.a("开屏广告", "开屏广告加载成功");
        // onAdLoadComplete fires for both success and failure; only success resets the show flag.
        if (AppOpenManager.getListener(manager) != null) {
            AppOpenManager.getListener(manager).onAdLoadComplete();
            f_2.a("开屏广告", "adLoadListener adLoadCommpele");
        } else {
            f_2.a("开屏广告", "adLoadListener 空");
        }
        UserCache.getInstance().setAppOpenIdShow(false);
    }

    /**
     * Called when an app open ad has failed to load.
     *
     * @param loadAdError the error.
     */
    @Override
    public void a(k_2 loadAdError) {
        // A failed load leaves any previously stored ad in place.
        f_2.a("开屏广告", "开屏加载失败");
        f_2.a("AppOpenManager", "开屏加载失败--" + loadAdError.c());
        if (AppOpenManager.getListener(manager) != null) {
            AppOpenManager.getListener(manager).onAdLoadComplete();
        }
    }
}
