/*
 * Builds the home screen: a tab pager whose tabs come from TabPresenter, a search bar that cycles
 * hot keywords on a timer, and buttons that open other activities. initView runs once per created
 * view; it registers with EventBus, starts tab loading and starts the hint timer, and the
 * presenter answers through showTabList on success or showTabListMessage on failure.
 * showTabListMessage falls back to tabs cached in UserCache when they are at most four days old.
 * The two EventBus subscribers turn "more" clicks into a tab switch or an activity launch.
 * onDestroy unregisters from EventBus, releases the view bindings and cancels the timer.
 */
package com.peltaren.video.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltaren.baselib.BaseFragment;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.HomeRankingActivity;
import com.peltaren.video.activity.HomeTopicActivity;
import com.peltaren.video.activity.SearchActivity;
import com.peltaren.video.activity.mine.CollectionActivity;
import com.peltaren.video.activity.mine.DownloadActivity;
import com.peltaren.video.activity.mine.HistoryActivity;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.activity.mine.VideoMoreListActivity;
import com.peltaren.video.activity.mine.VideoSelectListActivity;
import com.peltaren.video.activity.mine.VideoSelectMoudleListActivity;
import com.peltaren.video.adapter.TabFragmentPagerAdapter;
import com.peltaren.video.bean.event.ClickeMoreVideoEvent;
import com.peltaren.video.bean.event.ClickeMoreVideoNewEvent;
import com.peltaren.video.bean.response.NewVideoHomeBean;
import com.peltaren.video.bean.response.TabBean;
import com.peltaren.video.widget.CarouselViewPager;
import com.peltaren.video.widget.hintlayout.AutoHintLayout;

