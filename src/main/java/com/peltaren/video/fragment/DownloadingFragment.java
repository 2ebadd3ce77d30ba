/*
 * Shows the download records whose status field equals 0 and lets the user pause or resume them by
 * tapping a row, or select and delete them in edit mode. onCreateView binds the views, then
 * initViews registers the fragment with Aria, creates the repository and the adapter, and only
 * then does initData query the repository, so that order must stay. Each repository query is
 * asynchronous and hands its result to a subscriber object that is given this fragment. The items
 * list is shared with the adapter, and each change to it is followed by setNewData or
 * notifyDataSetChanged. Aria task events arrive through the listener proxy at handleTaskRunning
 * and handleTaskComplete, which look up the matching record by download URL.
 */
package com.peltaren.video.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.peltaren.baselib.BaseFragment;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.adapter.DownloadingAdapter;
import com.peltaren.video.bean.event.DownloadEvent;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.video.contract.StatusView;
import app.database.VideoDownloadRepository;
import app.ui.listener.DownloadCompleteObserver;
import app.ui.listener.DownloadListObserver;
import app.ui.listener.DownloadProgressObserver;
import app.ui.listener.DownloadingSubscriber;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 正在下载列表界面
 */
public class DownloadingFragment extends BaseFragment implements StatusView, OnRefreshListener {
    public View rootView;
    public Unbinder unbinder;
    public HashMap<String, Object> params = new HashMap<>();
    public View contentView;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mSmartRefreshLayout;
    public LinearLayout mEditLayout;
    public CheckBox cbSelectAll;
    public TextView tvDelete;
    public TextView mTvPlaceholder;
    public DownloadingAdapter adapter;
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    public List<VideoDownloadBean> items = new ArrayList<>();
    public boolean editMode = false;

    /**
     * 数据库操作类
     */
    public VideoDownloadRepository repository;

    /**
     * 任务列表数据库查询回调
     */
    public DisposableSubscriber<List<VideoDownloadBean>> queryCallback;

    /**
     * Static helpers that read the repository or switch the placeholder of a given instance, for
     * callers that hold only the fragment reference.
     */
    public static VideoDownloadRepository getDbHelper(DownloadingFragment fragment) {
        return fragment.repository;
    }

    public static void showErrorFor(DownloadingFragment fragment) {
        fragment.showError();
    }

    public static void showEmptyFor(DownloadingFragment fragment) {
        fragment.showEmptyView();
    }

    public final void initData() {
        loadData();
    }

