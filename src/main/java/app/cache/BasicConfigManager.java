/*
 * Keeps app-wide server settings in a lazily created singleton. These are the API base URL, image
 * and video base URLs, device id, a Google-user flag and notification text. The settings are
 * loaded from the "BasicConfig" store on first access and written back by each setter.
 */
package app.cache;

import com.peltaren.video.bean.response.BasicConfigBean;

import com.blankj.utilcode.util.SPUtils;

/**
 * Holds one BasicConfigBean filled from SPUtils under prefsName. Each setter updates the bean and
 * passes the same key back to SPUtils, so the two stay in step.
 */
public class BasicConfigManager {

    public final String prefsName = "BasicConfig";
    public BasicConfigBean config;

    public BasicConfigManager() {
        this.config = new BasicConfigBean();
        // The base URL is stored under the key configUrl, and setBaseUrl writes that same key, so
        // the two must change together.
        config.setBaseUrl(SPUtils.getInstance(prefsName).getString("configUrl"));
        config.setImgUrl(SPUtils.getInstance(prefsName).getString("imgUrl"));
        config.setVideoUrl(SPUtils.getInstance(prefsName).getString("videoUrl"));
        // The device id is read here, but no method in this class writes it back.
        config.setDevice_id(SPUtils.getInstance(prefsName).getString("device_id"));
        config.setIs_google_user(SPUtils.getInstance(prefsName).getInt("is_google_user"));
        config.setNotificationContent(SPUtils.getInstance(prefsName).getString("notificationContent"));
    }

    public static BasicConfigManager instance;
    /**
     * Creates the instance on the first call under a class lock. Later calls return the same
     * object.
     */
    public static BasicConfigManager getInstance() {
        if (instance == null) {
            synchronized (BasicConfigManager.class) {
                if (instance == null) {
                    instance = new BasicConfigManager();
                }
            }
        }
        return instance;
    }


    /**
     * Updates the in-memory bean before the store, so code reading config sees the new value at
     * once.
     */
    public void setGoogleUser(int is_google_user) {
        config.setIs_google_user(is_google_user);
        SPUtils.getInstance(prefsName).put("is_google_user", is_google_user);
    }

    public String getImgUrl() {
        return config.getImgUrl();
    }

    public void setVideoUrl(String videourl) {
        config.setVideoUrl(videourl);
        SPUtils.getInstance(prefsName).put("videoUrl", videourl);
    }

    public void setImgUrl(String imgUrl) {
        config.setImgUrl(imgUrl);
        SPUtils.getInstance(prefsName).put("imgUrl", imgUrl);
    }

    public String getBaseUrl() {
        return config.getBaseUrl();
    }

    public void setBaseUrl(String baseUrl) {
        config.setBaseUrl(baseUrl);
        SPUtils.getInstance(prefsName).put("configUrl", baseUrl);
    }

    public void setNotificationContent(String notificationContent){
        config.setNotificationContent(notificationContent);
        SPUtils.getInstance(prefsName).put("notificationContent", notificationContent);
    }



}
