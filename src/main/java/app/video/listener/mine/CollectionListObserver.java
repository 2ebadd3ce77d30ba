/*
 * Receives the result of the collection list request. List handling, refresh state and the
 * placeholder are left to BaseListObserver through the super calls. On top of that, it switches
 * the activity's network-error layout and loading animation to match the outcome.
 */
package app.video.listener.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.activity.mine.CollectionActivity;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.base.BaseListObserver;
import app.ui.base.PlaceholderView;

import java.net.UnknownHostException;
import java.util.List;

public class CollectionListObserver extends BaseListObserver<VideoBean> {
    public final CollectionActivity activity;

    /**
     * The list pieces go to the base class. The activity is kept only to reach its error layout
     * and animation views.
     */
    public CollectionListObserver(CollectionActivity activity, NetLeader netLeader,
                                  SmartRefreshLayout smartRefreshLayout, RecyclerView.Adapter adapter,
                                  List dataList, PlaceholderView tvPlaceholder) {
        super(netLeader, smartRefreshLayout, adapter, dataList, tvPlaceholder);
        this.activity = activity;

    }

    /**
     * The base class handles the error first. Then, whatever kind of throwable arrived, including
     * null, the error layout is shown and the animation stopped.
     */
    @Override
    public void onRequestError(NetEvent event, Throwable throwable) {
        super.onRequestError(event, throwable);
        if (!(throwable == null || TextUtils.isEmpty(throwable.getMessage()))) {
            if ((throwable instanceof UnknownHostException) || (throwable instanceof ApiException)) {

            } else {

            }
        }

        // The error layout becomes visible after every failed request, and the animation is hidden
        // so the two never show together.
        activity.ly_net_error.setVisibility(View.VISIBLE);
        activity.lottie.setVisibility(View.GONE);

    }

    /**
     * Once the base class has applied the data, both the error layout and the loading animation
     * are hidden.
     */
    @Override
    public void onSuccess(ResData resData, NetEvent netEvent) {
        super.onSuccess(resData, netEvent);
        activity.ly_net_error.setVisibility(View.GONE);
        activity.lottie.setVisibility(View.GONE);
    }
}
