package com.peltaren.video.bean.event;

/**
 * Facebook open interstitial state: 1 shown, 2 closed or failed, 3 loaded.
 */
public class AdmorFaceOpenDetailEvent {
    public int type;

    public AdmorFaceOpenDetailEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
