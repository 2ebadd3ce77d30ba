/*
 * Models the whole home page response: navigation bar entries, top banner ads and the ordered
 * NewVideoHomeBean sections.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.util.List;

public class NewVideoHomeListBean extends ResMsg {

    public List<NarBarListBean> narBarList;
    public List<AdvertisementBean> top_banners;
    /**
     * Each entry is one home section; the list has no initializer, so it is null unless set.
     */
    public List<NewVideoHomeBean> results;

    public List<NarBarListBean> getNarBarList() {
        return narBarList;
    }

    public List<NewVideoHomeBean> getResults() {
        return results;
    }

    public List<AdvertisementBean> getTop_banners() {
        return top_banners;
    }

    public void setNarBarList(List<NarBarListBean> narBarList) {
        this.narBarList = narBarList;
    }

    public void setResults(List<NewVideoHomeBean> results) {
        this.results = results;
    }

    public void setTop_banners(List<AdvertisementBean> top_banners) {
        this.top_banners = top_banners;
    }

}
