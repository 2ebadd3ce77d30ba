/*
 * Shows one ranking list inside a pull-to-refresh layout. initView reads the tab from the
 * arguments and builds a DelegateAdapter holding a RankingActAdapter over the shared videos list.
 * It hands the refresh layout, adapter and list to a RankingStageNetCallback, which the
 * RankingListPresenter reports to. Pull-down and load-more gestures call presenter.refresh and
 * loadMore, and autoRefresh starts the first load. The fragment stays registered with EventBus
 * from initView until onDestroy.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.peltaren.baselib.BaseFragment;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.adapter.RankingActAdapter;
import com.peltaren.video.bean.event.CollectionEvent;
import com.peltaren.video.bean.response.TabBean;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.base.BaseListObserver;
import app.ui.listener.RankingStageNetCallback;
import app.presenter.RankingListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingStageFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    public SmartRefreshLayout mSmartRefreshLayout;
    public RecyclerView mRecyclerView;
    public LinearLayout ly_net_error;//网络异常提示
    public LinearLayout lottie;//网络加载提示
    public TextView tv_netnotice;//网络异常点击刷新

    public BaseListObserver<VideoBean> listCallback;

    public TabBean tab;
    public int tag;
    public DelegateAdapter delegateAdapter;
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    /**
     * Shared with rankingAdapter and listCallback, so all three work on the same video objects.
     */
    public final List<VideoBean> videos = new ArrayList<>();
    public RankingActAdapter rankingAdapter;
    public RankingListPresenter presenter;

    public View rootView;
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflation is cached; binding and initView run on every call, and each run rebuilds
        // the adapter and presenter.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_collection, null, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, pairing with the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        unbinder.unbind();
    }

    public void netErrorClick(View view) {
        // Shows the loading panel, then requests a refresh from the presenter.
        lottie.setVisibility(View.VISIBLE);
        presenter.refresh();
    }

    public void questinoclick(View view) {
        QuestionActivity.launch(getActivity());
    }

    public final void initView() {
        EventBus.getDefault().register(this);
        // The arguments must carry a TabBean under "title", since tab.getId() below dereferences
        // it. "tag" reads as 0 when absent.
        if (null != getArguments()) {
            tab = (TabBean) getArguments().getSerializable("title");
            tag = getArguments().getInt("tag");
        }
        VirtualLayoutManager manager = new VirtualLayoutManager(getActivity());
        delegateAdapter = new DelegateAdapter(manager);
        rankingAdapter = new RankingActAdapter(getActivity(), videos);
        adapters.add(rankingAdapter);
        // The callback gets the same adapter and list the RecyclerView shows, plus this fragment
        // twice.
        listCallback = new RankingStageNetCallback(this, this, mSmartRefreshLayout, rankingAdapter, videos,null);
        presenter = new RankingListPresenter(getWorkerManager(), listCallback);
        // Sets which ranking to fetch before autoRefresh below triggers the first request.
        presenter.setRankId(tab.getId());
        delegateAdapter.setAdapters(adapters);
        mRecyclerView.setAdapter(delegateAdapter);
        mRecyclerView.setLayoutManager(manager);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load through the same onRefresh path a pull-down uses.
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Collection events are delivered on the main thread and ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectionEvent(CollectionEvent e) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.refresh();
    }
}
