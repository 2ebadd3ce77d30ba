/*
 * Caches per-user settings and counters in a lazily created singleton backed by the private
 * "qiangwei_user_cache" preferences file. The constructor loads most values into public fields
 * once. Each matching setter updates the field and writes the key asynchronously with apply().
 * Other values, such as home tabs, app config, search history, tab and loading-ad timestamps and
 * several flags, have no field and are read from preferences on every getter call. Lists and
 * objects go through SpUtils.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltaren.baselib.BaseApp;
import com.peltaren.baselib.util.SpUtils;
import com.peltaren.video.bean.response.AccountBean;
import com.peltaren.video.bean.response.AppConfigBean;
import com.peltaren.video.bean.response.KeyValueBean;
import com.peltaren.video.bean.response.TabBean;

import java.util.ArrayList;
import java.util.List;

public class UserCache {

    /**
     * Opened in the constructor, and every getter and setter reads or writes through it.
     */
    public SharedPreferences prefs;
    /**
     * Loaded from preferences in the constructor; no method in this class writes these keys.
     */
    public String accountId;
    public String deviceId;
    public int videoResId;
    public boolean saveAccount = false;
    public boolean setNewtFlag = false;
    public List<KeyValueBean> selectedRes;
    public AccountBean account;
    public String appLockPwd = "";
    /**
     * Holds epoch milliseconds when set from NetErrorDialog, and 0 when never recorded.
     */
    public long showCommentTime = 0;
    public long toCommentTime = 0;
    public long closeFaceAdTime = 0;
    public boolean showedComment = false;
    public int appStartDay = 0;
    public long playTime = 0;
    public int playTimes = 0;
    public int resentVideoRes = 0;
    public String appStartData;
    public String appOpenId;


    public UserCache() {
        prefs = BaseApp.getInstance().getSharedPreferences("qiangwei_user_cache", Context.MODE_PRIVATE);
        this.accountId = prefs.getString("account_id", "");
        this.deviceId = prefs.getString("device_id", "");
        this.videoResId = prefs.getInt("video_res_id", 0);
        this.saveAccount = prefs.getBoolean("save_account", false);
        this.appLockPwd = prefs.getString("app_lock_pwd", "");
        // 读取存档的已选资源和用户信息
        selectedRes = SpUtils.getListObject(prefs, "select_res", KeyValueBean.class);
        this.account = SpUtils.getObject(prefs, "userInfo", AccountBean.class);
        // Read under the same key that setShowCommentTime writes. Changing the spelling in only
        // one place would lose stored values.
        showCommentTime = prefs.getLong("swhow_comment_time", 0);
        toCommentTime = prefs.getLong("to_comment_time", 0);
        setNewtFlag = prefs.getBoolean("is_setnewt", false);
        showedComment = prefs.getBoolean("showed_comment", false);
        // appStartData and appStartDay default to an empty string and 0 when absent.
        appStartData = prefs.getString("app_start_data", "");
        appStartDay = prefs.getInt("app_start_day", 0);
        playTime = prefs.getLong("play_time", 0);
        playTimes = prefs.getInt("play_times", 0);
        resentVideoRes = prefs.getInt("resent_video_res", 0);
        appOpenId = prefs.getString("app_open_id", "");
        closeFaceAdTime = prefs.getLong("closeface_ad_time", 0);
    }


    public static UserCache instance;
    /**
     * Lazily creates the single instance under a class lock. BaseApp must already be available
     * because the constructor opens preferences through it.
     */
    public static UserCache getInstance() {
        if (instance == null) {
            synchronized (UserCache.class) {
                if (instance == null) {
                    instance = new UserCache();
                }
            }
        }
        return instance;
    }


    /**
     * The pattern for cached values: update the field first, then persist with apply(). Reads on
     * this instance see the new value immediately, even before the disk write finishes.
     */
    public void setCloseFaceAdTime(long closeFaceAdTime) {
        this.closeFaceAdTime = closeFaceAdTime;
        prefs.edit().putLong("closeface_ad_time", closeFaceAdTime).apply();
    }

    public void setAppStartData(String appStartData) {
        this.appStartData = appStartData;
        prefs.edit().putString("app_start_data", appStartData).apply();
    }

    public void setResentVideoRes(int resentVideoRes) {
        this.resentVideoRes = resentVideoRes;
        prefs.edit().putInt("resent_video_res", resentVideoRes).apply();
    }

    public int getAppStartDay() {
        return appStartDay;
    }

    /**
     * Not cached; reads preferences on every call and defaults to 0.
     */
    public long getCommitQuestionTime() {
        return prefs.getLong("commitquestiontime", 0);
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
        prefs.edit().putLong("play_time", playTime).apply();
    }

    public void setShowCommentTime(long showCommentTime) {
        this.showCommentTime = showCommentTime;
        prefs.edit().putLong("swhow_comment_time", showCommentTime).apply();
    }

    public long getHomeTabTime() {
        return prefs.getLong("home_tab_time", 0);
    }

    public long getHomeTabTimeFrag() {
        return prefs.getLong("home_tab_time_frag", 0);
    }

    public boolean isFirstOpenDetail() {
        // Defaults to true, so a fresh install counts as the first open until
        // setFristOpenDetail(false) is called.
        return prefs.getBoolean("is_frist_open_detail", true);
    }

    public long getLoadingAdTime() {
        return prefs.getLong("loading_ad_time", 0);
    }

    public long getPlayTime() {
        return playTime;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public int getResentVideoRes() {
        return resentVideoRes;
    }

    /**
     * Returns what SpUtils decodes for historySearch, which setHistorySearch stores newest-first.
     */
    public List<String> getHistorySearch() {
        return SpUtils.getListObject(prefs, "historySearch", String.class);
    }

    public List<KeyValueBean> getSelectedRes() {
        return selectedRes;
    }

    public int getVideoResId() {
        return videoResId;
    }

    public boolean isAllowNoWifi() {
        return prefs.getBoolean("allow_no_wifi", false);
    }

    public boolean isSetNewt() {
        return setNewtFlag;
    }

    public boolean isShowedComment() {
        return showedComment;
    }


    /**
     * Writes only to preferences. There is no field for this value, so getHomeTabTimeFrag reads it
     * back from storage.
     */
    public void setHomeTabTimeFrag(long homeTabTimeFrag) {
        prefs.edit().putLong("home_tab_time_frag", homeTabTimeFrag).apply();
    }

    public void setLoadingAdTime(long loadingAdTime) {
        prefs.edit().putLong("loading_ad_time", loadingAdTime).apply();
    }

    public void setAppOpenId(String appOpenId) {
        this.appOpenId = appOpenId;
        prefs.edit().putString("app_open_id", appOpenId).apply();
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
        prefs.edit().putInt("play_times", playTimes).apply();
    }

    public String getAppStartData() {
        return appStartData;
    }

    public List<TabBean> getHomeTab() {
        return SpUtils.getListObject(prefs, "home_tab", TabBean.class);
    }

    public List<TabBean> getHomeTabFrag() {
        return SpUtils.getListObject(prefs, "home_tab_frag", TabBean.class);
    }

    public void setShowedComment(boolean showedComment) {
        this.showedComment = showedComment;
        prefs.edit().putBoolean("showed_comment", showedComment).apply();
    }


    public void setAppStartDay(int appStartDay) {
        this.appStartDay = appStartDay;
        prefs.edit().putInt("app_start_day", appStartDay).apply();
    }

    public boolean isAppOpenIdShow() {
        return prefs.getBoolean("appopenidshow", false);
    }

    public void setCommitQuestionTime(long commitQuestionTime) {
        prefs.edit().putLong("commitquestiontime", commitQuestionTime).apply();
    }

    /**
     * Stores the list reversed and capped at 10 entries by taking the last ten from the input, so
     * the caller's newest entries come first. Example: twelve items a..l store [l, k, ..., c].
     * Null or empty input stores an empty list.
     */
    public void setHistorySearch(List<String> historySearch) {
        List<String> histories = new ArrayList<>();
        if (historySearch != null && historySearch.size() > 10) {
            for (int i = 0; i < 10; i++) {
                histories.add(historySearch.get(historySearch.size() - 1 - i));
            }
        } else {
            if (historySearch != null && historySearch.size() > 0) {
                for (int i = 0; i < historySearch.size(); i++) {
                    histories.add(historySearch.get(historySearch.size() - 1 - i));
                }
            }
        }
        SpUtils.saveObject(prefs, "historySearch", histories);
    }


    public void setAppOpenIdShow(boolean show) {
        prefs.edit().putBoolean("appopenidshow", show).apply();
    }

    public void setFristOpenDetail(boolean fristOpenDetail) {
        prefs.edit().putBoolean("is_frist_open_detail", fristOpenDetail).apply();
    }

    /**
     * Saved through SpUtils.saveObject and read back as a list with getListObject in getHomeTab.
     */
    public void setHomeTab(List<TabBean> homeTab) {
        SpUtils.saveObject(prefs, "home_tab", homeTab);
    }

    public void setHomeTabFrag(List<TabBean> homeTab) {
        SpUtils.saveObject(prefs, "home_tab_frag", homeTab);
    }

    /**
     * Not cached; decoded from preferences on each call.
     */
    public AppConfigBean getAppConfig() {
        return SpUtils.getObject(prefs, "appConfig", AppConfigBean.class);
    }

    public void setAppConfig(AppConfigBean appConfig) {
        SpUtils.saveObject(prefs, "appConfig", appConfig);
    }

    public void setHomeTabTime(long homeTabTime) {
        prefs.edit().putLong("home_tab_time", homeTabTime).apply();
    }


}
