/*
 * Hosts four tab fragments in R.id.frameLayout, switching between them with hide/show transactions
 * and tracking the shown one in currentFragment. onCreate binds views, registers for EventBus, and
 * may preload a backstage interstitial from the cached ad flags. It then starts the question
 * request and restores or creates the fragments, then runs the update check, the phone-state
 * permission request and the rating-prompt counters. EventBus subscribers answer ad-display
 * requests, toggle the message badge and forward video-detail requests to quitPresenter. The class
 * is registered with EventBus in onCreate and unregistered in onDestroy, so its subscribers only
 * receive events between those two calls.
 */
package com.peltaren.video.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.PermissionUtils;
import com.peltaren.baselib.BaseActivity;
import com.peltaren.baselib.util.DateUtils;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.event.AdmorDetailEvent;
import com.peltaren.video.bean.event.AdmorEvent;
import com.peltaren.video.bean.event.QuestionMsgEvent;
import com.peltaren.video.bean.event.QuitPresEvent;
import com.peltaren.video.bean.event.RecyclerViewScrollEvent;
import com.peltaren.video.bean.response.AdFlagsBean;
import com.peltaren.video.bean.response.AppConfigBean;
import com.peltaren.video.bean.response.Question;
import com.peltaren.video.fragment.CollectionVideoFragment;
import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.MineFragment;
import com.peltaren.video.fragment.MovieFragment;

