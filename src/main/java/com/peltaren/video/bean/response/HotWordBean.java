/*
 * Response item that carries one title string on top of whatever the ResMsg base supplies.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

/**
 * One hot search word.
 */
public class HotWordBean extends ResMsg {
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
