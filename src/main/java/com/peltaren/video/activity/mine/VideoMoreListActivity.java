/*
 * Paged video list for one module of a tab, opened through launch with the tab and module details
 * as intent extras. initView reads those extras, builds a single-entry filter from the module, and
 * passes it with the tab id to a FilteredVideoPresenter whose results go through a callback into a
 * HomeStageAdapter over the shared videos list. Refresh, load-more and the retry button all go
 * through that presenter; tapping a video opens its detail page and a question link opens the
 * feedback screen.
 */
package com.peltaren.video.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.peltaren.baselib.BaseActivity;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.HomeStageAdapter;
import com.peltaren.video.bean.request.FilterListReq;
import com.peltaren.video.bean.response.TabBean;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ads.AdManager;
import app.presenter.FilteredVideoPresenter;
import app.ui.base.BaseListObserver;
import app.video.listener.mine.VideoMoreListRequestCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VideoMoreListActivity extends BaseActivity implements OnRefreshLoadMoreListener, HomeStageAdapter.OnStageItemClickListener {

    public Unbinder unbinder;
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();//UI适配器
    public DelegateAdapter delegateAdapter;//UI适配器代理类
    public VirtualLayoutManager layoutManager;//虚拟布局管理器

    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public TextView tvTitle;
    public LinearLayout ly_net_error;
    public LinearLayout lottie;
    public TextView tv_netnotice;

    public HomeStageAdapter stageAdapter;

    public BaseListObserver<VideoBean> dataSource;
    public FilteredVideoPresenter listPresenter;

    public TabBean tab;
    public int moduleId;
    public String moduleName;
    public String moduleTitle;
    public int moduleType;
    public List<FilterListReq.FilterReq> filters = new ArrayList<>();

    /**
     * Shared with the adapter and the request callback, so they both see the same loaded videos.
     */
    public final List<VideoBean> videos = new ArrayList<>();

    /**
     * The extra keys here must match those read in initView; tab travels as a Serializable and
     * must not be null, since initView calls tab.getId().
     */
    public static void launch(Context context, TabBean tab, int modulety, int id, String name, String title) {
        Intent intent = new Intent(context, VideoMoreListActivity.class);
        intent.putExtra("tabBean", tab);
        intent.putExtra("module_id", id);
        intent.putExtra("module_name", name);
        intent.putExtra("module_type", modulety);
        intent.putExtra("module_title", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding because the binder looks the views up in it; initView
        // then uses the bound fields.
        setContentView(R.layout.activity_select_list);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        AdManager.saveBackstageActivity(this);
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return R.color.c_main_000000;
    }

    public final void initView() {
        tab = (TabBean) getIntent().getSerializableExtra("tabBean");
        // Missing int extras fall back to 0; a missing title or name stays null.
        moduleId = getIntent().getIntExtra("module_id", 0);
        moduleName = getIntent().getStringExtra("module_name");
        moduleTitle = getIntent().getStringExtra("module_title");
        moduleType = getIntent().getIntExtra("module_type",0);
        tvTitle.setText(moduleTitle);
        stageAdapter = new HomeStageAdapter(videos, 3);
        // The callback gets the refresh layout, adapter and shared list, with null passed for its
        // last argument, and becomes the presenter's data source.
        dataSource = new VideoMoreListRequestCallback(this, this, smartRefreshLayout,
                stageAdapter, videos, null);
        listPresenter = new FilteredVideoPresenter(getWorkerManager(), dataSource);
        adapters.add(stageAdapter);
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        stageAdapter.setOnItemClickListener(this);
        delegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(delegateAdapter);
        recyclerView.setLayoutManager(layoutManager);

        // The filter has one entry describing the module: its type, name and id, as passed to
        // launch.
        FilterListReq.FilterReq data = new FilterListReq.FilterReq();
        data.setFilter_type(moduleType);
        data.setFilter_name(moduleName);
        data.setFilter_id(moduleId);
        filters.add(data);
        // The filter must be set before autoRefresh, since the refresh it triggers loads through
        // this presenter.
        listPresenter.setFilter(tab.getId(), filters);
        smartRefreshLayout.setPrimaryColorsId(new int[]{android.R.color.transparent, R.color.gray_8d8c94});
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public void onViewClickBack() {
        onBackPressed();
    }

    public void questinoclick(View v) {
        QuestionActivity.launch(this);
    }

    public void netErrorClick(View v) {
        // Retry after a network error: makes the lottie layout visible and reloads from the first
        // page, like a pull-to-refresh.
        lottie.setVisibility(View.VISIBLE);
        listPresenter.refresh();
    }

    @Override
    public void onItemClick(View view, VideoBean video) {
        // Opens the detail page with the tapped video's title, cover and id.
        VideoDetailsActivity.startDetailActivityWithId(this, video.getTitle(), video.getCover(), video.getId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each refresh first makes the lottie layout visible; nothing shown here hides it again.
        lottie.setVisibility(View.VISIBLE);
        listPresenter.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        listPresenter.loadMore();
    }

}
