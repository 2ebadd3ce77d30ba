/*
 * Holds one entry of AppConfigBean's adFlags list: key and value strings, banner and jump details,
 * a title, cover and url, and an int version, with one plain getter and setter per field and no
 * other logic.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

public class AdFlagsBean extends ResMsg {
    public String ad_key;
    public String ad_value;
    public int ban_type; //	 banner类型
    /**
     * Kept as a raw String; nothing here parses it, so any format check falls to the code that
     * reads it.
     */
    public String banner_size; //banner尺寸
    public String cover;
    public String jump_type;
    public String title;
    public String url;
    /**
     * Reads 0 when the key is absent from the response, like every other int in this class.
     */
    public int version;//广告版本标识

    public String getAd_key() {
        return ad_key;
    }

    public String getAd_value() {
        return ad_value;
    }

    public int getBan_type() {
        return ban_type;
    }

    public String getBanner_size() {
        return banner_size;
    }

    public String getCover() {
        return cover;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public void setAd_key(String ad_key) {
        this.ad_key = ad_key;
    }

    public void setAd_value(String ad_value) {
        this.ad_value = ad_value;
    }

    public void setBan_type(int ban_type) {
        this.ban_type = ban_type;
    }

    public void setBanner_size(String banner_size) {
        this.banner_size = banner_size;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
