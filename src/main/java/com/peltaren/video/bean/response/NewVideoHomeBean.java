/*
 * Describes one section of the video home response: layout ints such as cover_type, style,
 * line_numer and is_select_enlarge, display counts, an optional top recommendation block held in
 * the top_rec_* fields, and a list of InnerDataListBean sub-sections that each carry their own
 * videos. Flags are ints rather than booleans, matching the 0 and 1 values in the sample.
 * Accessors only read and write the public fields, so callers can use either, and lists are
 * shared, not copied.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.io.Serializable;
import java.util.List;

public class NewVideoHomeBean extends ResMsg implements Serializable {

    /**
     * cover_type : 1
     * can_go_inner : 0
     * tag : 0
     * has_top_rec : 0
     * top_rec_title :
     * top_rec_vice_title :
     * top_rec_cover :
     * show_number : 12
     * name :
     * total_number : 12
     * type : 2
     * style : 1
     * is_select_enlarge : 0
     * line_numer : 0
     * id : 0
     * top_rec_type_names :
     * top_rec_db_score :
     * innerDataList : [{"inner_id":1,"inner_name":"国产剧","video_list":[],"show_number":4},{"inner_id":2,"inner_name":"港台剧","video_list":[],"show_number":4},{"inner_id":3,"inner_name":"日韩剧","video_list":[],"show_number":4},{"inner_id":4,"inner_name":"日韩综艺","video_list":[],"show_number":4},{"inner_id":5,"inner_name":"欧美剧","video_list":[],"show_number":4}]
     * tab_video_title : 李荣浩全球音乐之旅第一季
     * go_inner_text :
     * tab_video_id : 0
     * top_rec_video_des :
     * top_rec_video_id : 0
     * version_ids :
     */

    public int cover_type;
    /**
     * Int flag, 0 in the sample, where go_inner_text is also empty.
     */
    public int can_go_inner;
    public int tag;
    /**
     * With this at 0, as in the sample, every top_rec_* string is empty and top_rec_video_id is 0.
     */
    public int has_top_rec;
    public String top_rec_title;
    public String top_rec_vice_title;
    public String top_rec_cover;
    /**
     * No check ties show_number to total_number or to any list size; both are 12 in the sample.
     */
    public int show_number;
    public String name;
    public int total_number;
    /**
     * type is 2 and style is 1 in the sample; nothing in this class branches on either value.
     */
    public int type;
    public int style;
    public int is_select_enlarge;
    /**
     * The name matches the sample key line_numer as spelled.
     */
    public int line_numer;
    public int id;
    public String top_rec_type_names;
    /**
     * A String, not a number, and empty in the sample, so parse and guard it before any numeric
     * use.
     */
    public String top_rec_db_score;
    public String tab_video_title;
    public String go_inner_text;
    /**
     * tab_video_id is 0 in the sample even though tab_video_title is filled, so a nonzero id can't
     * be assumed when a title is present.
     */
    public int tab_video_id;
    public String top_rec_video_des;
    public int top_rec_video_id;
    /**
     * Raw text, empty in the sample; nothing here splits or parses it.
     */
    public String version_ids;
    /**
     * No initializer, so null unless set; the sample has five sub-sections, each with show_number
     * 4 and an empty video_list.
     */
    public List<InnerDataListBean> innerDataList;

    public int getCan_go_inner() {
        return can_go_inner;
    }

    public int getCover_type() {
        return cover_type;
    }

    public String getGo_inner_text() {
        return go_inner_text;
    }

    public int getHas_top_rec() {
        return has_top_rec;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the live list, so changes through it reach this bean.
     */
    public List<InnerDataListBean> getInnerDataList() {
        return innerDataList;
    }

    public int getIs_select_enlarge() {
        return is_select_enlarge;
    }

    public int getLine_numer() {
        return line_numer;
    }

    public String getName() {
        return name;
    }

    public int getShow_number() {
        return show_number;
    }

    public int getStyle() {
        return style;
    }

    public int getTab_video_id() {
        return tab_video_id;
    }

    public String getTab_video_title() {
        return tab_video_title;
    }

    public int getTag() {
        return tag;
    }

    public String getTop_rec_cover() {
        return top_rec_cover;
    }

    public String getTop_rec_db_score() {
        return top_rec_db_score;
    }

    public String getTop_rec_title() {
        return top_rec_title;
    }

    public String getTop_rec_type_names() {
        return top_rec_type_names;
    }

    public String getTop_rec_vice_title() {
        return top_rec_vice_title;
    }

    public String getTop_rec_video_des() {
        return top_rec_video_des;
    }

    public int getTop_rec_video_id() {
        return top_rec_video_id;
    }

    public int getTotal_number() {
        return total_number;
    }

    public int getType() {
        return type;
    }

    public String getVersion_ids() {
        return version_ids;
    }

    public void setCan_go_inner(int can_go_inner) {
        this.can_go_inner = can_go_inner;
    }

    public void setCover_type(int cover_type) {
        this.cover_type = cover_type;
    }

    public void setGo_inner_text(String go_inner_text) {
        this.go_inner_text = go_inner_text;
    }

    public void setHas_top_rec(int has_top_rec) {
        this.has_top_rec = has_top_rec;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInnerDataList(List<InnerDataListBean> innerDataList) {
        this.innerDataList = innerDataList;
    }

    public void setIs_select_enlarge(int is_select_enlarge) {
        this.is_select_enlarge = is_select_enlarge;
    }

    public void setLine_numer(int line_numer) {
        this.line_numer = line_numer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow_number(int show_number) {
        this.show_number = show_number;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTab_video_id(int tab_video_id) {
        this.tab_video_id = tab_video_id;
    }

    public void setTab_video_title(String tab_video_title) {
        this.tab_video_title = tab_video_title;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTop_rec_cover(String top_rec_cover) {
        this.top_rec_cover = top_rec_cover;
    }

    public void setTop_rec_db_score(String top_rec_db_score) {
        this.top_rec_db_score = top_rec_db_score;
    }

    public void setTop_rec_title(String top_rec_title) {
        this.top_rec_title = top_rec_title;
    }

    public void setTop_rec_type_names(String top_rec_type_names) {
        this.top_rec_type_names = top_rec_type_names;
    }

    public void setTop_rec_vice_title(String top_rec_vice_title) {
        this.top_rec_vice_title = top_rec_vice_title;
    }

    public void setTop_rec_video_des(String top_rec_video_des) {
        this.top_rec_video_des = top_rec_video_des;
    }

    public void setTop_rec_video_id(int top_rec_video_id) {
        this.top_rec_video_id = top_rec_video_id;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion_ids(String version_ids) {
        this.version_ids = version_ids;
    }

    /**
     * Static nested, so it can be created without a NewVideoHomeBean instance; it models one
     * sub-section.
     */
    public static class InnerDataListBean {
        /**
         * inner_id : 1
         * inner_name : 国产剧
         * video_list : []
         * show_number : 4
         */

        public int inner_id;
        public String inner_name;
        /**
         * Separate from the outer show_number; in the sample it is 4 while video_list is empty, so
         * it is not the list length.
         */
        public int show_number;
        public List<VideoBean> video_list;

        public int getInner_id() {
            return inner_id;
        }

        public String getInner_name() {
            return inner_name;
        }

        public int getShow_number() {
            return show_number;
        }

        /**
         * Returns the live list, not a copy.
         */
        public List<VideoBean> getVideo_list() {
            return video_list;
        }

        public void setInner_id(int inner_id) {
            this.inner_id = inner_id;
        }

        public void setInner_name(String inner_name) {
            this.inner_name = inner_name;
        }

        public void setShow_number(int show_number) {
            this.show_number = show_number;
        }

        public void setVideo_list(List<VideoBean> video_list) {
            this.video_list = video_list;
        }
    }
}
