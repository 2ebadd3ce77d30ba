/*
 * Puts a loaded native ad into the banner adapter near the end of a vlayout adapter list, then
 * re-sets the list on the DelegateAdapter to redraw it. The slot is counted from the end. It is
 * second to last, or third to last when a StageHomeBottomAdapter closes the list.
 */
package app.ads;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.video.adapter.AdvertBannerAdapter;
import com.peltaren.video.adapter.StageHomeBottomAdapter;

import java.util.ArrayList;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class BottomBannerLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ArrayList  items;
    public final DelegateAdapter delegateAdapter;

    public BottomBannerLoadListener(ArrayList items, DelegateAdapter delegateAdapter){
        this.items = items;
        this.delegateAdapter = delegateAdapter;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        if (items != null && items.size() > 0) {
            // Lists of one or two items get no ad but are still re-set below. Example: a list of
            // size 5 ending in a bottom adapter checks index 2; otherwise index 3 is checked.
            if(items.size()>2){
                if(items.get(items.size()-1) instanceof StageHomeBottomAdapter){
                    if(items.get(items.size()-3) instanceof AdvertBannerAdapter){
                        ((AdvertBannerAdapter)items.get(items.size()-3)).setNativeAd(nativeAd);
                    }
                }else{
                    if(items.get(items.size()-2) instanceof AdvertBannerAdapter){
                        ((AdvertBannerAdapter)items.get(items.size()-2)).setNativeAd(nativeAd);
                    }
                }
            }
            delegateAdapter.setAdapters(items);
            delegateAdapter.notifyDataSetChanged();
        }
    }
}
