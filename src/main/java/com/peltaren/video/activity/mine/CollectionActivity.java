/*
 * Shows the user's collected videos in a refreshable list and lets them open a video, toggle a
 * single item's collection state, or enter an edit mode to select and remove several at once. A
 * pull to refresh or load more goes to videoPresenter, whose results are handled by a
 * CollectionListObserver built around the same videos list and the same adapter. The edit mode is
 * driven by the edit icon's visibility, the adapter's edit flag and each VideoBean's selected
 * flag, and all three must be switched together. View fields are filled by ButterKnife in onCreate
 * before initView runs, and they are nulled again in onDestroy.
 */
package com.peltaren.video.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.peltaren.baselib.BaseActivity;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.CollectionVideoAdapter;
import com.peltaren.video.bean.event.CollectionEvent;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.google.GoActVideoDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.presenter.CollectionPresenter;
import app.presenter.VideoListPresenter;
import app.ui.base.BaseListObserver;
import app.ui.base.CollectPlaceholderView;
import app.video.contract.DataView;
import app.video.listener.mine.CollectionDeleteClickListener;
import app.video.listener.mine.CollectionListObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CollectionActivity extends BaseActivity implements OnRefreshLoadMoreListener, CollectionVideoAdapter.ItemActionListener, DataView {
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    public SmartRefreshLayout mSmartRefreshLayout;
    public RecyclerView mRecyclerView;
    public LinearLayout ly_net_error;
    public LinearLayout lottie;
    public TextView tv_netnotice;
    public TextView mTvPlaceholder;
    public DelegateAdapter delegateAdapter;
    //编辑器
    public ImageView ivCollectEdit;
    public TextView tvCollectEdit;
    public LinearLayout lyCollectBottom;
    public CheckBox cbSelAll;
    public TextView tvDeleteCount;
    public CollectionVideoAdapter collectionAdapter;
    public final List<VideoBean> videos = new ArrayList<>();
    public VideoListPresenter videoPresenter;
    public CollectionPresenter favPresenter;
    public BaseListObserver<VideoBean> loader;
    public Unbinder unbinder;

    public static void start(Context context) {
        Intent intent = new Intent(context, CollectionActivity.class);
        context.startActivity(intent);
    }

    /**
     * Gives outside code access to the adapter, for example a click listener that is handed the
     * activity.
     */
    public static CollectionVideoAdapter getCollectionAdapter(CollectionActivity activity) {
        return activity.collectionAdapter;
    }

    public static CollectionPresenter getFavPresenter(CollectionActivity activity) {
        return activity.favPresenter;
    }

    @Override
    public int statusBarColor() {
        return R.color.c_main_000000;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Calls the superclass directly, so an onBackPressed override in this class would not run from
     * here.
     */
    public void backClick(View view) {
        super.onBackPressed();
    }

    /**
     * 编辑状态选择事件
     */
    @Override
    public void onItemSelect(View v, int pos) {
        // Uses pos directly as an index into the adapter data and flips that item's selected flag
        // before the full recount below.
        collectionAdapter.getData().get(pos).setSelected(!collectionAdapter.getData().get(pos).isSelected());
        collectionAdapter.notifyDataSetChanged();
        // The count is rebuilt from every item rather than adjusted by one, so it stays correct
        // after select-all. For example, with two items already selected, selecting a third gives
        // a count of 3 and the label "取消收藏(3)"; with a count of zero the label stays plain.
        int count = 0;
        for (VideoBean video : collectionAdapter.getData()) {
            if (video.isSelected()) {
                count++;
            }
        }
        //修改删除字眼
        tvDeleteCount.setText("取消收藏");
        if (count > 0) {
            tvDeleteCount.setText("取消收藏(" + count + ")");
        }
    }

    /**
     * Must run after ButterKnife.bind, because it reads the bound views, and it registers with
     * EventBus, which onDestroy undoes.
     */
    public final void initView() {
        AnalyticsLogger.logEvent(this, "Wo_shoucang", "收藏详情页");
        EventBus.getDefault().register(this);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        // The adapter and the observer below receive the same videos list instance.
        collectionAdapter = new CollectionVideoAdapter(videos, 3);
        collectionAdapter.setItemActionListener(this);
        adapters.add(collectionAdapter);
        CollectPlaceholderView textPlaceholder = new CollectPlaceholderView(mTvPlaceholder);
        loader = new CollectionListObserver(this, this, mSmartRefreshLayout, collectionAdapter, videos, textPlaceholder);
        videoPresenter = new VideoListPresenter(getWorkerManager(), loader);
        // This presenter handles single add and remove calls from onMoreClick, separately from the
        // list loading in videoPresenter.
        favPresenter = new CollectionPresenter(this, getWorkerManager(), this);

        delegateAdapter.setAdapters(adapters);
        mRecyclerView.setAdapter(delegateAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Starting a refresh makes SmartRefreshLayout call onRefresh, which loads the first page
        // through videoPresenter.
        mSmartRefreshLayout.autoRefresh();

        //底部选择监听
        cbSelAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking select-all marks every item and shows the full list size, so 5 items give
            // "取消收藏(5)". Unchecking clears every selection.
            for (VideoBean video : collectionAdapter.getData()) {
                video.setSelected(isChecked);
            }
            if (isChecked) {
                tvDeleteCount.setText("取消收藏(" + collectionAdapter.getData().size() + ")");
            } else {
                tvDeleteCount.setText("取消收藏");
            }
            collectionAdapter.notifyDataSetChanged();
        });
        tvDeleteCount.setOnClickListener(new CollectionDeleteClickListener(CollectionActivity.this));
    }

    public void questinoclick(View v) {
        QuestionActivity.launch(this);
    }

    /**
     * 取消编辑状态
     */
    public void resetEditMode() {
        // After the binding's unbind() has run, these view fields are null. This method then returns
        // without doing anything instead of throwing.
        if (lyCollectBottom == null || tvCollectEdit == null || ivCollectEdit == null) {
            return;
        }

        if (tvDeleteCount == null) {
            return;
        }
        lyCollectBottom.setVisibility(View.GONE);
        tvCollectEdit.setVisibility(View.GONE);
        ivCollectEdit.setVisibility(View.VISIBLE);

        // The adapter always leaves edit mode and select-all is unchecked. Selections are reset
        // only when the list is non-empty.
        if (collectionAdapter != null) {
            collectionAdapter.setEditMode(false);
            // If select-all was checked, this change fires its listener, which also clears the
            // selections.
            cbSelAll.setChecked(false);
        }
        if (collectionAdapter != null && collectionAdapter.getData() != null && collectionAdapter.getData().size() > 0) {
            for (VideoBean video : collectionAdapter.getData()) {
                video.setSelected(false);
            }
            //修改删除字眼
            tvDeleteCount.setText("取消收藏");
            collectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Makes the lottie view visible again before reloading the list through the same refresh path
     * as a pull.
     */
    public void netErrorClick(View v) {
        lottie.setVisibility(View.VISIBLE);
        videoPresenter.refresh();
    }

    @Override
    public void onMoreClick(View view, int position) {
        showLoading();
        // Maps the RecyclerView position to an index within the collection adapter's own data.
        int realPos = delegateAdapter.findOffsetPosition(position);
        // An is_fav of 0 only sends an add request and leaves the list as it is. Any other value
        // sends a remove request and drops the item from the list at once, without waiting for the
        // request to finish.
        if (collectionAdapter.getData().get(realPos).getIs_fav() == 0) {
            favPresenter.addCollectionAt(collectionAdapter.getData().get(realPos).getId(), 1);
        } else {
            favPresenter.removeCollectionAt(collectionAdapter.getData().get(realPos).getId(), 1);
            collectionAdapter.getData().remove(realPos);
            collectionAdapter.notifyDataSetChanged();
            // Once the last item is removed, the placeholder text is shown and both the error view
            // and the lottie view are hidden.
            if (collectionAdapter.getData().size() == 0) {
                mTvPlaceholder.setVisibility(View.VISIBLE);
                ly_net_error.setVisibility(View.GONE);
                lottie.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the details screen that matches the item's is_for_google flag: a value of 1 opens
        // GoActVideoDetailsActivity and any other value opens VideoDetailsActivity.
        int realPos = delegateAdapter.findOffsetPosition(position);
        VideoBean videoBean = videos.get(realPos);
        if (videoBean.getIs_for_google() == 1) {
            GoActVideoDetailsActivity.start(this, videoBean.getTitle(), videoBean.getCover(), videoBean.getId());
        } else {
            VideoDetailsActivity.startDetailActivityWithId(this, videoBean.getTitle(), videoBean.getCover(), videoBean.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectionEvent(CollectionEvent event) {
        // update UI
        if (event.getTag() != 1) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showError(Object msg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // The Unbinder is kept so onDestroy can call its unbind().
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no CollectionEvent arrives after unbind has nulled
        // mSmartRefreshLayout.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * The edit icon is visible only outside edit mode. A click there enters edit mode if the list
     * has items and shows a toast if it is empty. A click while editing leaves edit mode through
     * resetEditMode.
     */
    public void onLyCollectClick(View v) {
        if (ivCollectEdit.getVisibility() == View.VISIBLE) {
            if (collectionAdapter != null && collectionAdapter.getData().size() > 0) {
                lyCollectBottom.setVisibility(View.VISIBLE);
                tvCollectEdit.setVisibility(View.VISIBLE);
                ivCollectEdit.setVisibility(View.GONE);

                collectionAdapter.setEditMode(true);
                collectionAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.makeShortToast("内容为空不可编辑");
            }
        } else {
            resetEditMode();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AdManager.saveBackstageActivity(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        videoPresenter.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        videoPresenter.refresh();
    }
}
