/*
 * Response pairing an ads list of AdvertisementBean with a results list of VideoBean. Its setters
 * keep the caller's list objects, and neither list is initialised.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.util.List;

public class VideoListBean extends ResMsg {

    public List<AdvertisementBean> ads;
    public List<VideoBean> results;

    public List<AdvertisementBean> getAds() {
        return ads;
    }

    public List<VideoBean> getResults() {
        return results;
    }

    public void setAds(List<AdvertisementBean> ads) {
        this.ads = ads;
    }

    public void setResults(List<VideoBean> results) {
        this.results = results;
    }
}
