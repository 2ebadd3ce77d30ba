/*
 * Describes one filter group: two int tags and a list of TabBean options, whose isSelected flag
 * can record which option is picked.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.util.List;

public class FilterItemBean extends ResMsg {
    /**
     * module_type : 4
     * sub_list : [{"name":"全部","id":0},{"name":"2018","id":1},{"name":"2017","id":2},{"name":"2016","id":3},{"name":"2015","id":4},{"name":"2014","id":5},{"name":"2013","id":6},{"name":"2012","id":7},{"name":"2011","id":8},{"name":"2010","id":9},{"name":"2009","id":10},{"name":"2008","id":11},{"name":"2007","id":12},{"name":"2006","id":13},{"name":"2005","id":14},{"name":"2004","id":15},{"name":"2003","id":16},{"name":"2002","id":17},{"name":"更早","id":18}]
     * filter_type : 5
     */

    public int module_type;
    /**
     * In the FilterBean sample two groups share module_type 2 but have filter_type 2 and 3, so
     * this is the field that distinguishes groups.
     */
    public int filter_type;
    public List<TabBean> sub_list;

    public int getFilter_type() {
        return filter_type;
    }

    public int getModule_type() {
        return module_type;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<TabBean> getSub_list() {
        return sub_list;
    }

    public void setFilter_type(int filter_type) {
        this.filter_type = filter_type;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    public void setSub_list(List<TabBean> sub_list) {
        this.sub_list = sub_list;
    }
}
