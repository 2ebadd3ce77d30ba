/*
 * Models a filter menu response: a category id and title plus an ordered list of FilterItemBean
 * groups, each holding TabBean options. In the sample, groups are told apart by filter_type while
 * module_type can repeat, and every group starts with an option whose id is 0. The class only
 * stores references; getters return the same lists the setters received, with no copying or
 * defaults.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.util.List;

public class FilterBean extends ResMsg {
    /**
     * cate_id : 100
     * cate_title : 搜索菜单
     * results : [{"module_type":1,"sub_list":[{"name":"推荐","id":0},{"name":"热播","id":1},{"name":"剧集","id":2},{"name":"动漫","id":3},{"name":"综艺","id":4},{"name":"电影","id":5},{"name":"网络电影","id":6},{"name":"纪录片","id":7},{"name":"音乐","id":8},{"name":"小片场","id":9},{"name":"游戏","id":10},{"name":"午夜福利","id":11}],"filter_type":1},{"module_type":2,"sub_list":[{"name":"全部","id":0},{"name":"古装","id":1},{"name":"剧情","id":2},{"name":"战争","id":3},{"name":"青春偶像","id":4},{"name":"喜剧","id":5},{"name":"家庭","id":6},{"name":"犯罪","id":7},{"name":"动作","id":8},{"name":"奇幻","id":9},{"name":"剧情","id":10},{"name":"历史","id":11},{"name":"经典","id":12},{"name":"乡村","id":13},{"name":"情景","id":14},{"name":"商战","id":15},{"name":"网剧","id":16},{"name":"其他","id":17}],"filter_type":2},{"module_type":2,"sub_list":[{"name":"全部","id":0},{"name":"最近更新","id":1},{"name":"好评榜","id":2},{"name":"人气榜","id":3}],"filter_type":3},{"module_type":3,"sub_list":[{"name":"全部","id":0},{"name":"内地","id":1},{"name":"韩国","id":2},{"name":"香港","id":3},{"name":"台湾","id":4},{"name":"日本","id":5},{"name":"美国","id":6},{"name":"泰国","id":7},{"name":"英国","id":8},{"name":"新加坡","id":9},{"name":"法国","id":10},{"name":"德国","id":11},{"name":"印度","id":12},{"name":"意大利","id":13},{"name":"西班牙","id":14},{"name":"加拿大","id":15},{"name":"其他","id":16}],"filter_type":4},{"module_type":4,"sub_list":[{"name":"全部","id":0},{"name":"2018","id":1},{"name":"2017","id":2},{"name":"2016","id":3},{"name":"2015","id":4},{"name":"2014","id":5},{"name":"2013","id":6},{"name":"2012","id":7},{"name":"2011","id":8},{"name":"2010","id":9},{"name":"2009","id":10},{"name":"2008","id":11},{"name":"2007","id":12},{"name":"2006","id":13},{"name":"2005","id":14},{"name":"2004","id":15},{"name":"2003","id":16},{"name":"2002","id":17},{"name":"更早","id":18}],"filter_type":5}]
     */

    public int cate_id;
    public String cate_title;
    /**
     * Stays null unless set, since the field has no initializer; the sample carries five groups
     * with filter_type 1 through 5.
     */
    public List<FilterItemBean> results;

    public int getCate_id() {
        return cate_id;
    }

    public String getCate_title() {
        return cate_title;
    }

    /**
     * Returns the live list, so edits through it change this bean.
     */
    public List<FilterItemBean> getResults() {
        return results;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_title(String cate_title) {
        this.cate_title = cate_title;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setResults(List<FilterItemBean> results) {
        this.results = results;
    }

}
