/*
 * Manages a Google app open ad for the app's return to the foreground. The constructor subscribes
 * the instance to activity callbacks, which keep currentActivity current, and to process lifecycle
 * events. On process ON_STOP, onPause reads the app_as_Backstage entry from the cached app config.
 * With ban type 0 it calls tryShowAd, which starts a throttled load through fetchAd unless a
 * cached ad is under four hours old. With ban type 3 it loads AdManager.backstageFbInterstitial
 * instead. showAd later presents the cached ad when the config, the shared showing flag and the
 * UserCache shown flag all allow it.
 */
package com.peltaren.video.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.peltaren.baselib.ActivityLifecycleManage;
import com.peltaren.video.App;
import com.peltaren.video.bean.response.AdFlagsBean;

import app.logging.AppLogger;
import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.cache.UserCache;
import app.ads.helper.AppOpenBackCallback;
import app.ads.helper.AppOpenBackLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Date;

/**
 * 开屏广告但是是在app返回前台的时候
 */
public class AppOpenBackManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Null until set through setAppOpenAd; together with loadTime it decides isAdAvailable.
     */
    public com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = null;
    /**
     * Replaced with a new AppOpenBackLoadCallback on every load attempt that passes the checks in
     * fetchAd.
     */
    public com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback adLoadCallback;
    /**
     * Not assigned anywhere in this class; outside code reads it through getListener.
     */
    public AdShowListener listener;
    public FullScreenContentCallback fullScreenCallback;
    public final App app;
    /**
     * Epoch milliseconds, set through setLoadTime; while it is 0, now minus 0 far exceeds four
     * hours, so no ad counts as fresh.
     */
    public long loadTime = 0;
    /**
     * Static, so every instance shares it; showAd refuses to present while it is true.
     */
    public static boolean adShowing = false;
    /**
     * Set on create, start and resume, and cleared on any destroy, even when the destroyed
     * activity is not the one held.
     */
    public Activity currentActivity;

    public AppOpenBackManager(App app) {
        this.app = app;
        // Each constructed instance registers itself, so each one receives every activity and
        // process event.
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Built once and reused for every show call.
        this.fullScreenCallback =new AppOpenBackCallback(this);
    }

    public static AdShowListener getListener(AppOpenBackManager appOpenBackManager) {
        return appOpenBackManager.listener;
    }

    /**
     * Returns the ad it stores, so a caller can assign and use it in one expression.
     */
    public static com.google.android.gms.ads.appopen.AppOpenAd setAppOpenAd(AppOpenBackManager appOpenBackManager, com.google.android.gms.ads.appopen.AppOpenAd appOpenAd) {
        appOpenBackManager.appOpenAd = appOpenAd;
        return appOpenAd;
    }

    public static boolean setAdShowing(boolean showing) {
        AppOpenBackManager.adShowing = showing;
        return showing;
    }

    public static long setLoadTime(AppOpenBackManager manager, long loadTime) {
        manager.loadTime = loadTime;
        return loadTime;
    }

    /**
     * A plain request with no extra options, built fresh for each load.
     */
    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Example: loaded 3 hours ago gives true, 5 hours ago false; a non-null ad with loadTime still
     * 0 is also false.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && isLoadedWithin(4L);
    }

    /**
     * When an ad is available this only logs; presenting is left to showAd. Otherwise it starts a
     * load.
     */
    public void tryShowAd(){
        if (isAdAvailable()) {
            AppLogger.log("唤醒广告","isShowingAd:");
            AppLogger.log("唤醒广告", "Will show ad. ");
        } else {
            AppLogger.log("唤醒广告", "Can not show ad.::");
            fetchAd();
        }
    }



    /**
     * A load starts only when no fresh ad is cached, an ad unit id is set, and more than 65
     * seconds have passed since the last recorded attempt.
     */
    public void fetchAd() {
        //这里tryshow时间判定
        if (isAdAvailable()) {
            AppLogger.log("唤醒广告","时间判断return");
            return;
        }

        if (!TextUtils.isEmpty(AdManager.placeholderAdId)){
            AppLogger.log("唤醒广告","时间判断");
            // The timestamp lives in UserCache and AppOpenManager uses the same getter and setter,
            // so an attempt by either manager blocks the other's for 65 seconds.
            if (System.currentTimeMillis() - UserCache.getInstance().getLoadingAdTime() > 65000) {
                // Recorded before the load begins, so an attempt that throws or fails still blocks
                // retries for the next 65 seconds.
                UserCache.getInstance().setLoadingAdTime(System.currentTimeMillis());
                try {
                    AppLogger.log("唤醒广告","大于65000");
                    adLoadCallback = new AppOpenBackLoadCallback(AppOpenBackManager.this);
                    AdRequest request = buildAdRequest();
                    // The result arrives asynchronously in adLoadCallback, not here.
                    com.google.android.gms.ads.appopen.AppOpenAd.load(app, AdManager.placeholderAdId, request, 1, adLoadCallback);
                } catch (Exception e) {
                    AppLogger.logError("唤醒广告","异常："+e.getMessage());
                    AnalyticsLogger.logGoogleAdEvent(app, "AppOpenManager_fetchAd");
                }
            }
        }
    }


    /**
     * Only the first entry keyed app_as_Backstage counts; the loop returns there, so later
     * duplicates are ignored, and without such an entry nothing is shown.
     */
    public void showAd(Activity activity) {
        try {
            if (!TextUtils.isEmpty(AdManager.placeholderAdId)){
                AppLogger.log("唤醒广告","开屏showAd");
                if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                    for (AdFlagsBean adFlagsBean : UserCache.getInstance().getAppConfig().getAdFlags()) {
                        if ("app_as_Backstage".equals(adFlagsBean.getAd_key())){
                            AppLogger.log("唤醒广告","app_as_Backstage");
                            if (adFlagsBean.getBan_type()==0){
                                if (!UserCache.getInstance().isAppOpenIdShow()){
                                    // If the application is not showing an app open ad and the ad is not expired.
                                    if (!adShowing && isAdAvailable() && appOpenAd!=null) {
                                        // Set before show; AppOpenManager reads the same UserCache
                                        // flag, so once either manager shows an ad, both refuse
                                        // until something clears it.
                                        UserCache.getInstance().setAppOpenIdShow(true);
                                        appOpenAd.show(activity, fullScreenCallback);
                                        AppLogger.log("唤醒广告","开屏showAd展示=====");

                                    }
                                }else{
                                    AppLogger.log("唤醒广告","开屏showAd已经展示"+UserCache.getInstance().isAppOpenIdShow());
                                }
                            }
                            return;
                        }
                    }
                }else{
                    AppLogger.log("唤醒广告","开屏showAd无配置信息");
                }
            }

        } catch (Exception e) {
            // Any exception, such as one from a missing app config, is logged and reported instead
            // of reaching the caller.
            AppLogger.logError("唤醒广告", e.getMessage());
            AnalyticsLogger.logGoogleAdEvent(app, "AppOpenBackManager_showAd");
        }
    }

    /**
     * Example: numHours 4 gives a limit of 3600000 × 4 = 14,400,000 ms; an ad loaded 14,000,000 ms
     * ago passes.
     */
    public final boolean isLoadedWithin(long numHours){
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondPerHour = 3600000;
        return dateDifference < (numMilliSecondPerHour * numHours);
    }

    /** LifecycleObserver methods */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

    }

    /**
     * Bound to process ON_STOP despite its name, so it runs when the whole app moves to the
     * background and prepares an ad for the return.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onPause() {
        // Proceeds only when no recent activity is tracked or its class name contains
        // MainActivity; leaving from any other screen prepares nothing.
        if (ActivityLifecycleManage.getInstance().getRecentActivity()!=null&&!ActivityLifecycleManage.getInstance().getRecentActivity().getLocalClassName().contains("MainActivity")){
            return;
        }

        try {
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean adFlagsBean : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if ("app_as_Backstage".equals(adFlagsBean.getAd_key())){
                        if (adFlagsBean.getBan_type()==0){
                            tryShowAd();
                        }else{
                            //App 后台 广告 所展示的类型
                            if (adFlagsBean.getBan_type() == 3) {
                                // An interstitial that is already loaded needs no new request.
                                if (AdManager.backstageFbInterstitial != null && AdManager.backstageFbInterstitial.isAdLoaded()){
                                    return;
                                }

                                if (AdManager.backstageFbInterstitial!=null&&!AdManager.backstageLoading){
                                    // Set before loadAd so repeated background moves start no
                                    // overlapping loads until the flag is set back to false.
                                    AdManager.backstageLoading = true;
                                    AdManager.backstageFbInterstitial.loadAd(AdManager.backstageFbInterstitial.buildLoadAdConfig().build());
                                }
                            }
                        }
                        // Stops at the first app_as_Backstage entry whatever its ban type.
                        return;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logError("唤醒广告", "异常：" + e.getMessage());
            AnalyticsLogger.logGoogleAdEvent(app, "AppOpenBackManager_onResume");
        }
    }

    /** ActivityLifecycleCallback methods */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = null;
    }

    /**
     * A pair of callbacks for ad close and load completion; this class only stores and exposes it.
     */
    public interface AdShowListener {

        void onAdClosed();

        void onAdLoadComplete();
    }
}
