/*
 * Shows a paged list of videos for one topic module inside a pull-to-refresh list. start() puts
 * the module id in the Intent. onCreate binds the views and initViews wires a DelegateAdapter
 * holding TopicActAdapter to a TopicPresenter, whose results go to a HomeTopicNetListener that
 * fills the shared videoList. Refresh and load-more gestures call the presenter, and autoRefresh()
 * starts the first load. The listeners reach back into the activity through the public accessors
 * and the static scrollY helpers.
 */
package com.peltaren.video.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.peltaren.baselib.BaseActivity;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.adapter.TopicActAdapter;
import com.peltaren.video.adapter.TopicHeadAdapter;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.video.listener.TopicScrollListener;
import app.video.listener.HomeTopicNetListener;
import app.ads.AdManager;
import app.paging.VideoPagingPresenter;
import app.presenter.TopicPresenter;
import app.ads.helper.StatusBarUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeTopicActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener {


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

    public ImageView ivBack;
    public TextView toolbar_username;
    public Toolbar toolbar;
    public ButtonBarLayout buttonBarLayout;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mSmartRefreshLayout;
    public TextView toolbar_username_bottom;
    public Toolbar toolbar_bottom;
    public LinearLayout ly_net_error;
    public LinearLayout lottie;
    public TextView tv_netnotice;

    public TopicPresenter dataPresenter;
    public VideoPagingPresenter presenter;
    /**
     * Sub-adapters rendered by delegateAdapter in list order; initViews adds only topicAdapter
     * before calling setAdapters.
     */
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    public DelegateAdapter delegateAdapter;
    public TopicActAdapter topicAdapter;
    public TopicHeadAdapter headAdapter;

    public int scrollY = 0; // 滚动总距离


    /**
     * Retry handler for the network-error view: shows the lottie loading container, then asks the
     * presenter for the first page again, the same call a pull-down refresh makes.
     */
    public void netErrorClick(View view) {
        lottie.setVisibility(View.VISIBLE);
        //刷新加载
        dataPresenter.refresh();
    }

    /**
     * Only the back icon is handled; any other view id falls through the switch and does nothing.
     */
    public void closeclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void questinoclick(View view) {
        QuestionActivity.launch(this);
    }

    /**
     * The id is stored under "module_id" and read back in initViews, where a missing extra becomes
     * 0.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, HomeTopicActivity.class);
        intent.putExtra("module_id", id);
        context.startActivity(intent);
    }

    // Accessors for HomeTopicNetListener and TopicScrollListener.
    public TopicActAdapter getTopicAdapter() { return topicAdapter; }

    public TopicHeadAdapter getHeadAdapter() { return headAdapter; }

    public ArrayList<DelegateAdapter.Adapter> getAdapters() { return adapters; }

    public DelegateAdapter getDelegateAdapter() { return delegateAdapter; }

    /**
     * Static helpers let the listeners read the current pixel offset and read or overwrite the
     * running total kept in scrollY.
     */
    public static int getScrollOffset(HomeTopicActivity activity) { return activity.calculateScrollOffset(); }

    public static int getScrollY(HomeTopicActivity activity) { return activity.scrollY; }

    public static void setScrollY(HomeTopicActivity activity, int value) { activity.scrollY = value; }
    /**
     * ButterKnife.bind must run before initViews, because every view field used there stays null
     * until the binding fills it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.peltaren.today.video.R.layout.activity_home_topic);
        ButterKnife.bind(this);

        initViews();
    }

    public final void initViews() {

        StatusBarUtils.applyStatusBar(this);
        StatusBarUtils.applyStatusBarPadding(this, toolbar);
        StatusBarUtils.applyStatusBarPadding(this, toolbar_bottom);

        mRecyclerView.addOnScrollListener(new TopicScrollListener(this));

        buttonBarLayout.setAlpha(0f);
        toolbar.setBackgroundColor(Color.TRANSPARENT);

        //Topic objects - initialize
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);

        // nextInt(4) picks a header style from 0 to 3 at random each time the screen is created.
        int customStyle = new Random().nextInt(4);
        headAdapter = new TopicHeadAdapter(customStyle);
        // videoList is a field initializer, so it already exists here although it is declared
        // further down; the adapter and the net listener share this one list instance.
        topicAdapter = new TopicActAdapter(this, videoList);

        adapters.add(topicAdapter);

        //网络数据加载
        presenter = new HomeTopicNetListener(this,this,mSmartRefreshLayout,topicAdapter,videoList,null);
        // setModuleId is called before autoRefresh below, so the first request already carries the
        // module id.
        dataPresenter = new TopicPresenter(getWorkerManager(), presenter);
        int module_id = getIntent().getIntExtra("module_id", 0);
        dataPresenter.setModuleId(module_id);
        //加载UI
        delegateAdapter.setAdapters(adapters);
        mRecyclerView.setAdapter(delegateAdapter);
        mRecyclerView.setLayoutManager(layoutManager);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh through the listener set just above, which starts the first
        // page load.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        AdManager.saveBackstageActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pull-down restarts from the first page and pull-up asks for the next page; both results come
     * back through HomeTopicNetListener.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        dataPresenter.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        dataPresenter.loadMore();
    }

    public final List<VideoBean> videoList = new ArrayList<>();

    // 计算RecyclerView滚动距离的方法
    public final int calculateScrollOffset() {
        // Estimates scroll distance from the first visible row as its position times its height,
        // minus its top edge; position 3, rows 200 px tall and top -50 give 3 × 200 + 50 = 650.
        // The estimate assumes every row above is as tall as that row.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleItem = layoutManager.findViewByPosition(firstItemPosition);
        int itemHeight = firstVisibleItem.getHeight();
        return firstItemPosition * itemHeight - firstVisibleItem.getTop();
    }

}
