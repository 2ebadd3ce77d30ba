/*
 * Holds base settings from a response; @SerializedName ties four fields to keys that differ from
 * their Java names, so code reads baseUrl, imgUrl, videoUrl and notificationContent while the
 * response sends api_host, img_host, video_host and launch_notice.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import com.google.gson.annotations.SerializedName;

public class BasicConfigBean extends ResMsg {
    @SerializedName("api_host")
    public String baseUrl;             //接口请求地址
    @SerializedName("img_host")
    public String imgUrl;              //图片地址前缀
    @SerializedName("video_host")
    public String videoUrl;              //视频地址前缀
    @SerializedName("launch_notice")
    public String notificationContent;//通知信息
    /**
     * The key equals the field name, so the annotation only pins it if the field is renamed; the 0
     * stays when the key is absent and the object comes from its no-argument constructor.
     */
    @SerializedName("is_google_user")
    public int is_google_user = 0;
    /**
     * Has no annotation, so under Gson's default naming its key is device_id itself.
     */
    public String device_id;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIs_google_user() {
        return is_google_user;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIs_google_user(int is_google_user) {
        this.is_google_user = is_google_user;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
