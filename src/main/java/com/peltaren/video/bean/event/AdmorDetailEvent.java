package com.peltaren.video.bean.event;

/**
 * Posted when the detail-page interstitial was shown (true) or not (false).
 */
public class AdmorDetailEvent {
    public boolean showedAd;

    public AdmorDetailEvent(boolean showedAd) {
        this.showedAd = showedAd;
    }

    public boolean isShowedAd() {
        return showedAd;
    }

    public void setShowedAd(boolean showedAd) {
        this.showedAd = showedAd;
    }
}
