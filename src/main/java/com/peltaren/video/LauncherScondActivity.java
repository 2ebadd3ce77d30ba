/*
 * Launch screen that picks a launch ad from the cached app config, runs a countdown and then moves
 * on to MainActivity. onCreate registers with EventBus and scans the ad flags for "app_open_id".
 * Ban type 0 asks the app-open manager to show its ad. Ban type 3 shows or loads the shared
 * background interstitial. Unless that interstitial is already loaded, onCreate then starts
 * SplashCountdown. facebookOpen reacts to interstitial events: shown (1), closed (2) and retry
 * (3). The flags mainOpened, adDisplayed, adBanType and adHandled are shared with SplashCountdown
 * and SplashAdCallback through the static accessors. onDestroy unregisters, cancels the timer and
 * clears the app-open flag in UserCache.
 */
package com.peltaren.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.peltaren.baselib.BaseActivity;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.bean.event.AdmorFaceOpenDetailEvent;
import com.peltaren.video.bean.response.AdFlagsBean;
import com.facebook.drawee.view.SimpleDraweeView;

import e.h.startup.SplashAdCallback;
import e.h.startup.SplashCountdown;
import app.ads.AdManager;
import app.cache.UserCache;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LauncherScondActivity extends BaseActivity {

    public TextView tv_count;
    public CountDownTimer countDownTimer;
    public int mLoadingNum = 0;

    /**
     * Set when the app-open ad is requested for ban type 0, or when the interstitial reports it is
     * showing.
     */
    public boolean adDisplayed = false;
    /**
     * Stays 0 unless the first "app_open_id" flag has ban type 3.
     */
    public int adBanType = 0;
    public TextView tv_close;
    public SimpleDraweeView mImageView;
    public boolean mainOpened = false;
    /**
     * Once true, facebookOpen ignores every further event.
     */
    public boolean adHandled = false;

    // Accessors for SplashCountdown and SplashAdCallback.
    public static boolean getMainOpened(LauncherScondActivity activity) { return activity.mainOpened; }

    public static void setMainOpened(LauncherScondActivity activity, boolean value) { activity.mainOpened = value; }

    public static boolean getAdDisplayed(LauncherScondActivity activity) { return activity.adDisplayed; }

    public static int getAdBanType(LauncherScondActivity activity) { return activity.adBanType; }

    public static void setAdHandled(LauncherScondActivity activity, boolean value) { activity.adHandled = value; }

    @Override
    public boolean fitsSystemWindows() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return android.R.color.transparent;
    }

    /**
     * Empty override, so nothing is shown while this screen loads.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public synchronized void dismissLoading() {
    }

    @Override
    public void onBackPressed() {
    }//禁用返回键


    /**
     * Delivered on the main thread because the handler changes views and starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void facebookOpen(AdmorFaceOpenDetailEvent event) {
        LogUtils.d(new Object[]{"FBAudienceNetwork", "Launchersc广告回调" + event.getType()});
        // Stops a repeated close event from starting MainActivity a second time.
        if (adHandled) {
            return;
        }
        // Type 1, the interstitial is on screen: the countdown label is hidden and the timer
        // cancelled and cleared so it stops ticking beneath the ad.
        if (event.getType() == 1) {
            adDisplayed = true;
            tv_count.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } else if (event.getType() == 2) {
            UserCache.getInstance().setCloseFaceAdTime(System.currentTimeMillis());
            // backstageLoading is a static guard shared across screens, so only one load of the
            // background interstitial runs at a time.
            if (!AdManager.backstageLoading) {
                AdManager.backstageLoading = true;
                LogUtils.d(new Object[]{"FBAudienceNetwork", "Launchersc关闭广告后加载" + AdManager.backstageLoading});
                AdManager.backstageFbInterstitial.loadAd(AdManager.backstageFbInterstitial.buildLoadAdConfig().build());
            }
            Intent mainIntent = new Intent(this, MainActivity.class);
            startActivity(mainIntent);
            mainOpened = true;
            adHandled = true;
            finish();
        } else if (event.getType() == 3) {
            if (AdManager.backstageFbInterstitial != null && AdManager.backstageFbInterstitial.isAdLoaded()) {
                AdManager.backstageFbInterstitial.show();
                LogUtils.d(new Object[]{"FBAudienceNetwork", "LauncherscAdmorFaceOpenDetailEvent广告不为空进行展示"});
            } else {
                LogUtils.d(new Object[]{"FBAudienceNetwork", "LauncherscAdmorFaceOpenDetailEvent广告为空"});
                if (!AdManager.backstageLoading && AdManager.backstageFbInterstitial != null) {
                    AdManager.backstageLoading = true;
                    AdManager.backstageFbInterstitial.loadAd(AdManager.backstageFbInterstitial.buildLoadAdConfig().build());
                    LogUtils.d(new Object[]{"FBAudienceNetwork", "LauncherscAdmorFaceOpenDetailEvent广告为空非在加载中进行重新加载"});
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        EventBus.getDefault().register(this);

        findViewById(R.id.tvCountDown).setVisibility(View.GONE);
        findViewById(R.id.tvCountDown_d).setVisibility(View.GONE);
        findViewById(R.id.tv_close).setVisibility(View.GONE);
        // only the first "app_open_id" flag decides which launch ad is used
        List<AdFlagsBean> list = UserCache.getInstance().getAppConfig().getAdFlags();
        // A null or empty flag list skips straight to the countdown with no ad requested.
        if (list != null && list.size() > 0) {
            for (AdFlagsBean bean : list) {
                if ("app_open_id".equals(bean.getAd_key())) {
                    if (bean.getBan_type() == 0) {

                        // An empty ad_value requests no ad and leaves adDisplayed false.
                        if (!TextUtils.isEmpty(bean.getAd_value())) {
                            App.getAppOpenManager().setListener(new SplashAdCallback(this));
                            App.getAppOpenManager().showAdIfAvailable(this);
                            adDisplayed = true;
                            adBanType = 0;
                        }

                    } else
                        if (bean.getBan_type() == 3) {
                            adBanType = 3;
                            // Clears the listener so app-open callbacks no longer reach this
                            // screen while the interstitial path is used.
                            App.getAppOpenManager().setListener(null);
                            if (AdManager.backstageFbInterstitial != null && AdManager.backstageFbInterstitial.isAdLoaded()) {
                                AdManager.backstageFbInterstitial.show();
                                LogUtils.d(new Object[]{"FBAudienceNetwork", "Launchersc广告不为空进行展示"});
                                // Returning here skips the countdown below, so leaving this screen
                                // then relies on the interstitial's close event (type 2).
                                return;
                            } else {
                                LogUtils.d(new Object[]{"FBAudienceNetwork", "Launchersc广告为空"});
                                if (!AdManager.backstageLoading && AdManager.backstageFbInterstitial != null) {
                                    AdManager.backstageLoading = true;
                                    AdManager.backstageFbInterstitial.loadAd(AdManager.backstageFbInterstitial.buildLoadAdConfig().build());
                                    LogUtils.d(new Object[]{"FBAudienceNetwork", "Launchersc广告为空非在加载中进行重新加载"});
                                }
                            }
                        }
                    // Only the first matching flag is considered; a ban type other than 0 or 3
                    // also ends the loop without requesting an ad.
                    break;
                }
            }
        }
        tv_count = (TextView) findViewById(R.id.tv_count);
        // Kept in the field so the type-1 event and onDestroy can cancel it.
        countDownTimer = new SplashCountdown(this, 6000, 1000).start();
    }


    @Override
    public void onPause() {
        // Zero animations remove the transition when this screen is left.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate, so a finished splash no longer receives ad
        // events.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        UserCache.getInstance().setAppOpenIdShow(false);
        super.onDestroy();
    }


}
