/*
 * Handles the outcome of the ranking stage list request. BaseListObserver does its shared handling
 * first, then this class adjusts the fragment's network-error layout and lottie view. Success
 * hides both views; a failure shows the error layout and hides the lottie view.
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
import com.peltaren.video.fragment.RankingStageFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.UnknownHostException;
import java.util.List;

public class RankingStageNetCallback extends BaseListObserver<VideoBean> {
    public final RankingStageFragment fragment;

    /**
     * The refresh layout, adapter, data list and placeholder go to the base class. Only the
     * fragment is kept here, for toggling its views.
     */
    public RankingStageNetCallback(RankingStageFragment fragment, NetLeader netLeader, SmartRefreshLayout refreshLayout, RecyclerView.Adapter adapter, List<VideoBean> dataList, PlaceholderView tvPlaceholder) {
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
        // The error layout appears after every failure, even when items are already listed,
        // because no emptiness check is made here.
        fragment.ly_net_error.setVisibility(View.VISIBLE);
        fragment.lottie.setVisibility(View.GONE);
    }
}
