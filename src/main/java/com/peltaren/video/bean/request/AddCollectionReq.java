package com.peltaren.video.bean.request;

/**
 * Collect or uncollect: id of the video, action_type 0 adds and 1 removes, id_type is the list type (0 here).
 */
public class AddCollectionReq {
    public int id;
    public int action_type;
    public int id_type;

    public int getId() {
        return id;
    }

    public int getAction_type() {
        return action_type;
    }

    public int getId_type() {
        return id_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public void setId_type(int id_type) {
        this.id_type = id_type;
    }
}
