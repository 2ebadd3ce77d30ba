package app.ads.helper;

import com.peltaren.video.util.AppOpenManager;

import e.f.a.b.f_2;
import app.cache.UserCache;
import e.m.b.c.a.a_2;
import e.m.b.c.a.i_2;

/**
 * Full-screen content callback for the app open ad.
 */
public class AppOpenFullScreenCallback extends i_2 {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void a() {
        // Dismissal notifies the listener, drops the stored ad and clears both showing flags.
        f_2.a("开屏广告", "关闭开屏广告：onAdDismissedFullScreenContent ");
        if (AppOpenManager.getListener(manager) != null) {
            AppOpenManager.getListener(manager).onAdClosed();
        }
        UserCache.getInstance().setAppOpenIdShow(false);
        AppOpenManager.setAppOpenAd(manager, null);
        AppOpenManager.setAdShowing(false);
    }

    @Override
    public void b() {
        // The cache flag is set true only here; every other path resets it to false.
        UserCache.getInstance().setAppOpenIdShow(true);
        f_2.a("开屏广告", "开屏广告展示：onAdShowedFullScreenContent ");
        // Called when fullscreen content is shown.
        AppOpenManager.setAdShowing(true);
    }

    @Override
    public void a(a_2 adError) {
        // A failed show resets the flags but keeps the stored ad and does not notify the listener.
        UserCache.getInstance().setAppOpenIdShow(false);
        AppOpenManager.setAdShowing(false);
        f_2.a("开屏广告", "开屏广告展示失败：onAdFailedToShowFullScreenContent ");
    }
}
