/*
 * Lists the download records of one video whose status field is 1 and lets the user delete them,
 * together with their files on disk. start passes a title and vid as extras. onCreate binds views,
 * then initViews reads those extras and builds the repository and adapter, and only then does
 * loadData run the query, so the order of the two calls matters. The query result goes to a
 * DownloadSecObserver, while the adapter reports single removals and selection changes back
 * through the StatusView methods setStatus and showEmpty. The videos list is the shared state: it
 * is given to the adapter and trimmed here after deletions.
 */
package com.peltaren.video.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.baselib.BaseActivity;
import com.peltaren.baselib.util.FileUtils;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.adapter.DownloadedSecAdapter;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.video.listener.mine.DownloadSecObserver;
import app.ads.AdManager;
import app.database.VideoDownloadRepository;
import app.video.contract.StatusView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DownloadSecActivity extends BaseActivity implements StatusView, OnRefreshListener {

    public CheckBox cbEdit;

    public TextView tvTitle;

    public View contentView;

    public RecyclerView mRecyclerView;

    public SmartRefreshLayout mSmartRefreshLayout;

    public LinearLayout mEditLayout;

    public CheckBox cbSelectAll;

    public TextView tvDelete;

    public TextView mTvPlaceholder;

    public Unbinder unbinder;

    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    public VideoDownloadRepository videoFetcher;
    /**
     * Subscriber of the current query. It is disposed before each new request and in onDestroy, so
     * an earlier query's result is cancelled rather than delivered to a stale callback.
     */
    public DisposableSubscriber<List<VideoDownloadBean>> loadCallback;

    public DownloadedSecAdapter adapter;

    /**
     * Rows shown by the adapter. It is passed to the adapter's constructor and again to setNewData
     * after each removal, so keep that call after every change to it.
     */
    public List<VideoDownloadBean> videos = new ArrayList<>();

    public boolean editing = false;

    /**
     * Reused across requests. Each requestVideos call overwrites the same two keys, so a refresh
     * repeats the same filter.
     */
    public HashMap<String, Object> requestParams = new HashMap<>();

    public String title;
    /**
     * Falls back to 0 when the extra is absent, and that value then goes into the query filter
     * unchanged.
     */
    public int vid;

    /**
     * The extra keys "vid" and "title" must match the ones initViews reads back.
     */
    public static void start(Context context, String title, int vid) {
        Intent intent = new Intent(context, DownloadSecActivity.class);
        intent.putExtra("vid", vid);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_sec);
        unbinder = ButterKnife.bind(this);
        initViews();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispose before unbinding, so the pending query is cancelled while the view fields it may
        // touch are still set; unbind then nulls them.
        if (loadCallback != null) {
            loadCallback.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public int statusBarColor() {
        return R.color.c_main_000000;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        AdManager.saveBackstageActivity(this);
    }

    /**
     * Drops the entry at pos, pushes the list to the adapter and switches to the empty placeholder
     * when nothing is left. With one row and pos 0 the list becomes empty and showEmptyView runs;
     * a pos outside 0..size-1 makes remove throw.
     */
    @Override
    public void setStatus(int pos) {
        videos.remove(pos);
        adapter.setNewData(videos);
        if (videos.size() == 0) {
            showEmptyView();
        }
    }

    /**
     * Refreshes the delete button and the select-all box after a selection change. containsAll is
     * also true for an empty list, so the box ends up checked once all rows are gone.
     */
    @Override
    public void showEmpty() {
        updateDeleteButton();
        cbSelectAll.setChecked(adapter.getSelectedItems().containsAll(videos));
    }

    public void setEditMode(boolean enable) {
        editing = enable;
        mEditLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        applyEditMode(enable);
    }

    /**
     * Pull-to-refresh and load-more are switched off while editing, so a reload cannot replace the
     * rows under an active selection. Leaving edit mode turns both back on.
     */
    public final void applyEditMode(boolean enable) {
        mSmartRefreshLayout.setEnableRefresh(!enable);
        mSmartRefreshLayout.setEnableLoadMore(!enable);
        adapter.setEditMode(enable);
    }

    /**
     * Cancels any earlier query before starting a new one, so only the newest subscriber stays
     * subscribed.
     */
    public final void requestVideos() {
        if (loadCallback != null) {
            loadCallback.dispose();
        }
        loadCallback = new DownloadSecObserver(this);
        requestParams.put("status", 1);
        requestParams.put("vid", vid);
        videoFetcher.queryByFieldsAsync(requestParams, loadCallback);
    }


    /**
     * Static hooks that take the activity as an argument and switch it to the empty or error
     * placeholder.
     */
    public static void onEmptyResult(DownloadSecActivity activity) {
        activity.showEmptyView();
    }

    public static void onErrorResult(DownloadSecActivity activity) {
        activity.showError();
    }

    public final void loadData() {
        requestVideos();
    }

    /**
     * Must run before loadData: requestVideos needs vid and videoFetcher, and the adapter must
     * exist before any result or callback arrives.
     */
    public final void initViews() {
        title = getIntent().getStringExtra("title");
        vid = getIntent().getIntExtra("vid", 0);
        tvTitle.setText(title);

        // Within this class, toggling the header checkbox is the only way into and out of edit
        // mode.
        cbEdit.setOnCheckedChangeListener(((buttonView, isChecked) -> setEditMode(isChecked)));

        videoFetcher = new VideoDownloadRepository();

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableRefresh(true);
        // Load-more starts off, so only pull-to-refresh reloads the list, through onRefresh.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DownloadedSecAdapter(this, videos);
        mRecyclerView.setAdapter(adapter);
        // Gives the adapter this activity as its StatusView and the same repository, so row
        // actions in the adapter and bulk deletion here share one data source.
        adapter.setListeners(this, videoFetcher);
        adapters.add(adapter);
    }

    /**
     * Hides the edit toggle so edit mode cannot be entered with nothing to edit. showError does
     * the same with the error text and icon.
     */
    public final void showEmptyView() {
        cbEdit.setVisibility(View.GONE);
        mTvPlaceholder.setVisibility(View.VISIBLE);
        mTvPlaceholder.setText(R.string.none);
        mTvPlaceholder.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_placeholder_empty, 0, 0);
    }

    public final void showError() {
        cbEdit.setVisibility(View.GONE);
        mTvPlaceholder.setVisibility(View.VISIBLE);
        mTvPlaceholder.setText("出错了~");
        mTvPlaceholder.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_placeholder_error, 0, 0);
    }

    /**
     * With 3 items selected, the button shows the delete label plus "(3)" and is enabled. With
     * none selected, it shows the bare label and is disabled.
     */
    public final void updateDeleteButton() {
        int size = adapter.getSelectedItems().size();
        if (size > 0) {
            tvDelete.setText("删除(" + size + ")");
            tvDelete.setEnabled(true);
        } else {
            tvDelete.setText("删除");
            tvDelete.setEnabled(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestVideos();
    }

    /**
     * Shared click handler for back, select-all and delete, dispatched by view id.
     */
    public void onButterKnifeClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_back:
                super.onBackPressed();
                break;
            case R.id.cb_act_collection_select_all:
                CheckBox cb = (CheckBox) v;
                adapter.selectAll(cb.isChecked());
                updateDeleteButton();
                break;
            case R.id.tv_act_collection_delete:
                if (adapter.getSelectedItems().size() == 0) {
                    ToastUtils.makeShortToast("请选择要删除的项");
                    return;
                }

                // Snapshot of the selection, so the loop, removeAll and the later clearing of the
                // selection set all work on one fixed list.
                ArrayList<VideoDownloadBean> selectedItems = new ArrayList<>(adapter.getSelectedItems());
                for (VideoDownloadBean bean : selectedItems) {
                    videoFetcher.delete(bean);
                    // The database row is deleted for every selected item, but a file is removed
                    // only when a path is recorded.
                    if (!TextUtils.isEmpty(bean.getPath())) {
                        FileUtils.deleteFile(new File(bean.getPath()));
                    }
                }

                // The button is reset directly because the selection is about to be emptied. Edit
                // mode itself stays on after deletion.
                tvDelete.setText("删除");
                tvDelete.setEnabled(false);

                videos.removeAll(selectedItems);
                adapter.setNewData(videos);
                adapter.getEditHelper().getSelectedSet().clear();

                if (videos.size() == 0) {
                    showEmptyView();
                }
                break;
        }
    }
}
