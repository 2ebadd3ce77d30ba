/*
 * Holds category_id, keyword, page, page_size and type for a list request; the Strings stay null
 * and the ints 0 until set, and no setter checks, trims or rejects a value, so an empty keyword is
 * kept as empty.
 */
package com.peltaren.video.bean.request;

public class VideoListReq {
    public int category_id;
    public String keyword;
    public int page;
    public int page_size;
    public String type;

    public int getCategory_id() {
        return category_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public String getType() {
        return type;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setType(String type) {
        this.type = type;
    }
}
