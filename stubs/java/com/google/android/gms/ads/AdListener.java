// Stand-in for Google Mobile Ads (play-services-ads, pre-20 API; no fitting version served): an ad
// service that never has an ad to give ("no fill"), so the callers' failure paths run.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
