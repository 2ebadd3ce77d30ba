/*
 * Plain request body that pairs a video id with paging values; the public fields and the
 * getter/setter pairs touch the same storage, and nothing checks ranges, so unset values stay at
 * Java's zero.
 */
package com.peltaren.video.bean.request;

/**
 * A video's detail or related list: video_id plus paging.
 */
public class PlayDetailVideoReq {
    public int video_id;
    public int page;
    public int page_size;

    public int getVideo_id() {
        return video_id;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
