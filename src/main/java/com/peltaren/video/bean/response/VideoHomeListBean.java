/*
 * Response holding a list of VideoHomeBean sections under results and a list of AdvertisementBean
 * under top_banners. Neither list is initialised, so each stays null until set.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.util.List;

public class VideoHomeListBean extends ResMsg {


    public List<VideoHomeBean> results;
    public List<AdvertisementBean> top_banners;

    public List<VideoHomeBean> getResults() {
        return results;
    }

    public List<AdvertisementBean> getTop_banners() {
        return top_banners;
    }

    public void setResults(List<VideoHomeBean> results) {
        this.results = results;
    }

    public void setTop_banners(List<AdvertisementBean> top_banners) {
        this.top_banners = top_banners;
    }
}
