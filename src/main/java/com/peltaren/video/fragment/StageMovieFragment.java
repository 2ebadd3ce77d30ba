/*
 * Shows a filterable video list. Filter groups from FilterPresenter reach showFilters, which
 * builds one header section per filter type followed by the video grid. It records the selected
 * option of each type in filterRequests and hands them to FilteredVideoPresenter. Refresh and
 * load-more go to that presenter, whose callback videoLoader is built from
 * StageMovieRequestCallback with the same videos list and videoAdapter. A SelectedEvent from the
 * EventBus replaces the request for its filter type and refreshes. Tab 0 loads filters in
 * initView; other tabs wait for loadFirstPageOnce.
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
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.adapter.HomeStageAdapter;
import com.peltaren.video.adapter.SelectListHeadAdapter;
import com.peltaren.video.bean.event.SelectedEvent;
import com.peltaren.video.bean.request.FilterListReq;
import com.peltaren.video.bean.response.FilterItemBean;
import com.peltaren.video.bean.response.TabBean;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.video.contract.FilterView;
import app.ui.listener.StageMovieRequestCallback;
import app.presenter.FilterPresenter;
import app.presenter.FilteredVideoPresenter;
import app.ui.base.BaseListObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class StageMovieFragment extends BaseFragment implements OnRefreshLoadMoreListener, HomeStageAdapter.OnStageItemClickListener, FilterView {

    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout lyNetError;
    public LinearLayout lottie;
    public TextView tv_netnotice;

    public View rootView;

    public DelegateAdapter delegateAdapter;

    public VirtualLayoutManager layoutManager;

    public Unbinder unbinder;
    public TabBean tabBean;

    public BaseListObserver<VideoBean> videoLoader;

    /**
     * Sections handed to delegateAdapter; showFilters clears and refills it, and an empty list
     * means filters never loaded, as onClickL and showFilterMessage check.
     */
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    public static ArrayList<DelegateAdapter.Adapter> getAdapters(StageMovieFragment fragment) { return fragment.adapters; }
    public FilteredVideoPresenter moviePresenter;
    public FilterPresenter movieListPresenter;


    public HomeStageAdapter videoAdapter;


    /**
     * At most one request per filter type, sent to moviePresenter on every change.
     */
    public List<FilterListReq.FilterReq> filterRequests = new ArrayList<>();
    public final List<VideoBean> videos = new ArrayList<>();

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            // The inflated view is kept across view recreation and rebound rather than inflated
            // again.
            rootView = inflater.inflate(R.layout.fragment_stage_movie, null, false);
        }

        unbinder = ButterKnife.bind(this, rootView);
        lottie.setVisibility(View.GONE);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregisters before teardown so no SelectedEvent reaches a fragment whose views are
        // unbound.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Guards loadFirstPageOnce so it requests filters at most once.
     */
    public boolean firstLoad = true;

    public int tabIndex = -1;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        moviePresenter.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        moviePresenter.refresh();
    }

    public final void initView() {
        // Only tab 0 loads filters at once; other tabs wait for loadFirstPageOnce.
        tabIndex = getArguments().getInt("index");
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        tabBean = (TabBean) getArguments().getSerializable("title");
        // The grid adapter and the loader share the videos list.
        videoAdapter = new HomeStageAdapter(videos, 3);
        videoLoader = new StageMovieRequestCallback(this, this, smartRefreshLayout, videoAdapter, videos,null);

        moviePresenter = new FilteredVideoPresenter(getWorkerManager(), videoLoader);

        layoutManager = new VirtualLayoutManager(getContext());

        delegateAdapter = new DelegateAdapter(layoutManager);
        videoAdapter.setOnItemClickListener(this);
        movieListPresenter = new FilterPresenter(getWorkerManager(), this);
        if (tabIndex == 0) {
            loadFirstPageOnce();
        }


    }

    /**
     * 仅首次调用时拉一次筛选数据。
     */
    public void loadFirstPageOnce() {
        // Returns early before initView has created the presenter, and after the first request.
        if (movieListPresenter == null) return;
        if (!firstLoad) return;
        movieListPresenter.loadFilter(0, 0, tabBean.getId());
        firstLoad = false;
    }

    @Override
    public void onItemClick(View itemView, VideoBean data) {
        VideoDetailsActivity.startDetailActivityWithId(getActivity(), data.getTitle(), data.getCover(), data.getId());
    }

    public void onClickL(View v) {
        // Retry action: with sections present the list is reloaded, otherwise the filters
        // themselves are fetched again.
        if (adapters != null && adapters.size() > 0) {
            moviePresenter.refresh();
        } else {
            movieListPresenter.loadFilter(0, 0, tabBean.getId());
        }
    }

    @Override
    public void showFilters(List<FilterItemBean> filterTypes, int position) {

        // Each filter type must have a non-empty sub list, since its first entry is marked
        // selected.
        if (filterTypes == null) filterTypes = new ArrayList<>();
        adapters.clear();
        filterRequests.clear();
        for (int i = 0; i < filterTypes.size(); i++) {
            filterTypes.get(i).getSub_list().get(0).setSelected(true);
            // The last header gets true for the final-index flag.
            SelectListHeadAdapter load = new SelectListHeadAdapter(filterTypes.get(i), tabBean.getId(), i == filterTypes.size() - 1);
            adapters.add(load);
            FilterListReq.FilterReq filterReq = new FilterListReq.FilterReq();
            filterReq.setFilter_type(filterTypes.get(i).getFilter_type());
            // Only the first sub entry with is_select 1 becomes the type's request; a type with
            // none adds no request.
            for (TabBean subTypeBean : filterTypes.get(i).getSub_list()) {
                if (subTypeBean.getIs_select() == 1) {
                    filterReq.setFilter_id(subTypeBean.getId());
                    filterReq.setFilter_name(subTypeBean.getName());
                    filterRequests.add(filterReq);
                    break;
                }
            }
        }

        // The video grid always follows the headers.
        adapters.add(videoAdapter);

        delegateAdapter.setAdapters(adapters);
        // The adapter and layout manager are attached only here, so the list stays empty until
        // filters arrive.
        recyclerView.setAdapter(delegateAdapter);
        recyclerView.setLayoutManager(layoutManager);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        moviePresenter.setFilter(tabBean.getId(), filterRequests);
        smartRefreshLayout.setPrimaryColorsId(new int[]{android.R.color.transparent, R.color.gray_8d8c94});
        // autoRefresh starts the refresh animation and calls onRefresh, which reloads with the new
        // filters.
        smartRefreshLayout.autoRefresh();

    }

    @Override
    public void showFilterMessage(String object) {
        if (adapters == null || adapters.size() == 0) {
            lyNetError.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedEvent(SelectedEvent event) {

        // Ignores events meant for another tab's filter set.
        if (event.getKey_id() == tabBean.getId()) {
            boolean isExist = false;
            for (FilterListReq.FilterReq req : filterRequests) {
                if (req.getFilter_type() == event.getBean().getFilter_type()) {
                    // The loop breaks right after removing, so iteration never continues over the
                    // changed list; the replacement goes to the end, keeping one request per
                    // filter type.
                    filterRequests.remove(req);
                    filterRequests.add(event.getBean());
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                filterRequests.add(event.getBean());
            }
            moviePresenter.setFilter(tabBean.getId(), filterRequests);
            smartRefreshLayout.autoRefresh();
        }
    }

    public void questinoclick(View view) {
        QuestionActivity.launch(getActivity());
    }
}
