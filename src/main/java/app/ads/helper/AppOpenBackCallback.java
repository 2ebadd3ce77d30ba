/*
 * Keeps the ad state in sync while an app open ad from an AppOpenBackManager is on screen, using
 * the manager's static setters and the shared UserCache flag. When the ad is dismissed, it tells
 * the manager's listener, clears the cache flag, drops the stored ad and resets the showing flag,
 * then starts a new load. When the ad is shown, it sets the showing flag. When showing fails, only
 * the cache flag is cleared.
 */
package app.ads.helper;

import com.peltaren.video.util.AppOpenBackManager;

import app.cache.UserCache;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenBackCallback extends FullScreenContentCallback {
    public final AppOpenBackManager manager;

    public AppOpenBackCallback(AppOpenBackManager appOpenBackManager) {
        this.manager = appOpenBackManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        if (AppOpenBackManager.getListener(manager) != null) {
            AppOpenBackManager.getListener(manager).onAdClosed();
        }
        UserCache.getInstance().setAppOpenIdShow(false);
        // The stored ad is dropped before fetchAd runs, so the manager holds no ad until the new
        // load reports back.
        AppOpenBackManager.setAppOpenAd(manager, null);
        AppOpenBackManager.setAdShowing(false);
        // Load the next ad once this one has been dismissed.
        manager.fetchAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenBackManager.setAdShowing(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        UserCache.getInstance().setAppOpenIdShow(false);
    }
}
