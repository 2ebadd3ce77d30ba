/*
 * Shows one tab's video list with pull-to-refresh and paging, and opens details or ad targets when
 * an item is tapped. onCreateView reads the tab, binds views and builds the adapters. It then
 * creates a StageNetCallback over homeAdapter and the shared videos list for VideoListPresenter2,
 * plus a CollectionPresenter that reports through showData and showError. Refresh and load-more
 * gestures call the list presenter. showData and showError set an item's is_fav to 0 or 1,
 * matching by id. Static accessors read and write several fields from outside the class.
 */
package com.peltaren.video.fragment;

import android.content.Intent;
import android.net.Uri;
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
import com.peltaren.video.adapter.StageHeadAdapter;
import com.peltaren.video.adapter.StageItemAdapter;
import com.peltaren.video.bean.response.TabBean;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.logging.AppLogger;
import app.video.contract.DataView;
import app.ui.base.RefreshCallback;
import app.ui.listener.StageNetCallback;
import app.ui.listener.StageScrollListener;
import app.presenter.CollectionPresenter;
import app.presenter.VideoListPresenter2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StageFragment extends BaseFragment implements OnRefreshLoadMoreListener, HomeStageAdapter.OnStageItemClickListener, DataView {

    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public View viewHead;

    public LinearLayout ly_net_error;//网络异常提示
    public LinearLayout lottie;//网络加载提示
    public TextView tv_netnotice;//网络异常点击刷新

    public VideoListPresenter2 presenter;
    public RefreshCallback refreshCallback;

    public VirtualLayoutManager layoutManager;
    public DelegateAdapter delegateAdapter;
    public StageItemAdapter itemAdapter;
    public StageHeadAdapter headAdapter;

    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    /**
     * Backing list shared by homeAdapter and refreshCallback.
     */
    public final List<VideoBean> videos = new ArrayList<>();
    public RefreshStateListener listener;
    public TabBean tab;
    public HomeStageAdapter homeAdapter;
    public CollectionPresenter detailPresenter;
    /**
     * Read from the "tag" argument; stays 0 when the bundle is absent.
     */
    public int tag = 0;
    public View rootView;
    public Unbinder unbinder;

    /**
     * These static accessors take the fragment explicitly and only read or write its fields;
     * setItemAdapter stores the item adapter and returns it.
     */
    public static StageHeadAdapter getHeadAdapter(StageFragment fragment) {
        return fragment.headAdapter;
    }

    public static ArrayList getAdapters(StageFragment fragment) {
        return fragment.adapters;
    }

    public static DelegateAdapter getDelegateAdapter(StageFragment fragment) {
        return fragment.delegateAdapter;
    }

    public static StageItemAdapter getItemAdapter(StageFragment fragment) {
        return fragment.itemAdapter;
    }

    public static RefreshStateListener getListener(StageFragment fragment) {
        return fragment.listener;
    }

    public static VirtualLayoutManager getLayoutManager(StageFragment fragment) {
        return fragment.layoutManager;
    }

    public static StageItemAdapter setItemAdapter(StageFragment fragment, StageItemAdapter itemAdapter) {
        fragment.itemAdapter = itemAdapter;
        return itemAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read before binding; a missing bundle leaves tab null, and that null is
        // what presenter.setTab receives.
        Bundle bundle = getArguments();
        if(bundle!=null){
            tab = (TabBean) bundle.getSerializable("title");
            tag = bundle.getInt("tag");
        }

        // The inflated view is reused, but binding and setup run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_stage, null, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initRecyclerView();
        // Built after initRecyclerView because it needs homeAdapter, which that method creates.
        refreshCallback = new StageNetCallback(this, this, smartRefreshLayout, homeAdapter, videos, null);
        detailPresenter = new CollectionPresenter(getActivity(), getWorkerManager(), this);
        presenter = new VideoListPresenter2(getWorkerManager(), refreshCallback);
        // Refresh header colours: transparent as primary and gray_8d8c94 as accent.
        smartRefreshLayout.setPrimaryColorsId(new int[]{android.R.color.transparent, R.color.gray_8d8c94});
        // Starts the first load through the same onRefresh path a pull-down uses.
        smartRefreshLayout.autoRefresh();
        presenter.setTab(tab);
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Null-checked because unbinder exists only after onCreateView has run.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    public void netErrorClick(View view) {
        // Shows the loading panel, then asks the list presenter to refresh.
        lottie.setVisibility(View.VISIBLE);
        presenter.refresh();
    }

    public void questinoclick(View view) {
        QuestionActivity.launch(getActivity());
    }

    public final void initRecyclerView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        viewHead.setVisibility(View.VISIBLE);
        layoutManager = new VirtualLayoutManager(getActivity());
        delegateAdapter = new DelegateAdapter(layoutManager);

        headAdapter = new StageHeadAdapter();
        homeAdapter = new HomeStageAdapter(videos, 3);
        homeAdapter.setOnItemClickListener(this);
        // Cleared first, so the delegate holds homeAdapter alone even if this method runs again.
        adapters.clear();
        adapters.add(homeAdapter);

        delegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(delegateAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new StageScrollListener(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void showError(Object o) {
        VideoBean video = (VideoBean) o;
        // Marks the first item whose id equals the payload's with is_fav 1. For example, items
        // with ids 4, 9 and 12 and a payload of 9 change index 1. With no match nothing changes,
        // but the whole list is still redrawn.
        for (int i=0;i<homeAdapter.getItems().size();i++){
            if(video.getId()==homeAdapter.getItems().get(i).getId()){
                homeAdapter.getItems().get(i).setIs_fav(1);
                break;
            }
        }
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View it, VideoBean video) {
        // Style 1 items are ads. An ad_url_type of 2 means ad_url holds a video id; any other type
        // opens ad_url through an ACTION_VIEW intent.
        if (video.getStyle() == 1) {
            if (video.getAd_url_type() != 2) {
                // Any exception here, such as no activity handling the URI, is ignored and the tap
                // does nothing.
                try {
                    Uri uri = Uri.parse(video.getAd_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    ;
                }

            } else {
                try {
                    // A non-numeric ad_url such as "abc" fails parseInt and is only logged.
                    // Otherwise details open with an empty title and cover.
                    int id = Integer.parseInt(video.getAd_url());
                    VideoDetailsActivity.startDetailActivityWithId(getActivity(), "", "", id);
                } catch (Exception e) {
                    AppLogger.log("视频ID异常id："+video.getAd_url());
                }
            }
        } else {
            // Other items open details with their own title, cover and id.
            VideoDetailsActivity.startDetailActivityWithId(getActivity(), video.getTitle(), video.getCover(), video.getId());
        }
    }

    @Override
    public void showData(Object o) {
        VideoBean video = (VideoBean) o;
        // Same first-match lookup as showError, but sets is_fav to 0.
        for (int i=0;i<homeAdapter.getItems().size();i++){
            if(video.getId()==homeAdapter.getItems().get(i).getId()){
                homeAdapter.getItems().get(i).setIs_fav(0);
                break;
            }
        }
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Callback that takes a head-visibility flag; the listener field holding one is exposed
     * through getListener.
     */
    public interface RefreshStateListener {
        void setHeadVisible(boolean isEnable);
    }
}
