package com.peltaren.video.bean.request;

/**
 * The ranking tabs or topic videos of a home module: module_id plus paging.
 */
public class RankingTabReq {
    public int module_id;
    public int page;
    public int page_size;

    public int getModule_id() {
        return module_id;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