import app.ads.AdManager;
import app.cache.UserCache;
import app.video.contract.QuestionView;
import app.video.listener.MainPermissionCallback;
import app.presenter.HotQuestionPresenter;
import app.presenter.VideoDetailPresenter;
import app.video.core.tracker.LaunchTracker;
import app.ads.helper.UpdateDialog;
import app.ads.helper.VersionUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements QuestionView {

    public LinearLayout ly_tab;
    public TextView tvTabHome;
    public TextView tvMovie;
    public TextView tvTabCollection;
    public TextView tvTabMine;
    public ImageView ivHome;
    public ImageView ivCollection;
    public ImageView ivMine;
    public ImageView ivMovie;
    public ImageView ivMsg;

    public Fragment homeFragment, movieFragment, collectionFragment, mineFragment;
    /**
     * Starts as an unattached placeholder, so the first switchFragment call hides a fragment that
     * was never added instead of passing null to hide().
     */
    public Fragment currentFragment = new Fragment();

    /**
     * Zero means no earlier back press has been recorded since the activity was created.
     */
    public long lastBackPressTime;
    /**
     * False until the first onStart; onStart uses it to tell the first start from later returns to
     * the foreground.
     */
    public boolean hasStarted = false;
    public VideoDetailPresenter quitPresenter;
    public HotQuestionPresenter questionPresenter;

    /**
     * Takes the first fragment, in argument order, that is both added and not hidden; if none
     * matches, currentFragment keeps its previous value.
     */
    public void findVisibleFragment(Fragment... fragments) {
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment.isAdded() && !fragment.isHidden()) {
                currentFragment = fragment;
                break;
            }
        }
    }

    /**
     * Captured in onCreate after the layout is set; only the home tab ORs it back into the flags
     * it applies.
     */
    public int systemUiFlags = 0;

    @Override
    public void showQuestions(List<Question> questions) {
        try {
            ivMsg.setVisibility(View.GONE);
            // A null list leaves the badge hidden.
            if (questions == null) {
                return;
            }
            if (questions.size() > 0) {
                Long saveTime = UserCache.getInstance().getCommitQuestionTime();
                for (Question questionLists : questions) {
                    if (questionLists.getQuestions() != null && questionLists.getQuestions().size() > 0) {
                        Question questionList = questionLists.getQuestions().get(0);
                        Long time = Long.valueOf(DateUtils.dateToStamp(questionList.getCreate_time()));
                        if (time > saveTime) {
                            ivMsg.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showQuestionError(String message) {

    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public boolean fitsSystemWindows() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return com.peltaren.baselib.R.color.transparent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Events with two or more pointers are consumed here and never reach any child view, which
        // blocks multi-touch across the whole screen.
        if (ev.getPointerCount() >= 2) {
            return true;
        } else {
            // Single-pointer events are also posted as RecyclerViewScrollEvent, but only while the
            // home fragment is the current one; normal dispatch still follows.
            if (currentFragment == homeFragment) {
                RecyclerViewScrollEvent recyclerViewScrollEvent = new RecyclerViewScrollEvent(ev);
                EventBus.getDefault().post(recyclerViewScrollEvent);
            }
            return super.dispatchTouchEvent(ev);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registered before the presenters and ads start, so events they post can already reach
        // the subscribers below.
        EventBus.getDefault().register(this);
        try {
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null) {
                if (UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                    // Looks only at the first app_as_Backstage flag and breaks after it, whatever
                    // its values. The interstitial loads only when that flag has ban_type 3 and a
                    // non-empty ad_value. Failures, such as a null config, are swallowed.
                    for (AdFlagsBean bean : UserCache.getInstance().getAppConfig().getAdFlags()) {
                        if (!"app_open_id".equals(bean.getAd_key())) {
                            if ("app_as_Backstage".equals(bean.getAd_key())) {
                                if (bean.getBan_type() == 3) {
                                    if (!TextUtils.isEmpty(bean.getAd_value())) {
                                        LogUtils.d("FBAudienceNetwork", "launcherAct开屏页请求广告开始");
                                        AdManager.loadBackstageInterstitial(this, AdManager.listAdId);
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }


        // Both presenters report back through this activity: questionPresenter through
        // showQuestions and showQuestionError.
        quitPresenter = new VideoDetailPresenter(getWorkerManager(), this);
        questionPresenter = new HotQuestionPresenter(getWorkerManager(), this);
        questionPresenter.requestQuestions();

        AdManager.showDetailOpenAd(this);

        // After recreation the fragment manager has already re-added the fragments, so they are
        // looked up by the same tags that switchFragment uses; this prevents a second copy of each
        // being added.
        if (savedInstanceState != null) {
            homeFragment = getSupportFragmentManager().findFragmentByTag("homeFrament");
            movieFragment = getSupportFragmentManager().findFragmentByTag("movieFrament");
            collectionFragment = getSupportFragmentManager().findFragmentByTag("collectFrament");
            mineFragment = getSupportFragmentManager().findFragmentByTag("mineFrament");
        }

        // Any fragment not found, or every fragment on a fresh start, gets a new instance, so all
        // four fields are non-null from here on.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (movieFragment == null) {
            movieFragment = new MovieFragment();
        }
        if (collectionFragment == null) {
            collectionFragment = new CollectionVideoFragment();
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }

        //恢复时找出当前显示的fragment
        if (savedInstanceState != null) {
            // On restore, no tab is selected again; only currentFragment is recovered from the
            // fragment that is still visible.
            findVisibleFragment(homeFragment, movieFragment, collectionFragment, mineFragment);
        } else {
            // When is_audit is 0, the movie fragment is added hidden with its tag up front, so a
            // later switch to the movie tab takes the show branch.
            if (UserCache.getInstance().getAppConfig().getIs_audit() == 0) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!movieFragment.isAdded()) {
                    transaction.add(R.id.frameLayout, movieFragment, "movieFrament").hide(movieFragment).commit();
                }
            }
            // Adds the home fragment, hides the placeholder and applies the home tab's look.
            selectTab(R.id.ly_home);
        }

        checkVersionUpdate();

        if (!PermissionUtils.isGranted(new String[]{Manifest.permission.READ_PHONE_STATE})) {
            requestPhonePermission();
        }

        // Read after setContentView, so it holds the window's flags as they were before any tab
        // changed them.
        systemUiFlags = getWindow().getDecorView().getSystemUiVisibility();

        /**
         * 启动天数达到5天或播放时长达到阈值，且播放视频数不少于2时触发，否则累计启动天数
         */
        if (!UserCache.getInstance().isShowedComment() && UserCache.getInstance().getAppConfig().getIs_audit() == 0) {
            // Example: on start day 4, a play time of 12000000 and 2 plays trigger the prompt
            // through the play-time branch. Otherwise the day counter grows at most once per
            // calendar date, because it is compared with the stored yMd string of the last start.
            if ((UserCache.getInstance().getAppStartDay() >= 5 || UserCache.getInstance().getPlayTime() >= 12000000) && UserCache.getInstance().getPlayTimes() >= 2) {
                LaunchTracker.trigger(this);
            } else {
                if (!DateUtils.getCurrentDate_yMd().equals(UserCache.getInstance().getAppStartData())) {
                    int dayStart = UserCache.getInstance().getAppStartDay();
                    UserCache.getInstance().setAppStartDay(dayStart + 1);
                }
                UserCache.getInstance().setAppStartData(DateUtils.getCurrentDate_yMd());
            }
            LogUtils.d("启动天数：" + UserCache.getInstance().getAppStartDay() + " 播放时长：" + UserCache.getInstance().getPlayTime() + " 启动播放视频数：" + UserCache.getInstance().getPlayTimes());
            // The play count is reset on every launch while the prompt is pending, so the ≥ 2
            // check counts only plays since the previous launch.
            UserCache.getInstance().setPlayTimes(0);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no subscriber runs on a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 返回按钮点击
     */
    @Override
    public void onBackPressed() {
        // Two presses within 3000 ms exit. A press at 10000 and one at 12500 (2500 apart) call
        // requestFeed and finish. A second press at 14000 (4000 apart) instead shows the toast
        // again and becomes the new reference time.
        long currentTime = System.currentTimeMillis();
        if (lastBackPressTime != 0 && currentTime - lastBackPressTime <= 3000) {
            quitPresenter.requestFeed();
            finish();
        } else {
            ToastUtils.makeShortToast("再按壹次退出程序");
            lastBackPressTime = currentTime;
        }
    }

    /**
     * The tab container's id is passed straight through as the tab id.
     */
    public void onTabClick(View v) {
        selectTab(v.getId());
    }

    /**
     * All four tabs are reset to their unselected text colour and icon, and then only the chosen
     * one is highlighted. An unknown id leaves every tab unselected and switches no fragment.
     */
    public final void selectTab(@IdRes int id) {
        tvTabHome.setTextColor(getResources().getColor(R.color.home_tab_unselected));
        tvTabCollection.setTextColor(getResources().getColor(R.color.home_tab_unselected));
        tvTabMine.setTextColor(getResources().getColor(R.color.home_tab_unselected));
        tvMovie.setTextColor(getResources().getColor(R.color.home_tab_unselected));

        ivHome.setImageResource(R.mipmap.tab_home_un);
        ivCollection.setImageResource(R.mipmap.tab_collection_un);
        ivMine.setImageResource(R.mipmap.tab_mine_un);
        ivMovie.setImageResource(R.mipmap.tab_movie_un);

        switch (id) {
            case R.id.ly_home:
                // cancelEdit on the collection fragment is called whenever the home, movie or mine
                // tab is chosen; the cast relies on that field always holding a
                // CollectionVideoFragment.
                if (collectionFragment != null) {
                    ((CollectionVideoFragment) collectionFragment).cancelEdit();
                }

                tvTabHome.setTextColor(getResources().getColor(R.color.home_tab_selected));
                ivHome.setImageResource(R.mipmap.tab_home_ed);
                switchFragment(homeFragment, "homeFrament");
                // Home merges fullscreen layout with the flags captured in onCreate. Movie and
                // mine set fullscreen alone, and collection replaces everything with a light
                // status bar.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | systemUiFlags);
                break;
            case R.id.ly_movie:
                if (collectionFragment != null) {
                    ((CollectionVideoFragment) collectionFragment).cancelEdit();
                }

                tvMovie.setTextColor(getResources().getColor(R.color.home_tab_selected));
                ivMovie.setImageResource(R.mipmap.tab_movie_ed);
                switchFragment(movieFragment, "movieFrament");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                break;
            case R.id.ly_collection:
                tvTabCollection.setTextColor(getResources().getColor(R.color.home_tab_selected));

                ivCollection.setImageResource(R.mipmap.tab_collection_ed);
                switchFragment(collectionFragment, "collectFrament");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case R.id.ly_mine:
                if (collectionFragment != null) {
                    ((CollectionVideoFragment) collectionFragment).cancelEdit();
                }

                tvTabMine.setTextColor(getResources().getColor(R.color.home_tab_selected));
                ivMine.setImageResource(R.mipmap.tab_mine_ed);
                switchFragment(mineFragment, "mineFrament");
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                break;
            default:break;
        }
    }

    /**
     * 检测app更新
     */
    public final void checkVersionUpdate() {
        // Runs only when no launch picture is configured and the config carries a non-empty
        // version string. The update dialog appears when VersionUtils reports the installed
        // version name as lower than that string.
        AppConfigBean ab = UserCache.getInstance().getAppConfig();
        if (TextUtils.isEmpty(UserCache.getInstance().getAppConfig().getLaunch_pic())
                && ab.getVersion_data() != null && !TextUtils.isEmpty(ab.getVersion_data().getVersion())) {
            String version = ab.getVersion_data().getVersion();
            if (VersionUtils.isVersionLower(AppUtils.getAppVersionName(), version)) {
                UpdateDialog.showUpdateGoogleAppDialog(this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quitpreEvent(QuitPresEvent event) {
        // Type 2 requests the video detail and type 3 the related list; any other type is ignored.
        if (event.getType() == 2) {
            quitPresenter.requestDetail(event.getV_id());
        } else if (event.getType() == 3) {
            quitPresenter.requestRelated(event.getV_id());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionMsg(QuestionMsgEvent event) {
        // A read event hides the badge, and an unread one shows it.
        ivMsg.setVisibility(event.isRead() ? View.GONE : View.VISIBLE);
    }

    /**
     * 详情页插屏广告展示
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoDetailAdShow(AdmorEvent event) {
        // Type 0 uses the AdMob interstitial and type 3 uses the detailFbInterstitial. An
        // AdmorDetailEvent(true) is posted only when an ad is actually shown; every other outcome
        // posts false. Any other adtype posts no reply at all.
        if (event.getAdtype() == 0) {
            if (AdManager.detailAdmobInterstitial != null) {
                if (AdManager.detailAdmobInterstitial.isLoaded()) {
                    AdManager.detailAdmobInterstitial.show();
                    AdmorDetailEvent admorEvent = new AdmorDetailEvent(true);
                    EventBus.getDefault().post(admorEvent);
                } else {
                    // The ad exists but is not ready, so a load starts now and a later event may
                    // be able to show it.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AdManager.detailAdmobInterstitial.loadAd(adRequest);
                    AdmorDetailEvent admorEvent = new AdmorDetailEvent(false);
                    EventBus.getDefault().post(admorEvent);
                }
            } else {
                AdmorDetailEvent admorEvent = new AdmorDetailEvent(false);
                EventBus.getDefault().post(admorEvent);
            }

        } else if (event.getAdtype() == 3) {
            if (AdManager.detailFbInterstitial != null) {
                if (AdManager.detailFbInterstitial.isAdLoaded()) {
                    AdManager.detailFbInterstitial.show();
                    AdmorDetailEvent admorEvent = new AdmorDetailEvent(true);
                    EventBus.getDefault().post(admorEvent);
                } else {
                    AdManager.detailFbInterstitial.loadAd(AdManager.detailFbInterstitial.buildLoadAdConfig().build());
                    AdmorDetailEvent admorEvent = new AdmorDetailEvent(false);
                    EventBus.getDefault().post(admorEvent);
                }
            } else {
                AdmorDetailEvent admorEvent = new AdmorDetailEvent(false);
                EventBus.getDefault().post(admorEvent);
            }
        }
    }

    /**
     * The first time a fragment is shown it is added with its tag; after that it is only shown. In
     * both cases the previous current fragment is hidden, and currentFragment is updated at once
     * even though commit runs asynchronously.
     */
    public final void switchFragment(Fragment mFragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!mFragment.isAdded()) {
            transaction.hide(currentFragment).add(R.id.frameLayout, mFragment, tag).commit();
        } else {
            transaction.hide(currentFragment).show(mFragment).commit();
        }
        currentFragment = mFragment;
    }

    /**
     * 申请权限
     */
    @SuppressLint("WrongConstant")
    public final void requestPhonePermission() {
        // The grant result is handled in MainPermissionCallback, which receives this activity.
        PermissionUtils permissionUtils = PermissionUtils.permission(new String[]{Manifest.permission.READ_PHONE_STATE});
        permissionUtils.callback(new MainPermissionCallback(this));
        permissionUtils.request();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first start registers this activity for backstage ads; every later start, such as a
        // return to the foreground, tries to show one. hasStarted is never reset, so this holds
        // for the activity's whole life.
        if (hasStarted) {
            AdManager.showBackstageAd(this);
        } else {
            AdManager.saveBackstageActivity(this);
        }
        hasStarted = true;
    }
}
