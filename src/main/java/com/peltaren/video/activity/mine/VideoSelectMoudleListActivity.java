/*
 * Shows a filtered grid of videos for the category carried in a TabBean. start() puts the tab in
 * the intent, filter groups are requested with zero module values and tab.getId() as the third
 * argument, and tab.getId() is the first argument of every setFilter call. showFilters stacks one
 * header adapter per group above a shared HomeStageAdapter, seeds one FilterReq per group and
 * refreshes. Refresh and load-more go to listLoader, whose results reach the shared videos list
 * through VideoSelectListObserver. Selection events replace a group's filter, and netState chooses
 * what the retry button reloads.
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

import app.video.listener.mine.VideoSelectListObserver;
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

public class VideoSelectMoudleListActivity extends BaseActivity implements OnRefreshLoadMoreListener, HomeStageAdapter.OnStageItemClickListener, FilterView {


    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public TextView tvTitle;
    public LinearLayout ly_net_error;
    public LinearLayout lottie;
    public TextView tv_netnotice;
    public FilteredVideoPresenter listLoader;
    public DelegateAdapter delegateAdapter;
    public FilterPresenter presenter;
    /**
     * Holds one SelectListHeadAdapter per filter group with stageAdapter last; showFilters
     * rebuilds it on each call.
     */
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    public HomeStageAdapter stageAdapter;
    /**
     * Keeps one chosen id and name per filter_type, replaced in place by onSelectedActivityEvent.
     */
    public List<FilterListReq.FilterReq> filterReqs = new ArrayList<>();

    // 0代表网络请求或其他 1代表数据刷新
    public int netState = 0;
    /**
     * Shared by stageAdapter and the list observer, so rows the observer adds appear in the grid.
     */
    public final List<VideoBean> videos = new ArrayList<>();
    public BaseListObserver<VideoBean> dataHelper;
    public VirtualLayoutManager layoutManager;
    public TabBean tab;
    public Unbinder unbinder;
    /**
     * Stores the index passed to showFilters; the setFilter calls in this class pass tab.getId()
     * instead.
     */
    public int filterIndex = 0;

    // Lets the list callback update netState.
    public static int setNetState(VideoSelectMoudleListActivity activity, int netState) {
        // Returns the stored value so the caller can use the assignment as an expression.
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
        // Reloads the first page; the loading view is not changed here.
        listLoader.refresh();
    }

    public final void initData() {
        // start() always supplies tabBean, and loadFilter below reads tab.getId(), so this screen
        // expects that extra to be present.
        tab = (TabBean) getIntent().getSerializableExtra("tabBean");
        if (tab != null && !TextUtils.isEmpty(tab.getName())) {
            tvTitle.setText(tab.getName());
        } else {
            tvTitle.setText(getIntent().getStringExtra("title"));
        }
        // This registration is undone in onDestroy; the @Subscribe methods receive nothing before
        // it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        stageAdapter = new HomeStageAdapter(videos, 3);
        // The observer receives the same videos list and stageAdapter, so loaded pages fill the
        // grid directly.
        dataHelper = new VideoSelectListObserver(this,
                this, smartRefreshLayout, stageAdapter, videos, null);
        listLoader = new FilteredVideoPresenter(getWorkerManager(), dataHelper);
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        stageAdapter.setOnItemClickListener(this);
        presenter = new FilterPresenter(getWorkerManager(), this);
        // Module type and id are always 0 here, and the tab id selects the filter groups.
        presenter.loadFilter(0,
                0, tab.getId());
    }

    /**
     * netState 1 reloads only the list, while 0, which showFilterMessage sets, requests the filter
     * groups for tab.getId() again.
     */
    public void netErrorClick(View view) {
        lottie.setVisibility(View.VISIBLE);
        if (netState == 1) {
            listLoader.refresh();
        } else {
            presenter.loadFilter(0, 0, tab.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectionEvent(CollectionEvent event) {
        // Tag 0 is ignored; any other tag refreshes the list.
        if (event.getTag() == 0) {
            return;
        }
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_list);
        // Binding comes before initData because initData writes tvTitle and passes
        // smartRefreshLayout to the observer.
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
        // After this the bound view fields are null.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedActivityEvent(SelectedActivityEvent event) {
        // A matching filter_type is removed and the new bean appended, so [type1, type2] with an
        // event for type2 stays [type1, new type2]. The break right after remove ends the loop
        // over the changed list.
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
        // The new filters are set before autoRefresh so the refresh that follows uses them.
        listLoader.setFilter(tab.getId(), filterReqs);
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
     * Only the tab is passed; the title comes from its name, and an empty name falls back to a
     * title extra that this method never sets.
     */
    public static void start(Context context, TabBean tab) {
        Intent intent = new Intent(context, VideoSelectMoudleListActivity.class);
        intent.putExtra("tabBean", tab);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(View v, VideoBean data) {
        VideoDetailsActivity.startDetailActivityWithId(VideoSelectMoudleListActivity.this,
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
        // A null list is treated as empty, which leaves adapters holding only stageAdapter and
        // filterReqs empty; the list still loads.
        if (filterList == null) {
            filterList = new ArrayList<>();
        }
        // Clearing both lists first prevents duplicate headers and filters when filters are shown
        // again.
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
        // stageAdapter is appended last, so the videos sit below the filter headers.
        adapters.add(stageAdapter);
        delegateAdapter.setAdapters(adapters);
        // The adapter, layout manager and refresh listener are attached only after the filter
        // groups arrive.
        recyclerView.setAdapter(delegateAdapter);
        recyclerView.setLayoutManager(layoutManager);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        listLoader.setFilter(tab.getId(), filterReqs);
        smartRefreshLayout.setPrimaryColorsId(new int[]{android.R.color.transparent, R.color.gray_8d8c94});
        // This calls onRefresh, which loads the first page with the tab id and filters just set.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showFilterMessage(String errorMessage) {
        // netState 0 makes the retry button request the filter groups again.
        netState = 0;
        lottie.setVisibility(View.GONE);
        ly_net_error.setVisibility(View.VISIBLE);
    }
}
