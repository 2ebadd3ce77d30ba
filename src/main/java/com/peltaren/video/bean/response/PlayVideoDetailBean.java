/*
 * Models a video detail response: the video itself, a list of related videos, one pause-time ad
 * and a list of page ads.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.util.List;

public class PlayVideoDetailBean extends ResMsg {

    public VideoBean video;
    public List<VideoBean> like_video_list;
    public AdvertisementBean play_pause_ad;
    public List<AdvertisementBean> page_ads;

    /**
     * Accessor names differ from the fields: this reads page_ads, getVideo_stop_ad reads
     * play_pause_ad, getVideos reads like_video_list and getVideoBean reads video.
     */
    public List<AdvertisementBean> getAdvertisements() {
        return page_ads;
    }

    public VideoBean getVideoBean() {
        return video;
    }

    public AdvertisementBean getVideo_stop_ad() {
        return play_pause_ad;
    }

    public List<VideoBean> getVideos() {
        return like_video_list;
    }

    public void setAdvertisements(List<AdvertisementBean> page_ads) {
        this.page_ads = page_ads;
    }

    public void setVideoBean(VideoBean video) {
        this.video = video;
    }

    public void setVideo_stop_ad(AdvertisementBean play_pause_ad) {
        this.play_pause_ad = play_pause_ad;
    }

    public void setVideos(List<VideoBean> like_video_list) {
        this.like_video_list = like_video_list;
    }

}
