/*
 * Puts a loaded Facebook Audience Network native banner into the banner adapter near the end of a
 * vlayout adapter list, then re-sets the list on the DelegateAdapter to redraw it. The slot is
 * counted from the end. It moves back one place when a StageHomeBottomAdapter is last.
 */
package app.ads;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.video.adapter.AdvertFaceBannerAdapter;
import com.peltaren.video.adapter.StageHomeBottomAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

import app.logging.AppLogger;

public final class FaceBottomBannerListener implements NativeAdListener {

    public final  ArrayList items;
    public final  NativeBannerAd ad;
    public final DelegateAdapter delegateAdapter;

    public FaceBottomBannerListener(ArrayList items, NativeBannerAd ad, DelegateAdapter delegateAdapter) {
        this.items = items;
        this.ad = ad;
        this.delegateAdapter = delegateAdapter;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The parameter ad shadows the field. This line logs the placement id of the ad that fired
        // the callback, while the slot below receives this.ad, the banner given at construction.
        AppLogger.log("FBAudienceNetwork", ad.getPlacementId());
        //底部广告数组
        if (items != null && items.size() > 0) {
            // Needs three or more items; smaller lists get no banner but are still refreshed.
            // Example: size 4 ending in a bottom adapter checks index 1; otherwise index 2 is
            // checked.
            if(items.size()>2){
                if(items.get(items.size()-1) instanceof StageHomeBottomAdapter){
                    if(items.get(items.size()-3) instanceof AdvertFaceBannerAdapter){
                        ((AdvertFaceBannerAdapter)items.get(items.size()-3)).setNativeBannerAd(this.ad);
                    }
                }else{
                    if(items.get(items.size()-2) instanceof AdvertFaceBannerAdapter){
                        ((AdvertFaceBannerAdapter)items.get(items.size()-2)).setNativeBannerAd(this.ad);
                    }
                }
            }
            delegateAdapter.setAdapters(items);
            delegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only logged; the adapter list is left untouched.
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
