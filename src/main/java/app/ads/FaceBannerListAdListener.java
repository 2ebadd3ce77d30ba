/*
 * Puts a loaded Facebook Audience Network native banner into a slot near the start of a vlayout
 * adapter list, then re-sets the whole list on the DelegateAdapter. The slot is index 1, or index
 * 2 when a head adapter is followed by a nav-bar adapter. The banner given to the adapter is the
 * one stored at construction; the callback's ad1 is never read. Errors are logged and other events
 * are ignored.
 */
package app.ads;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.video.adapter.AdvertFaceBannerAdapter;
import com.peltaren.video.adapter.StageHeadAdapter;
import com.peltaren.video.adapter.StageNarBarAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

import app.logging.AppLogger;

public final class FaceBannerListAdListener implements NativeAdListener {

    public final  ArrayList items;
    public final  NativeBannerAd ad;
    public final DelegateAdapter delegateAdapter;

    public FaceBannerListAdListener(ArrayList items, NativeBannerAd ad, DelegateAdapter delegateAdapter){
         this.items = items;
         this.ad = ad;
         this.delegateAdapter = delegateAdapter;
    }

    @Override
    public void onAdLoaded(Ad ad1) {
        if (items != null && items.size() > 0) {
            if(items.get(0) instanceof StageHeadAdapter){
                // A list that starts with a head needs three or more items. With exactly two it
                // gets no banner but is still refreshed below. Example: [head, navbar, banner]
                // fills index 2, and [head, banner, x] fills index 1.
                if(items.size()>2){
                    if(items.get(1) instanceof StageNarBarAdapter){
                        if(items.get(2) instanceof AdvertFaceBannerAdapter){
                            AdvertFaceBannerAdapter adapter = (AdvertFaceBannerAdapter)items.get(2);
                            adapter.setNativeBannerAd(ad);
                        }
                    }else if(items.get(1) instanceof AdvertFaceBannerAdapter){
                        AdvertFaceBannerAdapter adapter = (AdvertFaceBannerAdapter)items.get(1);
                        adapter.setNativeBannerAd(ad);
                    }
                }
            }else{
                // Without a head, only index 1 is checked, so a single-item list is refreshed
                // without a banner.
                if(items.size()>1){
                    if(items.get(1) instanceof AdvertFaceBannerAdapter){
                        AdvertFaceBannerAdapter adapter = (AdvertFaceBannerAdapter)items.get(1);
                        adapter.setNativeBannerAd(ad);
                    }
                }
            }
            // Reached for any non-empty list, whether or not a slot matched.
            delegateAdapter.setAdapters(items);
            delegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Nothing is refreshed on error, so the list keeps its current adapters.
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
