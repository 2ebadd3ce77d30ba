/*
 * Shows the launch screen while two configuration requests run in sequence, then decides from the
 * ad settings where to go next. onCreate stores the device id, drops a duplicate launcher
 * instance, binds views and requests the basic config. Its success callback then requests the app
 * config, and each step has its own retry dialog. showAppConfig copies ad unit ids into
 * AdManager's static fields and acts on the first "app_open_id" entry. It either hands off to
 * LauncherScondActivity, shows a clickable cover, or leaves the choice to a two-second
 * LauncherCountdownTimer, which reads finishRequested, adLoaded and banType through the accessors.
 */
package com.peltaren.video.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltaren.baselib.BaseActivity;
import com.peltaren.baselib.BaseApp;
import com.peltaren.baselib.mvp.requestTool.NetApiProvideStatic;
import com.peltaren.baselib.util.SpUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.LauncherScondActivity;
import com.peltaren.video.bean.response.AdFlagsBean;
import com.peltaren.video.bean.response.AppConfigBean;
import com.peltaren.video.bean.response.BasicConfigBean;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.facebook.drawee.view.SimpleDraweeView;

import app.logging.AppLogger;
import app.video.listener.LauncherImageLoadListener;
import app.video.listener.LauncherSkipClickListener;
import app.video.listener.LauncherCountdownTimer;
import app.ads.AdManager;
import app.video.contract.AppConfigView;
import app.video.contract.BasicConfigView;
import app.ads.helper.NetErrorDialog;
import app.ads.helper.NetErrorNextDialog;
import app.image.ImageLoader;
import app.cache.UserCache;
import app.presenter.AppConfigPresenter;
import app.presenter.BasicConfigPresenter;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivity extends BaseActivity implements BasicConfigView,AppConfigView {
    @Override
    public boolean fitsSystemWindows() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return android.R.color.transparent;
    }

    public SimpleDraweeView mImageView;
    public TextView mTvCountDown;
    public TextView tvCountDown_d;

    public CountDownTimer countDownTimer;

    public BasicConfigPresenter basicConfigPresenter;
    public AppConfigPresenter appConfigPresenter;

    public TextView tv_close;
    public TextView tv_count;

    /**
     * Set once the "app_open_id" entry leads somewhere: ban types 1 and 2, or 0 and 3 with a
     * non-empty ad value.
     */
    public boolean adLoaded = false;

    /**
     * Records the branch taken: 1 and 2 as in the entry, while 0 and 3 both store 0 because both
     * hand off to LauncherScondActivity.
     */
    public int banType = 0;

    public List<VideoDownloadBean> videoDownloads = new ArrayList<>();

    @Override
    public void showBasicConfig(BasicConfigBean basicConfigBean) {
        showLoading();
        appConfigPresenter.loadAppConfig();
    }

    @Override
    public void showErrorCode(int erroCode) {
        NetErrorNextDialog.showNetErrorNextDialog(this,new NetErrorNextDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                appConfigPresenter.loadAppConfig();
            }
        });
    }

    @Override
    public void showBasicConfigErrorCode(int errorCode) {
        try {
            NetErrorDialog.showNetErrorDialog(this,errorCode,videoDownloads,new NetErrorDialog.RetryListener() {
                @Override
                public void onRetry() {
                    basicConfigPresenter.loadBasicConfig();
                }
            });
        }catch (Exception ex){

        }
    }

    @Override
    public void showAppConfig(AppConfigBean appConfigBeanBean) {
        dismissLoading();
        // Cleared before the scan, so a config without an "app_open_id" entry leaves the id empty
        // instead of keeping an older value.
        UserCache.getInstance().setAppOpenId("");
        // First pass maps each known ad key to its AdManager slot. Unknown keys are ignored, and
        // when a key repeats the last entry wins. Both detail-open keys feed the same interstitial
        // slot.
        if(appConfigBeanBean.getAdFlags() != null && appConfigBeanBean.getAdFlags().size() > 0){
            for(AdFlagsBean adFlagsBean:appConfigBeanBean.getAdFlags()){
                if(adFlagsBean.getAd_key().equals("app_open_id")){
                    AppLogger.info(new Object[]{"开屏广告","开屏ID："+adFlagsBean.getAd_value()});
                    UserCache.getInstance().setAppOpenId(adFlagsBean.getAd_value());
                    AdManager.placeholderAdId = adFlagsBean.getAd_value();
                }else if(adFlagsBean.getAd_key().equals("app_as_Backstage")){
                    AdManager.listAdId = adFlagsBean.getAd_value();
                }else if(adFlagsBean.getAd_key().equals("app_home_id")){
                    AdManager.homeFeedAdId = adFlagsBean.getAd_value();
                }else if(adFlagsBean.getAd_key().equals("app_detailopen_id")||adFlagsBean.getAd_key().equals("app_detailopen_id_two")){
                    AdManager.detailOpenInterstitialAdId = adFlagsBean.getAd_value();
                }else if(adFlagsBean.getAd_key().equals("app_detail_id")){
                    AdManager.detailAdId = adFlagsBean.getAd_value();
                }else if(adFlagsBean.getAd_key().equals("app_homeb_id")){
                    AdManager.startupAdId = adFlagsBean.getAd_value();
                }else if(adFlagsBean.getAd_key().equals("app_bhome_id")){
                    AdManager.homeBannerAdId = adFlagsBean.getAd_value();
                }else if(adFlagsBean.getAd_key().equals("app_bstop_id")){
                    AdManager.stopBannerAdId = adFlagsBean.getAd_value();
                }
            }
        }

      // Second pass acts only on the first "app_open_id" entry: the break after the branch chain
      // ends the loop there whatever its ban type.
      if(appConfigBeanBean.getAdFlags() != null && appConfigBeanBean.getAdFlags().size() > 0){
          for(AdFlagsBean adFlagsBean:appConfigBeanBean.getAdFlags()){
              if(adFlagsBean.getAd_key().equals("app_open_id")){
                  // Ban type 0 with an ad value hands off to LauncherScondActivity at once; with
                  // an empty value nothing is set and the countdown below decides.
                  if(adFlagsBean.getBan_type() == 0){
                      if(!TextUtils.isEmpty(adFlagsBean.getAd_value())){
                          startActivity(new Intent(this,LauncherScondActivity.class));
                          finishRequested = true;
                          finish();
                          adLoaded = true;
                          banType = 0;
                      }
                      break;
                  }else if(adFlagsBean.getBan_type() == 1){
                      adLoaded = true;
                      banType = 1;
                      break;
                  }else if(adFlagsBean.getBan_type() == 2){
                      //加载封面页面
                      banType = 2;
                      // Ban type 2 shows the close button in place of the count and loads the
                      // cover. Clicking the image opens the entry's url, in WebActivity when
                      // jump_type is "0" or through ACTION_VIEW when it is "1"; other values and
                      // exceptions are ignored.
                      adLoaded = true;
                      tv_close.setVisibility(View.VISIBLE);
                      tv_count.setVisibility(View.GONE);
                      tv_close.setOnClickListener(new LauncherSkipClickListener(this));
                      if(!TextUtils.isEmpty(adFlagsBean.getCover())){
                          //加载封面
                          ImageLoader.loadFrescoWithListener(adFlagsBean.getCover(),mImageView,new LauncherImageLoadListener(this));
                          mImageView.setOnClickListener(v -> {
                              if(!TextUtils.isEmpty(adFlagsBean.getCover())){
                                  try {
                                      if(adFlagsBean.getJump_type().equals("0")){
                                          //打开网页
                                          WebActivity.start(this,adFlagsBean.getUrl());
                                      }else if(adFlagsBean.getJump_type().equals("1")){
                                          Uri uri = Uri.parse(adFlagsBean.getUrl());
                                          startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                      }
                                  }catch (Exception ex){

                                  }
                              }
                          });
                      }
                      break;
                  }else if (adFlagsBean.getBan_type() == 3){
                      //facebook
                      if(!TextUtils.isEmpty(adFlagsBean.getAd_value())){
                          AppLogger.info(new Object[]{"FBAudienceNetwork","launcherAct开屏页请求广告开始"});
                          // placeholderAdId was set from an "app_open_id" value in the first pass,
                          // so the interstitial starts loading before the hand-off.
                          AdManager.loadBackstageInterstitial(this, AdManager.placeholderAdId);
                          startActivity(new Intent(this,LauncherScondActivity.class));
                          finishRequested = true;
                          finish();
                          adLoaded = true;
                          banType = 0;
                      }
                  }
                  break;
              }
          }
      }

        tv_count.setVisibility(View.GONE);
        // Started on every path, including after finish() above: 2000 ms in total with a tick
        // every 1000 ms. onDestroy cancels it.
        countDownTimer =new LauncherCountdownTimer(this,2000,1000).start();
    }

    /**
     * Both countdown views finish the launcher and open MainActivity.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCountDown_d:
                finishRequested =true;
                finish();
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tvCountDown:
                finishRequested = true;
                finish();
                UserCache.getInstance().getAppConfig().getIs_audit();
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public synchronized void dismissLoading() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        String android_id = "";
        try {
            // ANDROID_ID is saved under "device_id" in the app's private preferences. If reading
            // or saving throws, NetApiProvideStatic.setUUid() is called instead and the error is
            // logged.
            android_id = Settings.Secure.getString(BaseApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
            SharedPreferences pre = BaseApp.getInstance().getSharedPreferences(BaseApp.getInstance().getPackageName(), Context.MODE_PRIVATE);
            SpUtils.saveString(pre,"device_id",android_id);
        }catch (Exception ex){
            NetApiProvideStatic.setUUid();
            AppLogger.error(new Object[]{"获取设备信息失败："+ex});
        }
        // If the launcher icon starts this activity again on top of an already running task, it
        // finishes at once so that task is shown instead of restarting the startup flow.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finishRequested = true;
                finish();
                return;
            }
        }
        // Binding must come before the visibility calls; both countdown views stay hidden during
        // the config requests.
        ButterKnife.bind(this);
        tvCountDown_d.setVisibility(View.GONE);
        mTvCountDown.setVisibility(View.GONE);
        basicConfigPresenter = new BasicConfigPresenter(getWorkerManager(),this);
        appConfigPresenter = new AppConfigPresenter(getWorkerManager(),this);
        showLoading();
        basicConfigPresenter.loadBasicConfig();
    }

    /**
     * Raised before every finish() in this class so the timer and listener callbacks can see the
     * screen is already leaving.
     */
    public boolean finishRequested = false;

    // Accessors for LauncherCountdownTimer, LauncherSkipClickListener and LauncherImageLoadListener.
    public boolean getFinishRequested() { return finishRequested; }

    public void setFinishRequested(boolean finishRequested) { this.finishRequested = finishRequested; }

    public boolean getAdLoaded() { return adLoaded; }

    public int getBanType() { return banType; }

    @Override
    public void onDestroy() {
        // Cancelling keeps the countdown from calling back into a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Turns off the transition animation when the launcher is left.
        overridePendingTransition(0, 0);
        super.onPause();
    }

}
