package app.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import e.m.b.c.a.b_2;
import e.m.b.c.a.k_2;

public final class AdViewCallback extends b_2 {
    public final LinearLayout layout;
    public final AdView  view;
    public AdViewCallback(LinearLayout layout, AdView  view){
        this.layout = layout;
        this.view = view;
    }

    /**
     * Sets the shared bannerStopLoaded flag, then empties the layout so the ad view is its only
     * child.
     */
    @Override
    public void L() {
        AdManager.bannerStopLoaded = true;
        layout.removeAllViews();
        layout.addView(view);
    }

    @Override
    public void H() {
    }

    @Override
    public void I() {
    }

    @Override
    public void K() {
    }

    @Override
    public void M() {
    }

    /**
     * The failure path sets the shared flag back to false.
     */
    @Override
    public void a(k_2 loadAdError) {
        AdManager.bannerStopLoaded = false;
    }
}
