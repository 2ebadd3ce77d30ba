package com.peltaren.video.bean.event;

/**
 * Asks for the detail-page interstitial; adtype is the ad flag's ban_type (0 AdMob, 3 Facebook).
 */
public class AdmorEvent {
    public int adtype;

    public AdmorEvent(int adtype) {
        this.adtype = adtype;
    }

    public int getAdtype() {
        return adtype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }
}
