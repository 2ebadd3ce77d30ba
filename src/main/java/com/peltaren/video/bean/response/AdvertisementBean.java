package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.io.Serializable;

/**
 * An own banner ad (home top banners, detail-page ads): its image, title and link. As with the
 * launch cover in AdFlagsBean, jump_type "0" opens url in WebActivity and "1" hands it to the
 * system as an ACTION_VIEW intent.
 */
public class AdvertisementBean extends ResMsg implements Serializable {
    public String title;
    public String cover;
    public String url;
    public String jump_type;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }
}
