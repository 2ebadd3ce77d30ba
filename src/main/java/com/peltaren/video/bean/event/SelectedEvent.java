package com.peltaren.video.bean.event;

import com.peltaren.video.bean.request.FilterListReq;

/**
 * A filter entry picked on a movie tab; key_id is the id of the tab it belongs to.
 */
public class SelectedEvent {
    public int key_id;
    public FilterListReq.FilterReq bean;

    public SelectedEvent(int key_id, FilterListReq.FilterReq bean) {
        this.key_id = key_id;
        this.bean = bean;
    }

    public int getKey_id() {
        return key_id;
    }

    public FilterListReq.FilterReq getBean() {
        return bean;
    }
}
