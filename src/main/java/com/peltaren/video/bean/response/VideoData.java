/*
 * Describes one content module as a list of VideoBean plus its module id, name, title, display
 * type, show count and paging and hot flags, exposed as public fields with plain accessors.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.io.Serializable;
import java.util.List;

public class VideoData extends ResMsg implements Serializable {

    /**
     * An int flag, not a boolean; this class never interprets it and only stores and returns it.
     */
    public int has_more;
    public int module_id;
    public String module_name;
    public String module_title;
    public int module_type;    // 这是区分显示类型的字段
    /**
     * Stored independently of list, so nothing here limits list to show_count entries.
     */
    public int show_count;
    /**
     * Also an int flag, read through getIs_hot and written through setIs_hot.
     */
    public int is_hot; // 是否显示热门按钮
    /**
     * Not initialised, so getList returns null until a list is assigned. setList keeps the
     * caller's list object.
     */
    public List<VideoBean> list;

    public int getHas_more() {
        return has_more;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public List<VideoBean> getList() {
        return list;
    }

    public int getModule_id() {
        return module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getModule_title() {
        return module_title;
    }

    public int getModule_type() {
        return module_type;
    }

    public int getShow_count() {
        return show_count;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setList(List<VideoBean> list) {
        this.list = list;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setModule_title(String module_title) {
        this.module_title = module_title;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    public void setShow_count(int show_count) {
        this.show_count = show_count;
    }
}
