/*
 * Manages the Google app open ad used at launch. showAdIfAvailable only logs when a cached ad is
 * under four hours old; otherwise it calls fetchAd. Once more than 65 seconds have passed since
 * the last attempt, fetchAd shows a fresh cached ad or starts a new load. showAd presents the ad
 * when the first app_open_id config entry has ban type 0, nothing is showing, and UserCache has
 * not marked an open ad as shown. The throttle timestamp and that shown flag are shared through
 * UserCache with AppOpenBackManager. Activity callbacks keep currentActivity current.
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

import com.peltaren.video.App;
import com.peltaren.video.bean.response.AdFlagsBean;

import app.logging.AppLogger;
import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.cache.UserCache;
import app.ads.helper.AppOpenFullScreenCallback;
import app.ads.helper.AppOpenLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = null;
    public com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback adLoadCallback;
    public FullScreenContentCallback fullScreenCallback;
    public AdShowListener listener;
    public final App app;
    /**
     * Static and shared by all instances; showAd refuses to present while it is true.
     */
    public static boolean adShowing = false;
    /**
     * Epoch milliseconds from setLoadTime; while it is 0, canShowAd is false even with an ad
     * cached.
     */
    public long loadTime = 0;
    public Activity currentActivity;

    public static boolean isAdShowing() {
        return adShowing;
    }

    public AppOpenManager(App app){
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Built once and reused for every show call.
        this.fullScreenCallback = new AppOpenFullScreenCallback(AppOpenManager.this);
    }

    public static AdShowListener getListener(AppOpenManager appOpenManager) {
        return appOpenManager.listener;
    }

    public static com.google.android.gms.ads.appopen.AppOpenAd setAppOpenAd(AppOpenManager appOpenManager, com.google.android.gms.ads.appopen.AppOpenAd appOpenAd) {
        appOpenManager.appOpenAd = appOpenAd;
        return appOpenAd;
    }

    public static boolean setAdShowing(boolean showing) {
        AppOpenManager.adShowing = showing;
        return showing;
    }

    public static long setLoadTime(AppOpenManager manager, long loadTime) {
        manager.loadTime = loadTime;
        return loadTime;
    }

    /**
     * The only assignment of listener in this class; getListener reads it back.
     */
    public void setListener(AdShowListener listener) { this.listener = listener; }

    public final AdRequest buildAdRequest(){
        return new AdRequest.Builder().build();
    }

    /**
     * Logs on every call. Example: a cached ad loaded 2 hours ago gives true; a null ad, or one
     * loaded 5 hours ago, gives false.
     */
    public boolean canShowAd(){
        AppLogger.log("开屏广告", "appOpenAd:"+appOpenAd+" wasLoadTimeLessThanNHoursAgo:"+isLoadedWithin(4));
        return appOpenAd != null && isLoadedWithin(4);
    }

    /**
     * When an ad is available this only logs; presenting it goes through showAd or fetchAd.
     */
    public void showAdIfAvailable(Activity activity) {
        if (canShowAd()) {
            AppLogger.log("开屏广告", "Will show ad. ");
            AppLogger.log("开屏广告","isShowingAd:");
        } else {
            AppLogger.log("开屏广告", "Can not show ad.::");
            //当广告从未加载过，或者加载超过了4个小时
            fetchAd(activity);
        }
    }

   /**
    * The 65-second timestamp is updated before the freshness check, so even a call that ends by
    * showing a cached ad restarts the window, and AppOpenBackManager's loads wait too.
    */
   public void fetchAd(Activity activity) {
       if (!TextUtils.isEmpty(AdManager.placeholderAdId)){
           AppLogger.log("开屏广告","时间判断");
           if (System.currentTimeMillis() - UserCache.getInstance().getLoadingAdTime() > 65000) {
               UserCache.getInstance().setLoadingAdTime(System.currentTimeMillis());

               //再次确认，是否当前可以加载广告该广告
               if (canShowAd()) {
                   // Have unused ad, no need to fetch another.
                   AppLogger.log("开屏广告","时间判断return");
                   // A fresh ad is shown instead of loading a replacement.
                   showAd(activity);
                   return;
               }

               try {
                   AppLogger.log("开屏广告","大于65000");
                   adLoadCallback = new AppOpenLoadCallback(AppOpenManager.this);
                   AdRequest request = buildAdRequest();
                   // The result arrives asynchronously in adLoadCallback.
                   com.google.android.gms.ads.appopen.AppOpenAd.load(app, AdManager.placeholderAdId, request, 1, adLoadCallback);
               } catch (Exception e) {
                   AppLogger.logError("开屏广告","error:"+e.getMessage());
                   AnalyticsLogger.logGoogleAdEvent(app, "AppOpenManager_fetchAd");
               }
           }
       }
   }

    /** Check if ad was loaded less than n hours ago.
     * 广告加载过了 多少时间
     */
    public final boolean isLoadedWithin(long numHours){
        // Example: with numHours 4 the limit is 14,400,000 ms, and loadTime 0 makes the difference
        // far larger, so the result is false.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondPerHour = 3600000;
        return dateDifference < (numMilliSecondPerHour * numHours);
    }

    /** LifecycleObserver methods */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    /** ActivityLifecycleCallback methods */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity =activity;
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
        // Cleared on any destroy, even when another activity is the one held.
        currentActivity = null;
    }

    /**
     * Entries are checked in order. Entries with other keys log and continue, while the first
     * app_open_id entry ends the method whether or not it shows anything. An entry whose key is
     * null throws, and the catch reports the exception.
     */
    public void showAd(Activity activity) {
        try {
            if (!TextUtils.isEmpty(AdManager.placeholderAdId)){
                AppLogger.log("开屏广告","开屏showAd");


                if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                    for (AdFlagsBean adFlagsBean : UserCache.getInstance().getAppConfig().getAdFlags()) {
                        if (adFlagsBean.getAd_key().equals("app_open_id")){
                            if (adFlagsBean.getBan_type()==0){
                                if (!UserCache.getInstance().isAppOpenIdShow()){
                                    // If the application is not showing an app open ad and the ad is not expired.
                                    if (!adShowing && canShowAd() && appOpenAd!=null) {
                                        // Set before show; AppOpenBackManager reads the same
                                        // UserCache flag, so both managers refuse further shows
                                        // until something clears it.
                                        UserCache.getInstance().setAppOpenIdShow(true);
                                        appOpenAd.show(activity, fullScreenCallback);
                                        AppLogger.log("开屏广告","开屏showAd展示=====");

                                    }
                                }else{
                                    AppLogger.log("开屏广告","开屏showAd已经展示"+UserCache.getInstance().isAppOpenIdShow());
                                }
                            }
                            return;
                        }else{
                            AppLogger.log("开屏广告","app_open_id开屏showAd无配置信息");
                        }
                    }
                }else{
                    AppLogger.log("开屏广告","开屏showAd无配置信息");
                }
            }

        } catch (Exception e) {
            // Reports the failure without logging its message.
            AnalyticsLogger.logGoogleAdEvent(app, "AppOpenManager_showAd");
        }

    }

    /**
     * A pair of callbacks for ad close and load completion, set through setListener.
     */
    public interface AdShowListener {

        void onAdClosed();

        void onAdLoadComplete();
    }
}
