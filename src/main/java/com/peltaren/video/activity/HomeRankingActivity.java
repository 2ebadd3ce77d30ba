/*
 * Screen of ranking tabs for the module id passed in the "rank_id" extra. onCreate binds views,
 * creates RankingTabPresenter with that id, and initViews prepares the status bar, toolbar
 * runnable and scroll listener before requesting tabs. The presenter answers through the TabView
 * callbacks. showTabs builds one RankingStageFragment per tab and two tab strips bound to the same
 * ViewPager. showTabMessage shows the error layout, from which netErrorClick retries. The scroll
 * listener and init runnable reach currentTab, scllerHeight and adjustPagerHeight through the
 * static accessors.
 */
package com.peltaren.video.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.peltaren.baselib.BaseActivity;
import com.peltaren.baselib.util.ScreenUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.adapter.TabFragmentPagerAdapter;
import com.peltaren.video.bean.response.TabBean;
import com.peltaren.video.fragment.RankingStageFragment;
import com.peltaren.video.widget.JudgeNestedScrollView;

import app.ui.indicator.DarkTabAdapter;
import app.ads.AdManager;
import app.video.contract.TabView;
import app.ads.helper.StatusBarUtils;
import app.video.listener.HomeRankingInitRunnable;
import app.video.listener.HomeRankingScrollListener;
import app.presenter.RankingTabPresenter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeRankingActivity extends BaseActivity implements TabView {

    public ImageView ivBack;
    public ImageView ivHeader;
    public Toolbar toolbar;
    public ViewPager viewPager;
    public JudgeNestedScrollView scrollView;
    public ButtonBarLayout buttonBarLayout;
    public MagicIndicator magicIndicator;
    public MagicIndicator magicIndicatorTitle;
    public LinearLayout ly_net_error;
    public LinearLayout lottie;
    public TextView tv_netnotice;


    public RankingTabPresenter presenter;
    public ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Refreshed from the toolbar's measured height on each adjustPagerHeight call.
     */
    public int toolbarHeight = 0;
    public int scllerHeight = 0;

    /**
     * Read and written by the scroll listener through getCurrentTab and setCurrentTab.
     */
    public int currentTab = 0;

    public List<String> tabTitles = new ArrayList<>();

    @Override
    public boolean fitsSystemWindows() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return com.peltaren.baselib.R.color.transparent;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_ranking);
        ButterKnife.bind(this);
        presenter = new RankingTabPresenter(getWorkerManager(), this);
        // Falls back to module id 0 when the extra is missing.
        presenter.setModuleId(getIntent().getIntExtra("rank_id", 0));
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Acts only when the clicked view is the iv_back arrow.
     */
    public void closeclick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    public void questinoclick(View view) {
        QuestionActivity.launch(this);
    }

    // stretches the pager so it fills the screen below the toolbar and the tab strip
    public final void adjustPagerHeight() {
        toolbarHeight = toolbar.getHeight();
        ViewGroup.LayoutParams lparams = viewPager.getLayoutParams();
        // For example a 1920px screen, a 168px toolbar and a 120px tab strip give 1920 - 168 - 120
        // + 1 = 1633px; before layout both view heights read 0.
        lparams.height = ScreenUtils.getScreenHeightPx(getApplicationContext()) - toolbarHeight - magicIndicator.getHeight() + 1;
        viewPager.setLayoutParams(lparams);
    }

    public final void initViews() {
        StatusBarUtils.applyStatusBar(this);
        StatusBarUtils.applyStatusBarPadding(this, toolbar);
        // Posting defers the runnable until the toolbar has been attached and measured.
        toolbar.post(new HomeRankingInitRunnable(this));

        scrollView.setOnScrollChangeListener(new HomeRankingScrollListener(this));

        // The title bar starts fully transparent and the toolbar has no background colour.
        buttonBarLayout.setAlpha(0);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        // The answer arrives in showTabs on success or showTabMessage on failure.
        presenter.requestTabs();
    }

    @Override
    public void showTabs(List<TabBean> nameAndIdBeans) {
        ly_net_error.setVisibility(View.GONE);
        lottie.setVisibility(View.GONE);
        // Titles are rebuilt so their order matches the fragments created in this loop.
        tabTitles.clear();
        for (TabBean tabBean : nameAndIdBeans) {
            tabTitles.add(tabBean.getName());
            Bundle bundle = new Bundle();
            // Each fragment receives its whole TabBean under the "title" key.
            bundle.putSerializable("title", tabBean);
            Fragment rankingFragment = new RankingStageFragment();
            rankingFragment.setArguments(bundle);
            mFragments.add(rankingFragment);
        }
        // A limit of tab count minus one keeps every page alive, so 4 tabs give 3; ViewPager
        // raises a limit below 1 to 1, which covers one tab or none.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        // Both strips get the same titles and are bound to the same pager, so a selection in
        // either one shows in both.
        initTopIndicator(tabTitles);
        initTitleIndicator(tabTitles);
    }


    @Override
    public void showTabMessage(String msg) {
        // The message text is ignored; the error layout replaces the loading view.
        ly_net_error.setVisibility(View.VISIBLE);
        lottie.setVisibility(View.GONE);
    }

    /**
     * Builds the tab strip on magicIndicator: 18-size text scaled down to 0.8 when unselected,
     * grey unselected and white selected, and a tap switches the pager to that index.
     */
    public final void initTopIndicator(List<String> stringList) {
        CommonNavigator commonTabNavigator = new CommonNavigator(this);
        final DarkTabAdapter commonTabAdapter = new DarkTabAdapter(stringList);
        commonTabAdapter.setTextSize(18);
        commonTabAdapter.setMinScale(0.8f);
        commonTabAdapter.setNormalColor("#7d8187");
        commonTabAdapter.setSelectedColor("#ffffff");
        commonTabAdapter.setIndicatorColor("#ffffff");
        commonTabAdapter.setPadding(30, 0, 30, 0);
        commonTabAdapter.setOnItemClickListener((view, index) -> viewPager.setCurrentItem(index));
        commonTabNavigator.setAdapter(commonTabAdapter);
        magicIndicator.setNavigator(commonTabNavigator);
        // Forwards the pager's scroll and page changes to the strip so its indicator follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Same styling as initTopIndicator, but bound to magicIndicatorTitle.
     */
    public final void initTitleIndicator(List<String> stringList) {
        CommonNavigator commonTabNavigator = new CommonNavigator(this);
        final DarkTabAdapter commonTabAdapter = new DarkTabAdapter(stringList);
        commonTabAdapter.setTextSize(18);
        commonTabAdapter.setMinScale(0.8f);
        commonTabAdapter.setNormalColor("#7d8187");
        commonTabAdapter.setSelectedColor("#ffffff");
        commonTabAdapter.setIndicatorColor("#ffffff");
        commonTabAdapter.setPadding(30, 0, 30, 0);
        commonTabAdapter.setOnItemClickListener((view, index) -> viewPager.setCurrentItem(index));
        commonTabNavigator.setAdapter(commonTabAdapter);
        magicIndicatorTitle.setNavigator(commonTabNavigator);
        ViewPagerHelper.bind(magicIndicatorTitle, viewPager);
    }

    /**
     * Convenience launcher that puts the module id into the "rank_id" extra read by onCreate.
     */
    public static void start(Context context, int rank_id) {
        Intent intent = new Intent(context, HomeRankingActivity.class);
        intent.putExtra("rank_id", rank_id);
        context.startActivity(intent);
    }

    // Accessors for HomeRankingScrollListener and HomeRankingInitRunnable.
    public static int getCurrentTab(HomeRankingActivity activity) { return activity.currentTab; }

    public static void setCurrentTab(HomeRankingActivity activity, int value) { activity.currentTab = value; }

    public static int getHeaderOffset(HomeRankingActivity activity) { return activity.scllerHeight; }

    public static void refreshPagerHeight(HomeRankingActivity activity) { activity.adjustPagerHeight(); }

    /**
     * Shows the loading view again; the error layout stays visible until showTabs hides it.
     */
    public void netErrorClick(View v) {
        lottie.setVisibility(View.VISIBLE);
        presenter.requestTabs();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this screen with AdManager each time it becomes visible.
        AdManager.saveBackstageActivity(this);
    }
}
