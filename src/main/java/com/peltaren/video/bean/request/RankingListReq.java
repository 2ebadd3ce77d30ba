/*
 * Plain request body that pairs a ranking id with page and page size; the fields are public and
 * mirrored by getters and setters, with no validation, so unset values stay at zero.
 */
package com.peltaren.video.bean.request;

/**
 * One ranking's videos: rank_id plus paging.
 */
public class RankingListReq {
    public int rank_id;
    public int page;
    public int page_size;

    public int getRank_id() {
        return rank_id;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