import app.ui.indicator.LightTabAdapter;
import app.ads.AnalyticsLogger;
import app.cache.UserCache;
import app.video.contract.TabListView;
import app.ui.listener.HomeHintTimerTask;
import app.ui.listener.HomePageChangeListener;
import app.presenter.TabPresenter;
import app.ads.helper.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements TabListView {
    /**
     * Index of the page currently shown; onViewClickSelect uses it to pick the tab fragment.
     */
    public int currentPosition = 0;
    public View rootView;

    public MagicIndicator mMagicIndicator;

    public Unbinder unbinder;
    public List<String> tabNames = new ArrayList<>();
    public TabPresenter tabPresenter;
    public TabFragmentPagerAdapter pagerAdapter;

    public CarouselViewPager mViewPager;
    public ArrayList<Fragment> fragments;
    public StageHomeFragment currentFragment;
    public LinearLayout lyTop;

    public RelativeLayout lySearch;
    public RelativeLayout lyMagic;
    public ImageView ivBg;
    public ImageView ivDownload;
    public ImageView ivSelect;
    public LinearLayout ly_net_error;

    public TextView tv_netnotice;

    public EditText edtHint;

    public AutoHintLayout autoHintLayout;
    /**
     * Index into the hot keyword list; onViewClickSearch uses it only while it stays below the
     * list size.
     */
    public int hotIndex=0;
    /**
     * 搜索框内热词轮播定时器
     */
    public Timer hintTimer = new Timer();
    public Handler handler;

    /**
     * Static helpers that read or write fields of the given instance; each setter returns the
     * value it stored.
     */
    public static int getHotIndex(HomeFragment fragment) {
        return fragment.hotIndex;
    }

    public static int setCurrentPosition(HomeFragment fragment, int position) {
        fragment.currentPosition = position;
        return position;
    }

    public static ArrayList getFragments(HomeFragment fragment) {
        return fragment.fragments;
    }

    public static int setHotIndex(HomeFragment fragment, int index) {
        fragment.hotIndex = index;
        return index;
    }

    public static StageHomeFragment getCurrentFragment(HomeFragment fragment) {
        return fragment.currentFragment;
    }

    public static StageHomeFragment setCurrentFragment(HomeFragment fragment, StageHomeFragment currentFragment) {
        fragment.currentFragment = currentFragment;
        return currentFragment;
    }

    /**
     * Retry action: hides the error bar and asks the presenter for the tabs again, which ends in
     * showTabList or showTabListMessage.
     */
    public void netErrorclick(View view) {
        ly_net_error.setVisibility(View.GONE);
        tabPresenter.loadTabs();
    }


    /**
     * Builds the tab strip from the tab names: a tapped tab moves the pager, and ViewPagerHelper
     * makes the strip follow pager swipes.
     */
    public final void setupMagicIndicator(List<String> tabNames) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        LightTabAdapter tabAdapter = new LightTabAdapter(tabNames);
        tabAdapter.setTextSize(18.0f);
        tabAdapter.setMinScale(0.8f);
        tabAdapter.setSelectedColor("#FB4C4C");
        tabAdapter.setNormalColor("#7D8187");
        tabAdapter.setIndicatorColor("#FB4C4C");
        tabAdapter.setPadding(30, 0, 30, 0);
        tabAdapter.setOnItemClickListener((view, pos) -> {
            mViewPager.setCurrentItem(pos);
        });
        commonNavigator.setAdapter(tabAdapter);

        mMagicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMoreEvent(ClickeMoreVideoEvent event) {
        //跳转到分页
        if (event.getTabBean().getId() == 0) {
            // A tab id of 0 switches to the page whose tab name equals the module name; with no
            // match the current page stays.
            for (int i=0;i<tabNames.size();i++){
                if(event.getVideoData().getModule_name().equals(tabNames.get(i))){
                    mViewPager.setCurrentItem(i, true);
                    break;
                }
            }
        } else {
            // Any other tab id opens the full list activity for that module instead of switching
            // pages.
            VideoMoreListActivity.launch(getActivity(), event.getTabBean(), event.getVideoData().getModule_type(), event.getVideoData().getModule_id(), event.getVideoData().getModule_name(), event.getVideoData().getModule_title());
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view made earlier is returned as is, so binding, initView and EventBus registration
        // happen only once.
        if (rootView != null) return rootView;
        rootView = inflater.inflate(R.layout.fragment_home, null, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)lyTop.getLayoutParams();
        // The top bar is pushed down by the status bar height plus 10 dp so it is not drawn under
        // the status bar.
        layoutParams1.topMargin = getStatusBarHeight(Objects.requireNonNull(getContext())) + DensityUtils.dp2px(getContext(),10.0f);
        lyTop.setLayoutParams(layoutParams1);


        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregistering before the teardown stops EventBus from delivering click events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        unbinder.unbind();
        // Cancelling the timer ends the 10-second hint updates; a cancelled Timer cannot schedule
        // tasks again.
        hintTimer.cancel();

    }

    public void onViewClickCollection() {
        CollectionActivity.start(getActivity());
    }

    public void onViewClickDownload() {
        DownloadActivity.start(getActivity());
    }

    public void onViewClickHistory() {
        HistoryActivity.start(getActivity());
    }


    public void onViewClickSearch() {
       // Opens search with the current hot keyword when the list exists and hotIndex is in range;
       // otherwise opens a plain search.
       if(UserCache.getInstance().getAppConfig().getHot_video_list()!=null&&hotIndex<UserCache.getInstance().getAppConfig().getHot_video_list().size()){
           SearchActivity.startWithKeyword(getActivity(),UserCache.getInstance().getAppConfig().getHot_video_list().get(hotIndex));

        }else{
           SearchActivity.start(getActivity());

        }
    }



    public void onViewClickSelect() {


        // Acts only while the select icon is visible, and reads the tab data of the fragment at
        // currentPosition.
        if (ivSelect.getVisibility() == View.VISIBLE) {
            VideoSelectMoudleListActivity.start(getActivity(), ((StageHomeFragment) fragments.get(currentPosition)).getTabBean());
        }
    }

    public void questinoclick(View view) {
        QuestionActivity.launch(getActivity());
    }

    public final void initView(){
        lySearch.setVisibility(View.VISIBLE);
        edtHint.setFocusable(false);
        edtHint.setFocusableInTouchMode(false);

        // The download button is shown only when the app config's audit flag equals 0.
        if (UserCache.getInstance().getAppConfig().getIs_audit() == 0) {
            ivDownload.setVisibility(View.VISIBLE);
        } else {
            ivDownload.setVisibility(View.GONE);
        }
        lySearch.setVisibility(View.VISIBLE);
        ivBg.setAlpha(0.0f);
        EventBus.getDefault().register(this);
        this.tabPresenter = new TabPresenter(getWorkerManager(), this);
        this.fragments = new ArrayList<>();
        tabPresenter.loadTabs();
        handler = new Handler(Looper.getMainLooper());
        // With at least one hot keyword, the first one is shown at once and the rotating timer
        // starts; otherwise the hint layout is hidden.
        if(UserCache.getInstance().getAppConfig().getHot_video_list()!=null  &&     UserCache.getInstance().getAppConfig().getHot_video_list().size()>0){
            hotIndex=0;
            autoHintLayout.setHintText(UserCache.getInstance().getAppConfig().getHot_video_list().get(0), false);
            startHintTimer();
        }else{
            autoHintLayout.setVisibility(View.GONE);
        }
    }


    public final void startHintTimer() {
        // HomeHintTimerTask first runs after 10000 ms and then every 10000 ms on the timer's own
        // thread.
        hintTimer.schedule(new HomeHintTimerTask(this), 10000L, 10000L);
    }

    @Override
    public void showTabList(List<TabBean> tabList) {
        ly_net_error.setVisibility(View.GONE);


        // Tab names are rebuilt here, while each tab's fragment is appended to the fragments list.
        tabNames.clear();

        int i = 0;
        for (TabBean itemBean : tabList) {
            this.tabNames.add(itemBean.getName());
            Bundle bundle = new Bundle();
            bundle.putSerializable("title", itemBean);
            // Each page gets its tab data, the tab strip's current height in pixels, its own index
            // and a tag of 0.
            bundle.putInt("pixels", lyMagic.getHeight());
            bundle.putInt("indext", i);
            bundle.putInt("tag", 0);
            StageHomeFragment stageHomeFragment = new StageHomeFragment();
            stageHomeFragment.setArguments(bundle);
            // The callback ignores its own values and copies the current page's head alpha to the
            // background, so the backdrop tracks whichever page is in front.
            stageHomeFragment.setHeadAlphaListener((alpha, dy) -> {
                ivBg.setAlpha(currentFragment.getHeadAlpha());
            });
            fragments.add(stageHomeFragment);
            i++;
        }
        // The first tab is shown first, so it becomes the current fragment before any page change
        // arrives.
        if (fragments.size() > 0) {
            currentFragment = (StageHomeFragment) fragments.get(0);
        }
        pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        // The offscreen limit is the fragment count minus one; for 5 tabs it is 4, so every page
        // stays in memory.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        setupMagicIndicator(tabNames);

    }

    @Override
    public void showTabListMessage(String msg) {
        // 4 * 24 * 60 * 60 * 1000 = 345,600,000 ms, so cached tabs are used when they were saved
        // within the last four days and the list is not empty; otherwise the error bar is shown.
        if (UserCache.getInstance().getHomeTabTime() > 0 && System.currentTimeMillis() - UserCache.getInstance().getHomeTabTime() <= 4 * 24 * 60 * 60 * 1000L
                && UserCache.getInstance().getHomeTab() != null && UserCache.getInstance().getHomeTab().size() > 0) {
            //有历史数据，显示历史数据
            showTabList(UserCache.getInstance().getHomeTab());
            return;
        }
        ly_net_error.setVisibility(View.VISIBLE);
    }
    /**
     * 跳转更多点击事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMoreEvent(ClickeMoreVideoNewEvent event) {
        try {
            NewVideoHomeBean homeBean = event.getVideoData();


            // Type 0 opens the selection list, type 1 opens the ranking page and any other type
            // opens the topic page, each after logging an analytics event.
            if (homeBean.getType() == 0) {
                AnalyticsLogger.logEvent(getActivity(), "APP_sxdjsj", homeBean.getName());

                VideoSelectListActivity.start(getActivity(), homeBean.getName(),2,homeBean.getId());


            } else if (homeBean.getType() == 1) {
                //热度榜
                AnalyticsLogger.logEvent(getActivity(), "APP_hot", "热度榜详情页");
                HomeRankingActivity.start(getActivity(), homeBean.getId());


            } else {
                //专题
                AnalyticsLogger.logEvent(getActivity(), "App_zhuanti", "专题详情页");
                HomeTopicActivity.start(getActivity(), homeBean.getId());


            }
        }catch (Exception e){
            // Any exception here, such as a null video in the event, ends in this toast rather
            // than a crash.
            ToastUtils.makeShortToast(  "该视频已下架");
        }
    }




    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimension in pixels, looked up by name in the
        // android package.
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen",
                "android"));
    }



}
