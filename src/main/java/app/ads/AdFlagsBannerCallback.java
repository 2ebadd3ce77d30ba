/*
 * Reacts to a Google Mobile Ads banner finishing its load. It hands the loaded AdView and the
 * banner size from AdFlagsBean to the banner adapter at a fixed slot in a vlayout adapter list. It
 * then re-sets the whole list on the DelegateAdapter so the list redraws. The slot depends on what
 * leads the list: a head adapter moves the banner back one place, and a nav-bar adapter after the
 * head moves it back once more. The other callbacks are empty, so a failed load leaves the list as
 * it was.
 */
package app.ads;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.video.adapter.AdViewBannerAdapter;
import com.peltaren.video.adapter.StageHeadAdapter;
import com.peltaren.video.adapter.StageNarBarAdapter;
import com.peltaren.video.bean.response.AdFlagsBean;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFlagsBannerCallback extends AdListener {

    public final AdView view;
    public final AdFlagsBean flags;
    public final ArrayList items;
    public final DelegateAdapter delegateAdapter;

    public AdFlagsBannerCallback(ArrayList items, AdView  view, AdFlagsBean flags, DelegateAdapter delegateAdapter){
        this.items = items;
        this.view = view;
        this.flags = flags;
        this.delegateAdapter = delegateAdapter;
    }

    @Override
    public void onAdLoaded() {
        // A null or empty list skips both the banner update and the refresh.
        if (items != null && items.size() > 0) {
            if(items.get(0) instanceof StageHeadAdapter){
                // With a head first, at least three items are needed. A two-item list gets no
                // banner update but is still re-set below. Example: [head, navbar, banner] updates
                // index 2, and [head, banner, x] updates index 1.
                if(items.size()>2){
                    if(items.get(1) instanceof StageNarBarAdapter){
                        if(items.get(2) instanceof AdViewBannerAdapter){
                            AdViewBannerAdapter adapter = (AdViewBannerAdapter)items.get(2);
                            adapter.updateAd(view, flags.getBanner_size());
                        }
                    }else if(items.get(1) instanceof AdViewBannerAdapter){
                        AdViewBannerAdapter adapter = (AdViewBannerAdapter)items.get(1);
                        adapter.updateAd(view, flags.getBanner_size());
                    }
                }
            }else{
                // Without a head, only index 1 is checked. So [x, banner] is updated and [banner]
                // alone is not.
                if(items.size()>1){
                    if(items.get(1) instanceof AdViewBannerAdapter){
                        AdViewBannerAdapter adapter = (AdViewBannerAdapter)items.get(1);
                        adapter.updateAd(view, flags.getBanner_size());
                    }
                }
            }
            // Runs for any non-empty list, even when no slot matched, so every load refreshes the
            // list.
            delegateAdapter.setAdapters(items);
            delegateAdapter.notifyDataSetChanged();
        }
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
    }
}
