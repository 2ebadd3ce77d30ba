/*
 * Holds the configuration fields returned in one response: many int flags with matching id
 * strings, launch picture settings, notice text, links, a list of AdFlagsBean entries, a nested
 * VersionDataBean and a list of strings. Each field is public and has a getter and setter with no
 * checks or conversion, so values reach callers exactly as deserialized. Every audit_ prefixed
 * field has a twin of the same type without the prefix; the class stores both and picks neither.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets an instance go through Java serialization, which also writes adFlags and
 * version_data, so those objects must be serializable too or writing throws
 * NotSerializableException; fields of a non-serializable superclass are skipped and rebuilt by its
 * no-argument constructor.
 */
public class AppConfigBean extends ResMsg implements Serializable {
    /**
     * Gson fills is_open_ad from the key is_open_ad_android, not is_open_ad; renaming the Java
     * field leaves the key unchanged.
     */
    @SerializedName("is_open_ad_android")
    public int is_open_ad;
    public String launch_pic_target;
    public String launch_pic;
    /**
     * False unless the response sends true; its getter takes the isX form, isLaunch_pic_auto_hide.
     */
    public boolean launch_pic_auto_hide;
    public int launch_pic_show_time;
    public String agreement_url; //用户协议地址
    /**
     * An int, not a boolean, so a JSON true or false under this key fails Gson's int parsing, and
     * an absent key leaves 0.
     */
    public int is_audit;//是否开启审核
    /**
     * The explicit 0 equals what an int gets anyway; a response value overwrites it.
     */
    public int is_comment = 0;
    public int app_as;
    /**
     * The capital B is part of the name Gson matches, so under default naming the key must be
     * app_as_Backstage exactly; app_as_backstage would leave this 0.
     */
    public int app_as_Backstage;
    public int home_as;
    public String home_notice_title;
    public String home_notice_content;
    public String app_home_id;
    public int bhome_as;
    public String app_bhome_id;
    public int list_as;
    public int detail_as;
    public String app_detail_id;
    public String app_detailopen_id;
    public int detail_as_change;
    /**
     * Declared long while the flags around it are int, so values past 2147483647 fit;
     * audit_detail_time_change keeps the same width.
     */
    public long detail_time_change;
    public int castscreen_as;
    public String app_castscreen_id;
    public int excitation_as;
    public String app_excitation_id;
    public int timeout_as;
    public String app_timeout_id;
    /**
     * Like app_detailopen_id, an id string with no matching _as flag or audit_ twin in this class.
     */
    public String app_open_id;
    /**
     * The audit_ block starts here; each field repeats a non-prefixed one above with the same
     * type, and nothing in the class reads one in place of the other.
     */
    public int audit_app_as;
    public int audit_home_as;
    public int audit_bhome_as;
    public int audit_list_as;
    public int audit_detail_as;
    public int audit_castscreen_as;
    public int audit_excitation_as;
    public int audit_timeout_as;
    public int audit_detail_as_change;
    public long audit_detail_time_change;
    /**
     * homeb_as, app_homeb_id and audit_homeb_as are distinct from bhome_as, app_bhome_id and
     * audit_bhome_as above, differing only in letter order, so check which set is meant before
     * changing either.
     */
    public int homeb_as;
    public String app_homeb_id;
    public int audit_homeb_as;
    public String email;//邮箱
    /**
     * The initializer applies when the object comes from its no-argument constructor, which Gson
     * uses when one is available; then an absent key keeps 10, while a key sent as 0 replaces it
     * with 0.
     */
    public int show_change_tipetime = 10;
    /**
     * This list and hot_video_list are stored and returned by reference with no copy, and each
     * stays null when its key is absent.
     */
    public List<AdFlagsBean> adFlags;
    /**
     * A nested object parsed from the same response; null when the key is missing.
     */
    public VersionDataBean version_data;
    public List<String> hot_video_list;

