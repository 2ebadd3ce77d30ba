/*
 * Shows a filtered grid of videos for one module. On creation it asks FilterPresenter for filter
 * groups using the module_type and module_id extras. showFilters then stacks one header adapter
 * per group above a shared HomeStageAdapter, builds one FilterReq per group, hands them to
 * FilteredVideoPresenter and starts a refresh. Pull-to-refresh and load-more go to listLoader,
 * whose results reach the shared videos list through VideoSelectListRequestCallback. EventBus
 * selection events swap the chosen filter for a group and refresh again, and netState decides
 * whether the retry button reloads the filter groups or only the list.
 */
package com.peltaren.video.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.peltaren.video.adapter.SelectListHeadAdapter;
import com.peltaren.video.bean.event.CollectionEvent;
import com.peltaren.video.bean.event.SelectedActivityEvent;
import com.peltaren.video.bean.request.FilterListReq;
import com.peltaren.video.bean.response.FilterItemBean;
import com.peltaren.video.bean.response.TabBean;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.video.listener.mine.VideoSelectListRequestCallback;
import app.video.contract.FilterView;
import app.presenter.FilteredVideoPresenter;
import app.presenter.FilterPresenter;
import app.ui.base.BaseListObserver;
import app.ads.AdManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class VideoSelectListActivity extends BaseActivity implements OnRefreshLoadMoreListener, HomeStageAdapter.OnStageItemClickListener, FilterView {

    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public TextView tvTitle;
    public LinearLayout ly_net_error;
    public TextView tv_netnotice;
    public LinearLayout lottie;
    /**
     * Pages through videos for the current filter set; it is created in initData and driven by
     * onRefresh, onLoadMore and setFilter.
     */
    public FilteredVideoPresenter listLoader;
    public DelegateAdapter delegateAdapter;
    public FilterPresenter presenter;
    /**
     * Holds one SelectListHeadAdapter per filter group followed by stageAdapter; showFilters
     * rebuilds it on every call.
     */
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    public HomeStageAdapter stageAdapter;
    /**
     * Keeps the chosen id and name for each filter_type; onSelectedEvent keeps at most one entry
     * per type.
     */
    public List<FilterListReq.FilterReq> filterReqs = new ArrayList<>();
    /**
     * Shared by stageAdapter and the list callback, so entries the callback adds appear in the
     * grid.
     */
    public final List<VideoBean> videos = new ArrayList<>();
    public BaseListObserver<VideoBean> dataHelper;
    public VirtualLayoutManager layoutManager;
    public TabBean tab;
    public Unbinder unbinder;

    /**
     * Holds the index passed to showFilters; onSelectedEvent reuses it as the first argument of
     * setFilter.
     */
    public int filterIndex = 0;
    // 0代表网络请求或其他 1代表数据刷新
    public int netState = 0;

    // Lets the list callback update netState.
    public static int setNetState(VideoSelectListActivity activity, int netState) {
        // Returns the value it stored, so a caller can use the assignment inside an expression.
        activity.netState = netState;
        return netState;
    }

    @Override
    public int statusBarColor() {
        return R.color.c_main_000000;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    // Pull-to-refresh callback.
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Shows the loading view before the loader asks for the first page again.
        lottie.setVisibility(View.VISIBLE);
        listLoader.refresh();
    }

    public final void initData() {
        // A tabBean extra with a non-empty name sets the title; otherwise the title extra is used,
        // which is the one start() supplies.
        tab = (TabBean) getIntent().getSerializableExtra("tabBean");
        if (tab != null && !TextUtils.isEmpty(tab.getName())) {
            tvTitle.setText(tab.getName());
        } else {
            tvTitle.setText(getIntent().getStringExtra("title"));
        }
        // Registering here is paired with the unregister call in onDestroy; until then the two
        // @Subscribe methods receive no events.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The adapter and the callback below are given the same videos list.
        stageAdapter = new HomeStageAdapter(videos, 3);
        dataHelper = new VideoSelectListRequestCallback(this,
                this, smartRefreshLayout, stageAdapter, videos, null);
        // Results of refresh and loadMore are delivered to dataHelper.
        listLoader = new FilteredVideoPresenter(getWorkerManager(), dataHelper);
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        stageAdapter.setOnItemClickListener(this);
        presenter = new FilterPresenter(getWorkerManager(), this);
        // Only the filter groups are requested here; the list is wired up and loaded later, in
        // showFilters. A missing extra falls back to 0.
        presenter.loadFilter(getIntent().getIntExtra("module_type", 0),
                getIntent().getIntExtra("module_id", 0), 0);
    }

    /**
     * netState 1, set through setNetState by the list callback, reloads only the list; 0, which
     * showFilterMessage sets, requests the filter groups again.
     */
    public void netErrorClick(View view) {
        lottie.setVisibility(View.VISIBLE);
        if (netState == 1) {
            listLoader.refresh();
        } else {
            presenter.loadFilter(getIntent().getIntExtra("module_type", 0),
                    getIntent().getIntExtra("module_id", 0), 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectionEvent(CollectionEvent event) {
        // A tag of 0 is ignored; any other tag refreshes the list on the main thread.
        if (event.getTag() == 0) {
            return;
        }
        // autoRefresh plays the refresh header and then calls onRefresh.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_list);
        // Binding has to happen before initData, which writes to tvTitle and hands
        // smartRefreshLayout to the callback.
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
        // This clears the bound view fields and click listeners, so no view field may be used
        // after this point.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedEvent(SelectedActivityEvent event) {
        // An entry with the same filter_type is removed and the new bean is appended. For example,
        // [type1, type2] plus an event for type1 becomes [type2, new type1]. The break right after
        // remove stops iterating over the changed list.
        boolean isExist = false;
        for (FilterListReq.FilterReq bean : filterReqs) {
            if (bean.getFilter_type() == event.getBean().getFilter_type()) {
                filterReqs.remove(bean);
                filterReqs.add(event.getBean());
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            filterReqs.add(event.getBean());
        }
        // The updated filters are handed over before autoRefresh, so the refresh it starts uses
        // them.
        listLoader.setFilter(filterIndex, filterReqs);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        AdManager.saveBackstageActivity(this);
    }

    public void onViewClickBack() {
        onBackPressed();
    }

    public void questinoclick(View view) {
        QuestionActivity.launch(this);
    }

    /**
     * Puts only the title and module ids in the intent; without a tabBean, initData takes the
     * title from the title extra.
     */
    public static void start(Context context, String title, int module_type, int module_id) {
        Intent intent = new Intent(context, VideoSelectListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("module_type", module_type);
        intent.putExtra("module_id", module_id);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(View v, VideoBean data) {
        // Opens the details screen with the title, cover and id of the tapped video.
        VideoDetailsActivity.startDetailActivityWithId(VideoSelectListActivity.this,
                data.getTitle(), data.getCover(), data.getId());
    }

    // Load-more callback.
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        listLoader.loadMore();
    }

    @Override
    public void showFilters(List<FilterItemBean> filterList, int index) {
        ly_net_error.setVisibility(View.GONE);
        filterIndex = index;
        int i;
        // Clearing both lists first stops a repeated call from stacking old headers or filters.
        adapters.clear();
        filterReqs.clear();
        for (i = 0; i < filterList.size(); i++) {
            filterList.get(i).getSub_list().get(0).setSelected(true);
            adapters.add(new SelectListHeadAdapter(filterList.get(i), i == filterList.size() - 1, 1));
            FilterListReq.FilterReq filterReq = new FilterListReq.FilterReq();
            filterReq.setFilter_type(filterList.get(i).getFilter_type());
            for (TabBean bean : filterList.get(i).getSub_list()) {
                if (bean.getIs_select() == 1) {
                    filterReq.setFilter_id(bean.getId());
                    filterReq.setFilter_name(bean.getName());
                    filterReqs.add(filterReq);
                    break;
                }
            }
        }
        // stageAdapter goes last, so the video grid sits below every filter header.
        adapters.add(stageAdapter);
        delegateAdapter.setAdapters(adapters);
        // The adapter, layout manager and refresh listener are attached only here, so the list
        // stays empty until the filter groups arrive.
        recyclerView.setAdapter(delegateAdapter);
        recyclerView.setLayoutManager(layoutManager);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        listLoader.setFilter(index, filterReqs);
        smartRefreshLayout.setPrimaryColorsId(new int[]{android.R.color.transparent, R.color.gray_8d8c94});
        // This triggers onRefresh, which loads the first page with the filters just set.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showFilterMessage(String errorMessage) {
        // Resetting netState to 0 makes the next retry request the filter groups instead of the
        // list.
        netState = 0;
        lottie.setVisibility(View.GONE);
        ly_net_error.setVisibility(View.VISIBLE);
    }
}
