/*
 * Paging presenter for the topic screen that adds UI updates on top of VideoPagingPresenter's list
 * loading. On topic data it sets the row layout, the toolbar titles and the header description,
 * and inserts the header adapter at the top of the delegate adapter list. On error or success it
 * calls the base class first, then shows or hides the network error view. Both paths hide the
 * lottie view.
 */
package app.video.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.activity.HomeTopicActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.paging.VideoPagingPresenter;
import app.ui.base.PlaceholderView;

import java.net.UnknownHostException;
import java.util.List;

public class HomeTopicNetListener extends VideoPagingPresenter {


    public final HomeTopicActivity activity;

    /**
     * The refresh layout, adapter, source list and placeholder go straight to the base presenter;
     * only the activity is kept here.
     */
    public HomeTopicNetListener(HomeTopicActivity activity, NetLeader leader, SmartRefreshLayout bindView, RecyclerView.Adapter adapter2change, List sources, PlaceholderView placeholder) {
        super(leader, bindView, adapter2change, sources, placeholder);
        this.activity = activity;
    }

    @Override
    public void showVideoRequest(String title, String ico, int index) {
        // index is the topic's cover_type, which picks the row layout; the list is redrawn.
        activity.getTopicAdapter().setLayoutStyle(index);
        activity.getTopicAdapter().notifyDataSetChanged();

        // Both toolbar title views get the same text.
        activity.toolbar_username.setText(title);
        activity.toolbar_username_bottom.setText(title);
        activity.getHeadAdapter().setDescription(ico);
        // The header adapter is added at position 0 only when it is absent, so repeated callbacks
        // add no duplicates; setAdapters then pushes the list to the delegate adapter.
        if (activity.getAdapters().indexOf(activity.getHeadAdapter()) < 0) {
            activity.getAdapters().add(0, activity.getHeadAdapter());
            activity.getDelegateAdapter().setAdapters(activity.getAdapters());
        }


    }

    @Override
    public void onRequestError(NetEvent netEvent, Throwable t) {
        super.onRequestError(netEvent, t);
        if (!(t == null || TextUtils.isEmpty(t.getMessage()) || t instanceof UnknownHostException || t instanceof ApiException)) {
        }
        // The same one-time header insertion runs on error, so the header is in place whichever
        // callback arrives first.
        if (activity.getAdapters().indexOf(activity.getHeadAdapter()) < 0) {
            activity.getAdapters().add(0, activity.getHeadAdapter());
            activity.getDelegateAdapter().setAdapters(activity.getAdapters());
        }
        activity.ly_net_error.setVisibility(View.VISIBLE);
        activity.lottie.setVisibility(View.GONE);

    }

    @Override
    public void onSuccess(ResData resData, NetEvent event) {
        super.onSuccess(resData, event);
        // A success hides any error view that an earlier failure showed.
        activity.ly_net_error.setVisibility(View.GONE);
        activity.lottie.setVisibility(View.GONE);

    }

}
