/*
 * Hands a loaded native ad to one AdvertBannerAdapter and asks that adapter to redraw.
 */
package app.ads;

import com.peltaren.video.adapter.AdvertBannerAdapter;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class BannerAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

   public final AdvertBannerAdapter adapter;

    public BannerAdLoadListener(AdvertBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // A null ad or a null adapter is ignored, so the adapter keeps whatever it showed before.
        if (nativeAd != null) {
            if(adapter!=null){
                adapter.setNativeAd(nativeAd);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
