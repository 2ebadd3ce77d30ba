/*
 * Handles the outcome of the search request that fills the video result list. The base list
 * observer handles each success or error first, and then this subclass shows or hides the
 * activity's network-error layout and hides its loading animation. It writes the activity's
 * ly_net_error and lottie views directly, so those views must exist before any result arrives.
 */
package app.video.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.activity.SearchResultActivity;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.base.BaseListObserver;
import app.ui.base.PlaceholderView;

import java.net.UnknownHostException;
import java.util.List;

/**
 * @Description Service接口返回结果，一些处理
 */
public class SearchResultObserver extends BaseListObserver<VideoBean> {
    public final SearchResultActivity activity;
    public SearchResultObserver(SearchResultActivity activity, NetLeader netLeader, SmartRefreshLayout refreshLayout, RecyclerView.Adapter adapter, List list, PlaceholderView placeholderView) {
        super(netLeader, refreshLayout, adapter, list, placeholderView);
        this.activity = activity;
    }

    @Override
    public void onRequestError(NetEvent event, Throwable e) {
        super.onRequestError(event, e);
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            if (!(e instanceof UnknownHostException)) {
                if (e instanceof ApiException) {
                }
            }
        }
        // Whatever the error, the network-error layout is shown and the loading animation hidden,
        // after the base list observer's own error handling has run.
        activity.ly_net_error.setVisibility(View.VISIBLE);
        activity.lottie.setVisibility(View.GONE);

    }

    @Override
    public void onSuccess(ResData data, NetEvent reqEvent) {
        super.onSuccess(data, reqEvent);
        // A later successful response hides the error layout again, so a retry that works clears
        // the failure view.
        activity.ly_net_error.setVisibility(View.GONE);

        activity.lottie.setVisibility(View.GONE);

    }


}
