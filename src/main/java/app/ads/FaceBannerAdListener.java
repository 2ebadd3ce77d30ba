/*
 * Feeds a Facebook Audience Network native banner into one AdvertFaceBannerAdapter when it loads,
 * then redraws that adapter. The banner is the one held since construction. Errors are only
 * logged.
 */
package app.ads;

import com.peltaren.video.adapter.AdvertFaceBannerAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import app.logging.AppLogger;

public final class FaceBannerAdListener implements NativeAdListener {

    public final AdvertFaceBannerAdapter adapter;
    public final NativeBannerAd ad;

    public FaceBannerAdListener(AdvertFaceBannerAdapter adapter, NativeBannerAd ad) {
        this.adapter = adapter;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(Ad ad1) {
        // The callback's ad1 is only checked for null. The adapter receives the stored ad field
        // instead.
        if (ad1 != null) {
            if(adapter!=null){
                adapter.setNativeBannerAd(ad);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AppLogger.error("FBAudienceNetwork", adError.getErrorCode() + "===" + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
