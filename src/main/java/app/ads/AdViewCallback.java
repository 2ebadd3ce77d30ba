/*
 * Puts a Google Mobile Ads banner into a LinearLayout once it loads. It records the outcome in the
 * shared AdManager.bannerStopLoaded flag: set on success, cleared on failure.
 */
package app.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdViewCallback extends AdListener {
    public final LinearLayout layout;
    public final AdView  view;
    public AdViewCallback(LinearLayout layout, AdView  view){
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        AdManager.bannerStopLoaded = true;
        // Clearing first leaves the banner as the only child. It also detaches the banner if it is
        // already there, so addView on a repeated load does not meet a view that still has this
        // parent.
        layout.removeAllViews();
        layout.addView(view);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.bannerStopLoaded = false;
    }
}
