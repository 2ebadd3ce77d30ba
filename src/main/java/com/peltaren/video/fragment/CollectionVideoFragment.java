/*
 * Shows the user's collected videos in a pull-to-refresh list and lets them open a video,
 * un-collect one, or select several for removal. initView puts a CollectionVideoAdapter over the
 * videos list inside a DelegateAdapter. It hands the same list and adapter to a
 * CollectionVideoNetCallback, which VideoListPresenter drives on refresh and load more, and it
 * builds a CollectionPresenter for add and remove requests. Edit mode is kept in view state: the
 * edit icon is hidden, the edit text and bottom bar are shown, and the adapter is in select mode;
 * cancelEdit restores all of it. EventBus registration in initView is paired with unregistration
 * in onDestroy.
 */
package com.peltaren.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.adapter.CollectionVideoAdapter;
import com.peltaren.video.bean.event.CollectionEvent;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.google.GoActVideoDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.video.contract.DataView;
import app.ui.listener.CollectionDeleteClickListener;
import app.ui.listener.CollectionVideoNetCallback;
import app.presenter.CollectionPresenter;
import app.presenter.VideoListPresenter;
import app.ui.base.BaseListObserver;
import app.ui.base.CollectPlaceholderView;
import app.ads.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionVideoFragment extends BaseFragment implements OnRefreshLoadMoreListener, CollectionVideoAdapter.ItemActionListener, DataView {

    public SmartRefreshLayout mSmartRefreshLayout;
    public RecyclerView mRecyclerView;
    public LinearLayout ly_net_error;
    public TextView tv_netnotice;
    public TextView mTvPlaceholder;

    public Unbinder unbinder;

    public DelegateAdapter delegateAdapter;
    /**
     * Handed to delegateAdapter in initView; it holds only collectionAdapter.
     */
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    public CollectionVideoAdapter collectionAdapter;
    public VideoListPresenter presenter;
    public BaseListObserver<VideoBean> dataPresenter;
    /**
     * One list instance is shared by collectionAdapter and the net callback, so items the callback
     * writes here are what the adapter shows.
     */
    public final List<VideoBean> videos = new ArrayList<>();
    public ImageView ivCollectEdit;
    public TextView tvCollectEdit;
    public LinearLayout lyCollectBottom;
    public CheckBox cbSelAll;
    public TextView tvDeleteCount;
    public LinearLayout lottie;
    public CollectionPresenter collectionPresenter;
    public View rootView;

    /**
     * Static accessors expose the adapter list, adapter and collection presenter to code that
     * holds only a fragment reference.
     */
    public static ArrayList getAdapters(CollectionVideoFragment fragment) {
        return fragment.adapters;
    }

    public static CollectionVideoAdapter getCollectionAdapter(CollectionVideoFragment fragment) {
        return fragment.collectionAdapter;
    }

    public static CollectionPresenter getCollectionPresenter(CollectionVideoFragment fragment) {
        return fragment.collectionPresenter;
    }

    /**
     * Must run after ButterKnife binding, because it dereferences mRecyclerView,
     * mSmartRefreshLayout, cbSelAll, tvDeleteCount and mTvPlaceholder.
     */
    public final void initView() {
        AnalyticsLogger.logEvent(getActivity(), "Wo_shoucang", "收藏详情页");
        EventBus.getDefault().register(this);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        delegateAdapter = new DelegateAdapter(layoutManager);

        collectionAdapter = new CollectionVideoAdapter(videos, 3);
        collectionAdapter.setListener(this);
        CollectPlaceholderView placeholder = new CollectPlaceholderView(mTvPlaceholder);
        // The callback receives the same list and adapter as the fragment, so loaded pages reach
        // the screen without further wiring here.
        dataPresenter = new CollectionVideoNetCallback(this, this, mSmartRefreshLayout, collectionAdapter, videos, placeholder);
        presenter = new VideoListPresenter(getWorkerManager(), dataPresenter);
        collectionPresenter = new CollectionPresenter(getActivity(), getWorkerManager(), this);
        adapters.add(collectionAdapter);

        delegateAdapter.setAdapters(adapters);
        mRecyclerView.setAdapter(delegateAdapter);
        mRecyclerView.setLayoutManager(layoutManager);

        // The listener is set before autoRefresh, so the refresh it starts reaches onRefresh and
        // presenter.refresh(); presenter is created above for the same reason.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mSmartRefreshLayout.autoRefresh();

        // Select-all sets every video's selected flag to the box state. When checked, the label
        // shows the total, e.g. 5 videos gives a count of (5); when unchecked it shows the plain
        // label.
        cbSelAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (VideoBean v : collectionAdapter.getVideos()) {
                v.setSelected(isChecked);
            }
            tvDeleteCount.setText(isChecked ? "取消收藏(" + collectionAdapter.getVideos().size() + ")" : "取消收藏");
            collectionAdapter.notifyDataSetChanged();
        });
        tvDeleteCount.setOnClickListener(new CollectionDeleteClickListener(this));
    }


    /**
     * A visible edit icon means edit mode is off, so the click enters edit mode; otherwise it
     * leaves it. Entering needs at least one video, and an empty list only shows a toast.
     */
    public void onLyCollectClick(View view) {
        if (ivCollectEdit.getVisibility() == View.VISIBLE) {
            //编辑
            if (collectionAdapter != null && collectionAdapter.getVideos().size() > 0) {
                //有数据 可以编辑
                lyCollectBottom.setVisibility(View.VISIBLE);
                tvCollectEdit.setVisibility(View.VISIBLE);
                ivCollectEdit.setVisibility(View.GONE);
                collectionAdapter.setSelectMode(true);
                collectionAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.makeShortToast("内容为空不可编辑");
            }

        } else {
            cancelEdit();
        }

    }

    /**
     * Does nothing if any of the four views is null, as they are after unbind nulls the bound
     * fields.
     */
    public void cancelEdit() {
        if (lyCollectBottom != null && tvCollectEdit != null
                && ivCollectEdit != null && tvDeleteCount != null) {
            lyCollectBottom.setVisibility(View.GONE);
            tvCollectEdit.setVisibility(View.GONE);
            ivCollectEdit.setVisibility(View.VISIBLE);
            if (collectionAdapter != null) {
                if (collectionAdapter.getVideos() != null && collectionAdapter.getVideos().size() > 0) {
                    for (VideoBean v : collectionAdapter.getVideos()) {
                        v.setSelected(false);
                    }
                }
            }
            if (collectionAdapter != null) {
                collectionAdapter.setSelectMode(false);
                collectionAdapter.notifyDataSetChanged();
            }
            if (cbSelAll != null) {
                // If the box was checked, setChecked(false) fires the select-all listener, which
                // clears the selected flags again and resets the label.
                cbSelAll.setChecked(false);
            }
            tvDeleteCount.setText("取消收藏");
        }
    }

    //请求失败后重新点击
    public void netErrorClick(View v) {
        // Shows the loading view before retrying the first page after a failed request.
        lottie.setVisibility(View.VISIBLE);
        presenter.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Converts the DelegateAdapter position into an index inside collectionAdapter's data,
        // which is the videos list.
        int i = delegateAdapter.findOffsetPosition(position);
        VideoBean video = videos.get(i);
        // is_for_google equal to 1 opens GoActVideoDetailsActivity; any other value opens
        // VideoDetailsActivity. Both get the title, cover and id.
        if (video.getIs_for_google() == 1) {
            GoActVideoDetailsActivity.start(getActivity(), video.getTitle(), video.getCover(), video.getId());
        } else {
            VideoDetailsActivity.startDetailActivityWithId(getActivity(), video.getTitle(), video.getCover(), video.getId());
        }
    }

    @Override
    public void onItemSelect(View view, int position) {
        // Toggles the tapped item, then recounts every selected video for the label, e.g. 2
        // selected gives a count of (2); with none selected the plain label stays.
        collectionAdapter.getVideos().get(position).setSelected(!(collectionAdapter.getVideos().get(position).isSelected()));
        collectionAdapter.notifyDataSetChanged();
        int count = 0;
        for (VideoBean v : collectionAdapter.getVideos()) {
            if (v.isSelected())
                count++;
        }
        tvDeleteCount.setText("取消收藏");
        if (count > 0)
            tvDeleteCount.setText("取消收藏(" + count + ")");
    }

    @Override
    public void onMoreClick(View view, int position) {
        // The loading view is shown before branching. is_fav equal to 0 sends an add request.
        // Otherwise a remove request is sent and the item is dropped from the local list at once,
        // without waiting for the response.
        showLoading();
        int i = delegateAdapter.findOffsetPosition(position);
        if (collectionAdapter.getVideos().get(i).getIs_fav() == 0) {
            collectionPresenter.addCollectionAt(collectionAdapter.getVideos().get(i).getId(), 1);
        } else {
            collectionPresenter.removeCollectionAt(collectionAdapter.getVideos().get(i).getId(), 1);//调用取消收藏
            collectionAdapter.getVideos().remove(i);
            collectionAdapter.notifyDataSetChanged();
            // When the last item is removed, the empty placeholder is shown and the error and
            // loading views are hidden.
            if (collectionAdapter.getVideos().size() == 0) {
                mTvPlaceholder.setVisibility(View.VISIBLE);
                ly_net_error.setVisibility(View.GONE);
                lottie.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rootView is inflated once and reused. Binding and initView still run on every
        // onCreateView call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_collection_video, null, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public void questinoclick(View view) {
        QuestionActivity.launch(getActivity());
    }

    /**
     * Delivered on the main thread. Events tagged 1 are ignored; any other tag reloads the list
     * through autoRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectionEvent(CollectionEvent event) {
        if (event.getTag() != 1)
            mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showData(Object message) {

    }

    @Override
    public void showError(Object message) {

    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy. unbind nulls the bound views, and calling it a
        // second time on the same binding throws IllegalStateException.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        unbinder.unbind();
    }
}
