/*
 * Lists downloads whose status equals 1 from VideoDownloadRepository, with pull-to-refresh, batch
 * selection and deletion. loadDownloads disposes any earlier DownloadedSubscriber and starts an
 * asynchronous query, handing the subscriber this fragment. The downloads list is shared with
 * DownloadedAdapter and is changed in place, then pushed back with setNewData. Edit mode shows the
 * bottom bar, disables pull-to-refresh and switches the adapter into edit mode. Delete removes the
 * selected records from the repository, their files from disk and the items from the list.
 */
package com.peltaren.video.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.baselib.BaseFragment;
import com.peltaren.baselib.util.FileUtils;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.adapter.DownloadedAdapter;
import com.peltaren.video.bean.event.DownloadCompleteEvent;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.video.contract.StatusView;
import app.database.VideoDownloadRepository;
import app.ui.listener.DownloadedSubscriber;
import app.ads.AnalyticsLogger;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadedFragment extends BaseFragment implements StatusView, OnRefreshListener {

    public RecyclerView mRecyclerView;
    public View contentView;

    public SmartRefreshLayout mSmartRefreshLayout;

    public LinearLayout mEditLayout;

    public CheckBox cbSelectAll;

    public TextView tvDelete;
    public TextView mTvPlaceholder;

    public Unbinder unbinder;
    public View rootView;

    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    public VideoDownloadRepository downloadPresenter;
    /**
     * This same list instance is given to DownloadedAdapter. Removals change it in place and then
     * pass it back through setNewData.
     */
    public List<VideoDownloadBean> downloads = new ArrayList<>();
    public DownloadedAdapter adapter;
    public boolean editing = false;
    /**
     * The query currently in flight. It is disposed before a new query starts and in onDestroy, so
     * an older query cannot deliver results late.
     */
    public DisposableSubscriber<List<VideoDownloadBean>> loadCallback;

    /**
     * Static helpers let code that holds only a fragment reference show the empty or error
     * placeholder.
     */
    public static void showEmptyView(DownloadedFragment fragment) {
        fragment.showEmptyView();
    }

    public static void showErrorView(DownloadedFragment fragment) {
        fragment.showError();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is inflated once. Binding runs before initViews, which runs before initData,
        // because loadDownloads uses the repository that initViews creates.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_download, null, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initData();
        return rootView;
    }

    public final void initData() {
        loadDownloads();
    }

    /**
     * Delivered on the main thread. Any completed download starts autoRefresh, which reaches
     * onRefresh and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DonwloadEvent(DownloadCompleteEvent event) {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showEmpty() {
        // Syncs the delete button, then checks select-all only when every item in downloads is
        // selected. With no downloads, containsAll is true, so the box ends up checked.
        updateDeleteButton();
        cbSelectAll.setChecked(adapter.getSelectedItems().containsAll(downloads));
    }

    public final void loadDownloads() {
        if (loadCallback != null) {
            loadCallback.dispose();
        }
        loadCallback = new DownloadedSubscriber(this);
        // Asks for records whose status field equals 1; results arrive through loadCallback.
        downloadPresenter.queryByEqAsync("status", 1, loadCallback);
    }

    public boolean isEditing() {
        return editing;
    }

    // Same state under the names DownloadActivity and the page listeners use, as in DownloadingFragment.
    public boolean isEditMode() { return editing; }

    public void setEditMode(boolean editMode) { setEditing(editMode); }

    public final void initViews() {
        AnalyticsLogger.logEvent(getActivity(), "Wo_xiazai", "已下载");
        EventBus.getDefault().register(this);

        downloadPresenter = new VideoDownloadRepository();

        mSmartRefreshLayout.setOnRefreshListener(this);
        // Refresh is on and load more is off, because one query returns the whole list.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DownloadedAdapter(getActivity(), downloads);
        mRecyclerView.setAdapter(adapter);
        // The adapter receives the fragment and the repository.
        adapter.setListeners(this, downloadPresenter);

        adapters.add(adapter);
    }

    public final void showEmptyView() {
        mTvPlaceholder.setVisibility(View.VISIBLE);
        mTvPlaceholder.setText(R.string.none);
        mTvPlaceholder.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_placeholder_empty, 0, 0);
    }

    public final void showError() {
        mTvPlaceholder.setVisibility(View.VISIBLE);
        mTvPlaceholder.setText("出错了~");
        mTvPlaceholder.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_placeholder_error, 0, 0);
    }

    public void onButterKnifeClick(View view) {
        switch (view.getId()) {
            case R.id.cb_act_collection_select_all:
                CheckBox checkBox = (CheckBox) view;
                // Uses the box's new checked state to select or deselect every item, then updates
                // the delete label.
                adapter.selectAll(checkBox.isChecked());
                updateDeleteButton();
                break;
            case R.id.tv_act_collection_delete:
                if (adapter.getSelectedItems().size() == 0) {
                    ToastUtils.makeShortToast("请选择要删除的项");
                } else {
                    // The selection is copied so the loop and the removeAll below use a fixed set
                    // while the adapter's selection is cleared afterward.
                    ArrayList<VideoDownloadBean> records = new ArrayList<>(adapter.getSelectedItems());
                    for (VideoDownloadBean item : records) {
                        downloadPresenter.delete(item);
                        // A file is deleted only when the record has a non-empty path; records
                        // with a null or empty path lose only their database row.
                        if (!TextUtils.isEmpty(item.getPath())) {
                            FileUtils.deleteFile(new File(item.getPath()));
                        }
                    }
                    // The label is reset and the button disabled, matching the selection that is
                    // cleared below.
                    tvDelete.setText("删除");
                    tvDelete.setEnabled(false);
                    downloads.removeAll(records);
                    adapter.setNewData(downloads);
                    adapter.getEditHelper().getSelectedSet().clear();
                    if (downloads.size() == 0) {
                        showEmptyView();
                    }
                }
        }
    }

    /**
     * Label and enabled state follow the selection size, e.g. 2 selected gives a count of (2) and
     * an enabled button; 0 gives the plain label and a disabled button.
     */
    public final void updateDeleteButton() {
        int count = adapter.getSelectedItems().size();
        if (count > 0) {
            tvDelete.setText("删除(" + count + ")");
            tvDelete.setEnabled(true);
        } else {
            tvDelete.setText("删除");
            tvDelete.setEnabled(false);
        }
    }

    /**
     * Stores the flag, shows the bottom bar only while editing, and passes the state on to the
     * swipe settings and the adapter.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        mEditLayout.setVisibility(editing ? View.VISIBLE : View.GONE);
        setSwipeEnabled(editing);
    }

    /**
     * enabled means edit mode is on. Refresh receives the inverse value; load more stays
     * disabled.
     */
    public final void setSwipeEnabled(boolean enabled) {
        mSmartRefreshLayout.setEnableRefresh(!enabled);
        mSmartRefreshLayout.setEnableLoadMore(false);
        adapter.setEditMode(enabled);
    }

    @Override
    public void setStatus(int pos) {
        downloads.remove(pos);
        adapter.setNewData(downloads);
        if (downloads.size() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadDownloads();
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, disposes any pending query, then unbinds only if binding
        // happened.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (loadCallback != null) {
            loadCallback.dispose();
        }
        if (unbinder != null) unbinder.unbind();
    }

}
