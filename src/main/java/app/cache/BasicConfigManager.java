package app.cache;

import com.peltaren.video.bean.response.BasicConfigBean;

import e.f.a.b.h_2;

/**
 * Holds one BasicConfigBean filled from h_2 under prefsName. Each setter updates the bean and
 * passes the same key back to h_2, so the two stay in step.
 */
public class BasicConfigManager {

    public final String prefsName = "BasicConfig";
    public BasicConfigBean config;

    public BasicConfigManager() {
        this.config = new BasicConfigBean();
        // The base URL uses the key "configUrl", not "baseUrl", and setBaseUrl writes that same
        // key.
        config.setBaseUrl(h_2.a(prefsName).c("configUrl"));
        config.setImgUrl(h_2.a(prefsName).c("imgUrl"));
        config.setVideoUrl(h_2.a(prefsName).c("videoUrl"));
        config.setDevice_id(h_2.a(prefsName).c("device_id"));
        config.setIs_google_user(h_2.a(prefsName).b("is_google_user"));
        config.setNotificationContent(h_2.a(prefsName).c("notificationContent"));
    }

    public static BasicConfigManager instance;
    public static BasicConfigManager getInstance() {
        // The second null check inside the lock stops two threads from each building an instance.
        if (instance == null) {
            synchronized (BasicConfigManager.class) {
                if (instance == null) {
                    instance = new BasicConfigManager();
                }
            }
        }
        return instance;
    }


    public void setGoogleUser(int is_google_user) {
        config.setIs_google_user(is_google_user);
        h_2.a(prefsName).c("is_google_user", is_google_user);
    }

    public String getImgUrl() {
        return config.getImgUrl();
    }

    public void setVideoUrl(String videourl) {
        config.setVideoUrl(videourl);
        h_2.a(prefsName).b("videoUrl", videourl);
    }

    public void setImgUrl(String imgUrl) {
        config.setImgUrl(imgUrl);
        h_2.a(prefsName).b("imgUrl", imgUrl);
    }

    public String getBaseUrl() {
        return config.getBaseUrl();
    }

    public void setBaseUrl(String baseUrl) {
        config.setBaseUrl(baseUrl);
        h_2.a(prefsName).b("configUrl", baseUrl);
    }

    public void setNotificationContent(String notificationContent){
        config.setNotificationContent(notificationContent);
        h_2.a(prefsName).b("notificationContent", notificationContent);
    }



}
