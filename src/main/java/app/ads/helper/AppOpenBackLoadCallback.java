package app.ads.helper;

import com.peltaren.video.util.AppOpenBackManager;

import e.f.a.b.f_2;
import app.cache.UserCache;
import e.m.b.c.a.a.a_2;
import e.m.b.c.a.k_2;

import java.util.Date;

/**
 * Callback that receives the result of loading the app open ad.
 */
public class AppOpenBackLoadCallback extends a_2.a_3 {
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
    public void a(a_2 appOpenAd) {
        // Stores the ad together with its load time in epoch milliseconds.
        AppOpenBackManager.setAppOpenAd(manager, appOpenAd);
        AppOpenBackManager.setLoadTime(manager, (new Date()).getTime());
        f_2.a("唤醒广告", "开屏广告加载成功");
        // The listener hears onAdLoadComplete on both success and failure, so that call alone
        // cannot tell them apart.
        if (AppOpenBackManager.getListener(manager) != null) {
            AppOpenBackManager.getListener(manager).onAdLoadComplete();
            f_2.a("唤醒广告", "adLoadListener adLoadCommpele");
        } else {
            f_2.a("唤醒广告", "adLoadListener 空");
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
        // A failed load leaves the stored ad, its load time and the show flag as they were.
        f_2.a("唤醒广告", "开屏加载失败");
        f_2.a("AppOpenBackManager", "开屏加载失败--" + loadAdError.c());
        if (AppOpenBackManager.getListener(manager) != null) {
            AppOpenBackManager.getListener(manager).onAdLoadComplete();
        }
    }
}
