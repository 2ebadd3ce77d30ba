package com.peltaren.video.bean.event;

import com.peltaren.video.bean.request.FilterListReq;

/**
 * A filter entry picked on a select-list screen.
 */
public class SelectedActivityEvent {
    public FilterListReq.FilterReq bean;

    public SelectedActivityEvent(FilterListReq.FilterReq bean) {
        this.bean = bean;
    }

    public FilterListReq.FilterReq getBean() {
        return bean;
    }
}
