/*
 * Handles video-list request results for VideoSelectListActivity on top of the shared list
 * observer. The base class processes each outcome first. On error this class then records a net
 * state of 1 on the activity, shows the error layout and hides the lottie view; on success it
 * hides both views.
 */
package app.video.listener.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.activity.mine.VideoSelectListActivity;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.base.BaseListObserver;
import app.ui.base.PlaceholderView;

import java.net.UnknownHostException;
import java.util.List;

public class VideoSelectListRequestCallback extends BaseListObserver<VideoBean> {
  private final VideoSelectListActivity activity;

  /**
   * Passes the list state to the base class and keeps the activity for the state and view changes
   * made after each result.
   */
  public VideoSelectListRequestCallback(VideoSelectListActivity videoMoreListActivity, NetLeader leader, SmartRefreshLayout smartRefreshLayout, RecyclerView.Adapter videoAdapter, List<VideoBean> videos, PlaceholderView placeholderView) {
    super(leader,smartRefreshLayout,videoAdapter, videos, placeholderView);
    this.activity= videoMoreListActivity;
  }

  @Override
  public void onRequestError(NetEvent event, Throwable throwable) {
    // The base class runs first, so the net state and visibility changes below come after its own
    // handling.
    super.onRequestError(event, throwable);
    if (throwable != null && !TextUtils.isEmpty(throwable.getMessage()) && !(throwable instanceof UnknownHostException)){
      boolean isApiError = throwable instanceof ApiException;
    }
    // The net state is set only on error; a later success leaves this value untouched.
    VideoSelectListActivity.setNetState(activity,1);

    activity.ly_net_error.setVisibility(View.VISIBLE);
    activity.lottie.setVisibility(View.GONE);
  }

  @Override
  public void onSuccess(ResData resData, NetEvent event) {
    super.onSuccess(resData,event);
    // Hides the error layout, so a successful retry clears it.
    activity.ly_net_error.setVisibility(View.GONE);
    activity.lottie.setVisibility(View.GONE);
  }
}