    public List<AdFlagsBean> getAdFlags() {
        return adFlags;
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public int getApp_as() {
        return app_as;
    }

    public int getApp_as_Backstage() {
        return app_as_Backstage;
    }

    public String getApp_bhome_id() {
        return app_bhome_id;
    }

    public String getApp_castscreen_id() {
        return app_castscreen_id;
    }

    public String getApp_detail_id() {
        return app_detail_id;
    }

    public String getApp_detailopen_id() {
        return app_detailopen_id;
    }

    public String getApp_excitation_id() {
        return app_excitation_id;
    }

    public String getApp_home_id() {
        return app_home_id;
    }

    public String getApp_homeb_id() {
        return app_homeb_id;
    }

    public String getApp_open_id() {
        return app_open_id;
    }

    public String getApp_timeout_id() {
        return app_timeout_id;
    }

    public int getAudit_app_as() {
        return audit_app_as;
    }

    public int getAudit_bhome_as() {
        return audit_bhome_as;
    }

    public int getAudit_castscreen_as() {
        return audit_castscreen_as;
    }

    public int getAudit_detail_as() {
        return audit_detail_as;
    }

    public int getAudit_detail_as_change() {
        return audit_detail_as_change;
    }

    public long getAudit_detail_time_change() {
        return audit_detail_time_change;
    }

    public int getAudit_excitation_as() {
        return audit_excitation_as;
    }

    public int getAudit_home_as() {
        return audit_home_as;
    }

    public int getAudit_homeb_as() {
        return audit_homeb_as;
    }

    public int getAudit_list_as() {
        return audit_list_as;
    }

    public int getAudit_timeout_as() {
        return audit_timeout_as;
    }

    public int getBhome_as() {
        return bhome_as;
    }

    public int getCastscreen_as() {
        return castscreen_as;
    }

    public int getDetail_as() {
        return detail_as;
    }

    public int getDetail_as_change() {
        return detail_as_change;
    }

    public long getDetail_time_change() {
        return detail_time_change;
    }

    public String getEmail() {
        return email;
    }

    public int getExcitation_as() {
        return excitation_as;
    }

    public int getHome_as() {
        return home_as;
    }

    public String getHome_notice_content() {
        return home_notice_content;
    }

    public String getHome_notice_title() {
        return home_notice_title;
    }

    public int getHomeb_as() {
        return homeb_as;
    }

    public List<String> getHot_video_list() {
        return hot_video_list;
    }

    public int getIs_audit() {
        return is_audit;
    }

    public int getIs_comment() {
        return is_comment;
    }

    /**
     * Returns the field Gson fills from is_open_ad_android, so this getter's name differs from the
     * JSON key.
     */
    public int getIs_open_ad() {
        return is_open_ad;
    }

    public String getLaunch_pic() {
        return launch_pic;
    }

    public int getLaunch_pic_show_time() {
        return launch_pic_show_time;
    }

    public String getLaunch_pic_target() {
        return launch_pic_target;
    }

    public int getList_as() {
        return list_as;
    }

    public int getShow_change_tipetime() {
        return show_change_tipetime;
    }

    public int getTimeout_as() {
        return timeout_as;
    }

    public VersionDataBean getVersion_data() {
        return version_data;
    }

    /**
     * Named in the isX form that JavaBeans-style tools use for a boolean launch_pic_auto_hide
     * property.
     */
    public boolean isLaunch_pic_auto_hide() {
        return launch_pic_auto_hide;
    }

    /**
     * Stores the given reference without copying; passing null clears the list.
     */
    public void setAdFlags(List<AdFlagsBean> adFlags) {
        this.adFlags = adFlags;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    public void setApp_as(int app_as) {
        this.app_as = app_as;
    }

    public void setApp_as_Backstage(int app_as_Backstage) {
        this.app_as_Backstage = app_as_Backstage;
    }

    public void setApp_bhome_id(String app_bhome_id) {
        this.app_bhome_id = app_bhome_id;
    }

    public void setApp_castscreen_id(String app_castscreen_id) {
        this.app_castscreen_id = app_castscreen_id;
    }

    public void setApp_detail_id(String app_detail_id) {
        this.app_detail_id = app_detail_id;
    }

    public void setApp_detailopen_id(String app_detailopen_id) {
        this.app_detailopen_id = app_detailopen_id;
    }

    public void setApp_excitation_id(String app_excitation_id) {
        this.app_excitation_id = app_excitation_id;
    }

    public void setApp_home_id(String app_home_id) {
        this.app_home_id = app_home_id;
    }

    public void setApp_homeb_id(String app_homeb_id) {
        this.app_homeb_id = app_homeb_id;
    }

    public void setApp_open_id(String app_open_id) {
        this.app_open_id = app_open_id;
    }

    public void setApp_timeout_id(String app_timeout_id) {
        this.app_timeout_id = app_timeout_id;
    }

    public void setAudit_app_as(int audit_app_as) {
        this.audit_app_as = audit_app_as;
    }

    public void setAudit_bhome_as(int audit_bhome_as) {
        this.audit_bhome_as = audit_bhome_as;
    }

    public void setAudit_castscreen_as(int audit_castscreen_as) {
        this.audit_castscreen_as = audit_castscreen_as;
    }

    public void setAudit_detail_as(int audit_detail_as) {
        this.audit_detail_as = audit_detail_as;
    }

    public void setAudit_detail_as_change(int audit_detail_as_change) {
        this.audit_detail_as_change = audit_detail_as_change;
    }

    public void setAudit_detail_time_change(long audit_detail_time_change) {
        this.audit_detail_time_change = audit_detail_time_change;
    }

    public void setAudit_excitation_as(int audit_excitation_as) {
        this.audit_excitation_as = audit_excitation_as;
    }

    public void setAudit_home_as(int audit_home_as) {
        this.audit_home_as = audit_home_as;
    }

    public void setAudit_homeb_as(int audit_homeb_as) {
        this.audit_homeb_as = audit_homeb_as;
    }

    public void setAudit_list_as(int audit_list_as) {
        this.audit_list_as = audit_list_as;
    }

    public void setAudit_timeout_as(int audit_timeout_as) {
        this.audit_timeout_as = audit_timeout_as;
    }

    public void setBhome_as(int bhome_as) {
        this.bhome_as = bhome_as;
    }

    public void setCastscreen_as(int castscreen_as) {
        this.castscreen_as = castscreen_as;
    }

    public void setDetail_as(int detail_as) {
        this.detail_as = detail_as;
    }

    public void setDetail_as_change(int detail_as_change) {
        this.detail_as_change = detail_as_change;
    }

    public void setDetail_time_change(long detail_time_change) {
        this.detail_time_change = detail_time_change;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExcitation_as(int excitation_as) {
        this.excitation_as = excitation_as;
    }

    public void setHome_as(int home_as) {
        this.home_as = home_as;
    }

    public void setHome_notice_content(String home_notice_content) {
        this.home_notice_content = home_notice_content;
    }

    public void setHome_notice_title(String home_notice_title) {
        this.home_notice_title = home_notice_title;
    }

    public void setHomeb_as(int homeb_as) {
        this.homeb_as = homeb_as;
    }

    public void setHot_video_list(List<String> hot_video_list) {
        this.hot_video_list = hot_video_list;
    }

    /**
     * Like every int setter here, accepts any value, negatives included, with no range check.
     */
    public void setIs_audit(int is_audit) {
        this.is_audit = is_audit;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public void setIs_open_ad(int is_open_ad) {
        this.is_open_ad = is_open_ad;
    }

    public void setLaunch_pic(String launch_pic) {
        this.launch_pic = launch_pic;
    }

    public void setLaunch_pic_auto_hide(boolean launch_pic_auto_hide) {
        this.launch_pic_auto_hide = launch_pic_auto_hide;
    }

    public void setLaunch_pic_show_time(int launch_pic_show_time) {
        this.launch_pic_show_time = launch_pic_show_time;
    }

    public void setLaunch_pic_target(String launch_pic_target) {
        this.launch_pic_target = launch_pic_target;
    }

    public void setList_as(int list_as) {
        this.list_as = list_as;
    }

    /**
     * Overwrites the default of 10, including with 0 or a negative number.
     */
    public void setShow_change_tipetime(int show_change_tipetime) {
        this.show_change_tipetime = show_change_tipetime;
    }

    public void setTimeout_as(int timeout_as) {
        this.timeout_as = timeout_as;
    }

    /**
     * Replaces the nested reference; the object passed in is shared, not copied.
     */
    public void setVersion_data(VersionDataBean version_data) {
        this.version_data = version_data;
    }


}
