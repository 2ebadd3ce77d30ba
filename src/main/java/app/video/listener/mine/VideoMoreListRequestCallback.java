/*
 * Handles video-list request results for VideoMoreListActivity on top of the shared list observer.
 * The base class processes each outcome first, and then this class toggles the activity's
 * network-error layout and lottie view. An error shows the error layout, a success hides it, and
 * both outcomes hide the lottie view.
 */
package app.video.listener.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.activity.mine.VideoMoreListActivity;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.base.BaseListObserver;
import app.ui.base.PlaceholderView;

import java.net.UnknownHostException;
import java.util.List;

public class VideoMoreListRequestCallback extends BaseListObserver<VideoBean> {
  private final VideoMoreListActivity activity;

  /**
   * Passes the list state to the base class and keeps the activity for the view changes made after
   * each result.
   */
  public VideoMoreListRequestCallback(VideoMoreListActivity videoMoreListActivity, NetLeader leader, SmartRefreshLayout smartRefreshLayout, RecyclerView.Adapter videoAdapter, List<VideoBean> videos, PlaceholderView placeholderView) {
    super(leader,smartRefreshLayout,videoAdapter, videos, placeholderView);
    this.activity= videoMoreListActivity;
  }

  @Override
  public void onRequestError(NetEvent event, Throwable throwable) {
    // The base class runs first, so the visibility set below is the last change made to these two
    // views.
    super.onRequestError(event, throwable);
    if (throwable != null && !TextUtils.isEmpty(throwable.getMessage()) && !(throwable instanceof UnknownHostException)){
      boolean isApiError = throwable instanceof ApiException;
    }
    activity.ly_net_error.setVisibility(View.VISIBLE);
    activity.lottie.setVisibility(View.GONE);
  }

  @Override
  public void onSuccess(ResData resData, NetEvent event) {
    super.onSuccess(resData,event);
    // Hiding the error layout here clears it once a retry succeeds.
    activity.ly_net_error.setVisibility(View.GONE);
    activity.lottie.setVisibility(View.GONE);
  }
}
