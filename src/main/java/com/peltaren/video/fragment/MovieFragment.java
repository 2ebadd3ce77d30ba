/*
 * Hosts a tab bar over a pager of StageMovieFragment pages. On first view creation it binds views
 * and creates a MovieTabPresenter, which reports back through showTabList or showTabListMessage,
 * the latter falling back to cached tabs. showTabList builds one page per tab with a positive id
 * and installs the pager adapter and page listener. setupIndicator then wires a CommonNavigator to
 * the same ViewPager, so tab taps and swipes stay in step. currentStage tracks one page, and
 * static helpers read or replace it from outside the class.
 */
package com.peltaren.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltaren.baselib.BaseFragment;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.SearchActivity;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.adapter.TabFragmentPagerAdapter;
import com.peltaren.video.bean.response.TabBean;

import app.cache.UserCache;
import app.video.contract.TabListView;
import app.ui.indicator.LightTabAdapter;
import app.ui.listener.MoviePageChangeListener;
import app.presenter.MovieTabPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MovieFragment extends BaseFragment implements TabListView {
    public MagicIndicator mMagicIndicator;
    public ViewPager mViewPager;

    public LinearLayout ly_net_error;//网络异常提示
    public TextView tv_netnotice;//网络异常点击刷新

    public MovieTabPresenter presenter;

    /**
     * Tab titles in pager order; cleared and refilled by showTabList, then handed to the indicator
     * adapter.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Pages for the pager, created in initPresenter; each kept tab adds one title and one page
     * together.
     */
    public ArrayList<Fragment> fragments;
    public TabFragmentPagerAdapter pagerAdapter;
    /**
     * Set to the first page when tabs arrive; setCurrentStage replaces it.
     */
    public StageMovieFragment currentStage;
    public View rootView;
    public Unbinder unbinder;

    public static StageMovieFragment getCurrentStage(MovieFragment fragment) {
        return fragment.currentStage;
    }

    public static ArrayList getFragments(MovieFragment fragment) {
        return fragment.fragments;
    }

    public static StageMovieFragment setCurrentStage(MovieFragment fragment, StageMovieFragment stage) {
        fragment.currentStage = stage;
        return stage;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view kept from an earlier call is returned as is, so binding and the tab load run only
        // for the first view.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_movie,null,false);
        unbinder = ButterKnife.bind(this, rootView);
        initPresenter();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set only in onCreateView, so this assumes a view was created.
        unbinder.unbind();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                SearchActivity.start(getActivity());
                break;
        }
    }

    public void netErrorClick(View view) {
        // Hides the error panel before asking for tabs again, so showTabList or showTabListMessage
        // decides what appears next.
        ly_net_error.setVisibility(View.GONE);
        presenter.loadMovieTabs(0);
    }

    public void questinoclick(View view) {
        QuestionActivity.launch(getActivity());
    }

    public final void initPresenter() {
        // The presenter gets this fragment as its TabListView, so results return through
        // showTabList and showTabListMessage; fragments must exist before a result can be handled.
        presenter = new MovieTabPresenter(getWorkerManager(), this);
        fragments = new ArrayList<>();
        presenter.loadMovieTabs(0);
    }

    //初始化ViewPager
    @Override
    public void showTabList(List<TabBean> t) {
        ly_net_error.setVisibility(View.GONE);
        titles.clear();
        int index = 0;
        for (TabBean tabBean :
                t) {
            // Tabs with an id of 0 or below get no page and no title. index counts only kept tabs,
            // so ids 0, 5, 7 give tab 5 index 0 and tab 7 index 1.
            if(tabBean.getId()>0){
                titles.add(tabBean.getName());
                Bundle args = new Bundle();
                args.putSerializable("title", tabBean);
                StageMovieFragment stageFragment = new StageMovieFragment();
                Bundle bundle = new Bundle();
                args.putInt("index", index);
                stageFragment.setArguments(args);
                index++;
                fragments.add(stageFragment);
            }
        }
        // With no kept tabs, currentStage keeps its earlier value.
        if(fragments.size()>0){
            currentStage = (StageMovieFragment) fragments.get(0);
        }
        pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        // Keeps every page alive off screen: with 5 pages the limit is 4, so swiping destroys no
        // page.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new MoviePageChangeListener(this));
        //初始化Indicator
        setupIndicator(titles);
    }

    //初始化 tab
    public final void setupIndicator(final List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        LightTabAdapter adapter = new LightTabAdapter(titles);
        adapter.setTextSize(18.0f);
        adapter.setMinScale(0.8f);
        adapter.setSelectedColor("#FB4C4C");
        adapter.setNormalColor("#7D8187");
        adapter.setIndicatorColor("#FB4C4C");
        adapter.setPadding(30, 0, 30, 0);
        // Tapping title i moves the pager to page i; ViewPagerHelper.bind below forwards pager
        // scrolling back to the indicator.
        adapter.setOnItemClickListener((view, i) -> {
            mViewPager.setCurrentItem(i);
        });
        commonNavigator.setAdapter(adapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void showTabListMessage(String s) {
        // Cached tabs are used only when the cache time is positive, the cached list is non-empty,
        // and the cache is at most 4*24*60*60*1000 = 345,600,000 ms (four days) old, a product
        // that still fits in an int. Otherwise the error panel with its retry control is shown.
        if(UserCache.getInstance().getHomeTabTimeFrag()>0&&System.currentTimeMillis()-UserCache.getInstance().getHomeTabTimeFrag()<=4*24*60*60*1000&&UserCache.getInstance().getHomeTabFrag()!=null&&UserCache.getInstance().getHomeTabFrag().size()>0){
            showTabList(UserCache.getInstance().getHomeTabFrag());
        }else{
            ly_net_error.setVisibility(View.VISIBLE);
        }
    }
}
