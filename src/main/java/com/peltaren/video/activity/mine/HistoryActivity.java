/*
 * Shows the user's watch history and lets them select and delete entries. onCreate binds views,
 * then initViews logs an analytics event, creates the repository and adapter and wires the edit
 * checkbox. loadData then starts a query through loadRecentByDaysAsync with the argument 7, and
 * its result goes to a HistoryRequestObserver. The adapter is given this activity as its
 * StatusView, so setStatus and showEmpty are its way back here after a single removal or a
 * selection change. Deleting removes only database rows, and afterwards edit mode is left.
 */
package com.peltaren.video.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.baselib.BaseActivity;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.adapter.HistoryAdapter;
import com.peltaren.video.bean.response.VideoHistoryBean;
import com.peltaren.video.widget.MySwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.database.VideoHistoryRepository;
import app.video.contract.StatusView;
import app.video.listener.mine.HistoryRequestObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity implements StatusView, OnRefreshListener {

    public CheckBox cbEdit;
    public View contentView;
    public View mEditLayout;
    public CheckBox cbSelectAll;
    public TextView tvDelete;

    public Unbinder unbinder;
    public MySwipeRecyclerView mRecyclerView;
    public SmartRefreshLayout mSmartRefreshLayout;
    public TextView mTvPlaceholder;
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    /**
     * Created in initViews and shared with the adapter, so single and bulk deletions go through
     * the same repository.
     */
    public VideoHistoryRepository historyManager;

    /**
     * Subscriber of the running query; it is replaced on every request and disposed in onDestroy.
     */
    public DisposableSubscriber<List<VideoHistoryBean>> loadCallback;

    public HistoryAdapter adapter;
    /**
     * Row list handed to the adapter; every removal is followed by setNewData with it.
     */
    public List<VideoHistoryBean> videos = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        unbinder = ButterKnife.bind(this);
        initViews();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel the query before unbinding, while the views it may update are still bound.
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
     * Refreshes the delete button and select-all box after a selection change. containsAll is true
     * for an empty list, so the box is checked when no rows remain.
     */
    @Override
    public void showEmpty() {
        updateDeleteButton();
        cbSelectAll.setChecked(adapter.getSelectedItems().containsAll(videos));
    }

    /**
     * Disposes any previous query so only the newest subscriber stays subscribed; the argument 7
     * is passed through unchanged.
     */
    public final void requestHistory() {
        if (loadCallback != null) {
            loadCallback.dispose();
        }
        loadCallback = new HistoryRequestObserver(this);
        historyManager.loadRecentByDaysAsync(loadCallback, 7);
    }

    public static void onEmptyResult(HistoryActivity activity) {
        activity.showEmptyView();
    }

    public static void onErrorResult(HistoryActivity activity) {
        activity.showError();
    }

    /**
     * setNewData runs right after the request is started and does not wait for its result.
     */
    public final void loadData() {
        requestHistory();
        adapter.setNewData(videos);
    }

    public final void initViews() {
        // Logged once each time this screen is created, before any view is set up.
        AnalyticsLogger.logEvent(this, "Wo_lishi", "观看历史详情页");

        historyManager = new VideoHistoryRepository();

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // Must be set up before loadData, which calls setNewData on this adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, videos);
        mRecyclerView.setAdapter(adapter);
        adapter.setListeners(this, historyManager);
        adapters.add(adapter);

        // Shows or hides the bottom edit bar together with the adapter's edit mode. The else
        // branch also runs when a deletion unchecks this box.
        cbEdit.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                mEditLayout.setVisibility(View.VISIBLE);
                setEditMode(true);
            } else {
                mEditLayout.setVisibility(View.GONE);
                setEditMode(false);
            }
        }));
    }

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

    public void onButterKnifeClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_back:
                super.onBackPressed();
                break;
            case R.id.cb_act_collection_select_all:
                CheckBox cb = (CheckBox) v;
                // Select-all goes through setSelectAll here, and then the button text follows the
                // new count.
                adapter.setSelectAll(cb.isChecked());
                updateDeleteButton();
                break;
            case R.id.tv_act_collection_delete:
                if (adapter.getSelectedItems().size() == 0) {
                    ToastUtils.makeShortToast("请选择要删除的项");
                    return;
                }

                // Snapshot taken before deleting, so removeAll and the clearing of the selection
                // set work on one fixed list.
                ArrayList<VideoHistoryBean> selectedItems = new ArrayList<>(adapter.getSelectedItems());
                for (VideoHistoryBean bean : selectedItems) {
                    // Only the stored records are deleted; no files are touched for history.
                    historyManager.delete(bean);
                }

                tvDelete.setText("删除");
                tvDelete.setEnabled(false);

                videos.removeAll(selectedItems);
                adapter.setNewData(videos);
                adapter.getEditHelper().getSelectedSet().clear();
                // If the box is checked, unchecking it fires the listener above, which hides the
                // edit bar and turns edit mode off.
                cbEdit.setChecked(false);
                if (videos.size() == 0) {
                    showEmptyView();
                }
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestHistory();
    }

    /**
     * Only refresh is toggled. Load-more was turned off in initViews and is not changed here in
     * either mode.
     */
    public final void setEditMode(boolean enable) {
        mSmartRefreshLayout.setEnableRefresh(!enable);
        adapter.setEditMode(enable);
    }

    /**
     * Removes the row at pos, reloads the adapter and shows the empty placeholder once the last
     * row is gone. pos must lie in 0..size-1, or remove throws.
     */
    @Override
    public void setStatus(int pos) {
        videos.remove(pos);
        adapter.setNewData(videos);
        if (videos.size() == 0) {
            showEmptyView();
        }
    }
}
