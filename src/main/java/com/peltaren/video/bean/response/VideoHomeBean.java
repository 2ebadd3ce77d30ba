/*
 * One home-screen entry that pairs an int style with an AdvertisementBean and a VideoData module,
 * stored as public fields with plain accessors.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.io.Serializable;

public class VideoHomeBean extends ResMsg implements Serializable {

    /**
     * Stored and returned without interpretation; this class never reads it to choose between ad
     * and video_data.
     */
    public int style;
    public AdvertisementBean ad;
    public VideoData video_data;

    public AdvertisementBean getAd() {
        return ad;
    }

    public int getStyle() {
        return style;
    }

    public VideoData getVideo_data() {
        return video_data;
    }

    public void setAd(AdvertisementBean ad) {
        this.ad = ad;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setVideo_data(VideoData video_data) {
        this.video_data = video_data;
    }
}