    /**
     * Handles clicks from the select-all checkbox and the delete text, both wired to this method
     * by the view binding.
     */
    public void onButterKnifeClick(View view) {
        switch (view.getId()) {
            case R.id.cb_act_collection_select_all:
                // The checkbox has already toggled when the click arrives, so its new checked
                // state is pushed to every row before the delete label is recounted.
                CheckBox ckb = (CheckBox) view;
                adapter.setSelectAll(ckb.isChecked());
                updateDeleteButton();
                break;
            case R.id.tv_act_collection_delete:
                // With nothing selected, deletion stops here with a toast and the list is left
                // unchanged.
                if (adapter.getSelectedItems().size() == 0) {
                    ToastUtils.makeShortToast("请选择要删除的项");
                    return;
                }
                // Copied because the adapter's selection set is cleared further down, and the copy
                // is still needed by removeAll after the loop.
                List<VideoDownloadBean> selectedItems = new ArrayList<>(adapter.getSelectedItems());
                for (VideoDownloadBean videoDownloadBean:selectedItems
                ) {
                    // Each selected record is deleted from the database and its Aria task is
                    // cancelled by task id, one item at a time.
                    repository.delete(videoDownloadBean);
                    Aria.download(this).load(videoDownloadBean.getTaskId()).cancel(true);
                }
                tvDelete.setText("删除");
                tvDelete.setEnabled(false);
                // The list is trimmed, handed back to the adapter and the selection cleared, so a
                // later select-all or count starts from zero; if nothing is left, the empty
                // placeholder is shown.
                items.removeAll(selectedItems);
                adapter.setNewData(items);
                adapter.getEditHelper().getSelectedSet().clear();
                if (items.size() == 0) {
                    showEmptyView();
                }
                break;
            default:
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept across calls, but views are bound again on each call and the
        // unbinder is replaced.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_download, null, false);
        }
        unbinder = ButterKnife.bind(this, rootView);

        // initViews creates the repository that initData reads, so swapping these two calls would
        // make loadData use a null repository.
        initViews();

        initData();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops Aria callbacks, cancels any pending list query and clears the view bindings, so
        // late results cannot touch released views.
        Aria.download(this).unRegister();
        if (queryCallback != null) {
            queryCallback.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public final void loadData() {
        // The previous query subscriber is disposed first, so an older pending result cannot
        // overwrite the list after a newer refresh starts.
        if (queryCallback != null) {
            queryCallback.dispose();
        }
        queryCallback = new DownloadListObserver(DownloadingFragment.this);
        // Loads the records whose status field equals 0; DownloadListObserver receives the rows
        // and the fragment.
        repository.queryByEqAsync("status", 0, queryCallback);
    }

    public boolean isEditMode() {
        return editMode;
    }

    public final void initViews() {
        // Registering with Aria is what lets task events reach handleTaskRunning and
        // handleTaskComplete through the listener proxy.
        Aria.download(this).register();
        repository = new VideoDownloadRepository();

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // 使用线性布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        adapter = new DownloadingAdapter(getActivity(), items);
        //item监听
        adapter.setOnItemClickListener((position) -> {

            // Only rows whose status is 0 react to a tap; other rows are ignored.
            if (items.get(position).getStatus() == 0) {

                // Acts as a toggle: a stopstar of 0 calls stop() and sets it to 1, any other value
                // calls resume() and sets it to 0, and the same new value is written to the
                // database through updateDownloadStatus.
                if(items.get(position).getStatus_stopstar() == 0){
                    Aria.download(this).load(items.get(position).getTaskId()).stop();
                    items.get(position).setStatus_stopstar(1);
                    updateDownloadStatus(items.get(position).getDownloadurl(),1);

                } else {
                    Aria.download(this).load(items.get(position).getTaskId()).resume();
                    items.get(position).setStatus_stopstar(0);
                    updateDownloadStatus(items.get(position).getDownloadurl(),0);
                }
                adapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(adapter);

        //adapter监听
        adapter.setListeners(this, repository);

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

    @Override
    public void showEmpty() {
        updateDeleteButton();
        // Despite its name, this only syncs the edit controls: containsAll is true when every item
        // is selected, and also when items is empty, so the select-all box ends up checked for an
        // empty list.
        boolean isAllChecked = adapter.getSelectedItems().containsAll(items);
        cbSelectAll.setChecked(isAllChecked);
    }

    /**
     * 根据选中数量更新删除按钮
     */
    public final void updateDeleteButton() {
        // For 3 selected rows the label reads "删除(3)" and is enabled; for 0 it falls back to "删除"
        // and is disabled, and in both cases a DownloadEvent is posted.
        int size = adapter.getSelectedItems().size();
        if (size > 0) {
            tvDelete.setText("删除(" + size + ")");
            tvDelete.setEnabled(true);
        } else {
            tvDelete.setText("删除");
            tvDelete.setEnabled(false);
        }

        //发送DownloadEvent事件
        EventBus.getDefault().post(new DownloadEvent());
    }

    /**
     * Shows or hides the bottom edit bar, then disables pull-to-refresh while editing and tells
     * the adapter to switch modes.
     */
    public void setEditMode(boolean enabled) {
        editMode = enabled;
        mEditLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        setEditState(enabled);
    }

    public final void setEditState(boolean enabled) {
        // Refresh takes the inverse of the edit flag; load more stays disabled.
        mSmartRefreshLayout.setEnableRefresh(!enabled);
        mSmartRefreshLayout.setEnableLoadMore(false);
        adapter.setEditMode(enabled);
    }

    public final void updateDownloadStatus(String downloadurl,int stopstatus) {
        // Looks up the record by download URL; the subscriber carries the new stop flag and
        // applies it to the rows it receives.
        DownloadingSubscriber downloadingSubscriber = new DownloadingSubscriber(this,stopstatus);
        repository.queryByEqAsync("downloadurl", downloadurl, downloadingSubscriber);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void setStatus(int adapterPosition) {
        // adapterPosition must be a valid index into items, since remove(int) throws otherwise.
        items.remove(adapterPosition);
        adapter.setNewData(items);
        if (items.size() == 0) {
            showEmptyView();
        }
    }


    /**
     * 下载完成
     */
    public void handleTaskComplete(DownloadTask task) {
        Log.d("taskComplete",task.getKey());
        // Tasks with an empty key are skipped; otherwise the key is used as the download URL to
        // find the record that DownloadCompleteObserver updates.
        if(!TextUtils.isEmpty(task.getKey())) {

            DownloadCompleteObserver subscriber = new DownloadCompleteObserver(this,task);
            repository.queryByEqAsync("downloadurl", task.getKey(), subscriber);
        }
    }

    public void handleTaskRunning(DownloadTask task) {
        if(!TextUtils.isEmpty(task.getKey())) {
            // The shared params map is overwritten on every call, so each query filters on this
            // task's URL together with status 0.
            params.put("downloadurl", task.getKey());
            params.put("status", 0);
            DownloadProgressObserver observer = new DownloadProgressObserver(this,task);
            repository.queryByFieldsAsync(params,observer);

        }
    }

}
