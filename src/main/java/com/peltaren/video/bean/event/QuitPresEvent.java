package com.peltaren.video.bean.event;

/**
 * Asks MainActivity to prefetch: type 2 a video's detail, type 3 the related list; v_id is the video.
 */
public class QuitPresEvent {
    public int type;
    public int v_id;

    public QuitPresEvent(int type) {
        this.type = type;
    }

    public QuitPresEvent(int type, int v_id) {
        this.type = type;
        this.v_id = v_id;
    }

    public int getType() {
        return type;
    }

    public int getV_id() {
        return v_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setV_id(int v_id) {
        this.v_id = v_id;
    }
}
