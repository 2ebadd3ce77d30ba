/*
 * Holds the ints cate_id, page and page_size plus select_list, a list of nested FilterReq entries
 * that each carry an id, a name and a type; every field is public and also has a plain getter and
 * setter.
 */
package com.peltaren.video.bean.request;

import java.util.List;

public class FilterListReq {
    public int cate_id;
    public int page;
    public int page_size;
    /**
     * The list reference is stored and returned as given, not copied, so later changes by its
     * owner show here; it is null until set.
     */
    public List<FilterReq> select_list;

    public int getCate_id() {
        return cate_id;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public List<FilterReq> getSelect_list() {
        return select_list;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setSelect_list(List<FilterReq> select_list) {
        this.select_list = select_list;
    }

    /**
     * Static nested, so entries are created without a FilterListReq instance; filter_name is its
     * only String and stays null until set.
     */
    public static class FilterReq {
        public int filter_id;
        public String filter_name;
        public int filter_type;

        public int getFilter_id() {
            return filter_id;
        }

        public String getFilter_name() {
            return filter_name;
        }

        public int getFilter_type() {
            return filter_type;
        }

        public void setFilter_id(int filter_id) {
            this.filter_id = filter_id;
        }

        public void setFilter_name(String filter_name) {
            this.filter_name = filter_name;
        }

        public void setFilter_type(int filter_type) {
            this.filter_type = filter_type;
        }
    }
}
