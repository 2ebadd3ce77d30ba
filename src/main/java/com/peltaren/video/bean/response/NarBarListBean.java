package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

/**
 * A home nav tile: the module id it opens, its name and cover image.
 */
public class NarBarListBean extends ResMsg {
    public int id;
    public String name;
    public String cover;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
