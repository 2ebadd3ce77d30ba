package app.ads;

import com.peltaren.video.adapter.AdvertBannerAdapter;

import e.m.b.c.a.c.g_2;

public final class BannerAdLoadListener implements g_2.a_2 {

   public final AdvertBannerAdapter adapter;

    public BannerAdLoadListener(AdvertBannerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Does nothing if the ad or the adapter is null; otherwise stores the ad and redraws the whole
     * adapter.
     */
    @Override
    public void a(g_2 nativeAd) {
        if (nativeAd != null) {
            if(adapter!=null){
                adapter.setNativeAd(nativeAd);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
