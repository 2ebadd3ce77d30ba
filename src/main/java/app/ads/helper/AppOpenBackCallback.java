package app.ads.helper;

import com.peltaren.video.util.AppOpenBackManager;

import app.cache.UserCache;
import e.m.b.c.a.a_2;
import e.m.b.c.a.i_2;

public class AppOpenBackCallback extends i_2 {
    public final AppOpenBackManager manager;

    public AppOpenBackCallback(AppOpenBackManager appOpenBackManager) {
        this.manager = appOpenBackManager;
    }

    @Override
    public void a() {

        if (AppOpenBackManager.getListener(manager) != null) {
            AppOpenBackManager.getListener(manager).onAdClosed();
        }
        UserCache.getInstance().setAppOpenIdShow(false);
        AppOpenBackManager.setAppOpenAd(manager, null);
        AppOpenBackManager.setAdShowing(false);
        // Load the next ad once this one has been dismissed.
        manager.fetchAd();
    }

    @Override
    public void b() {
        // Unlike the open-ad callback, this path leaves the user cache show flag untouched.
        AppOpenBackManager.setAdShowing(true);
    }

    @Override
    public void a(a_2 adError) {
        UserCache.getInstance().setAppOpenIdShow(false);
    }
}
