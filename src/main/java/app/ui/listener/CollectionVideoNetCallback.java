/*
 * Handles the outcome of the collection list request. BaseListObserver does its shared handling
 * first, then each callback adjusts the fragment's network-error layout and lottie view. Success
 * hides both views. A failure always hides the lottie view, and shows the error layout only when
 * the fragment's adapter list is null or empty.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseListObserver;
import app.ui.base.PlaceholderView;

import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.fragment.CollectionVideoFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.UnknownHostException;
import java.util.List;

public class CollectionVideoNetCallback extends BaseListObserver<VideoBean> {
    public final CollectionVideoFragment fragment;

    /**
     * The refresh layout, adapter, data list and placeholder go to the base class. Only the
     * fragment is kept here, for the view toggling in the callbacks.
     */
    public CollectionVideoNetCallback(CollectionVideoFragment fragment, NetLeader netLeader, SmartRefreshLayout refreshLayout, RecyclerView.Adapter adapter, List<VideoBean> dataList, PlaceholderView tvPlaceholder) {
        super(netLeader, refreshLayout, adapter, dataList, tvPlaceholder);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResData data, NetEvent event) {
        // The base handling runs before the error layout and lottie view are hidden.
        super.onSuccess(data, event);
        fragment.ly_net_error.setVisibility(View.GONE);
        fragment.lottie.setVisibility(View.GONE);
    }

    @Override
    public void onRequestError(NetEvent event, Throwable error) {
        super.onRequestError(event, error);
        if (error != null && !TextUtils.isEmpty(error.getMessage()) && !(error instanceof UnknownHostException)) {
            boolean isApiError = error instanceof ApiException;
        }
        // The error layout appears only when the fragment's adapter list is null or empty. Items
        // already listed therefore stay visible after a later failure.
        if (CollectionVideoFragment.getAdapters(fragment) == null || CollectionVideoFragment.getAdapters(fragment).size() == 0) {
            fragment.ly_net_error.setVisibility(View.VISIBLE);
        }
        // The lottie view is hidden on every failure, whether or not the error layout was shown
        // above.
        fragment.lottie.setVisibility(View.GONE);
    }
}
