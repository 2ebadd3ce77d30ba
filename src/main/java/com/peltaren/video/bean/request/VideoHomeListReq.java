/*
 * Holds paging values plus a tab id and name for a list request; the ints default to 0 and
 * tab_name to null, and no setter checks range or emptiness.
 */
package com.peltaren.video.bean.request;

public class VideoHomeListReq {
    //当前第几页
    public int page;
    //每页展示数量
    public int page_size;
    //当前标签 id
    public int tab_id;
    //当前标签名
    public String tab_name;

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getTab_id() {
        return tab_id;
    }

    public String getTab_name() {
        return tab_name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setTab_id(int tab_id) {
        this.tab_id = tab_id;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }
}
