/*
 * Receives the download entries loaded for the second download screen. It ends the pull-to-refresh
 * and toggles the placeholder. The activity's video list is replaced with the new entries and
 * handed to the adapter.
 */
package app.video.listener.mine;

import android.view.View;

import com.peltaren.video.activity.mine.DownloadSecActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class DownloadSecObserver extends DisposableSubscriber<List<VideoDownloadBean>> {
  public final DownloadSecActivity activity;

  public DownloadSecObserver(DownloadSecActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(List<VideoDownloadBean> data) {
    // The refresh is marked successful before the result is checked, so an empty result still
    // counts as a finished refresh.
    activity.mSmartRefreshLayout.finishRefresh(true);
    if (data == null || data.size() == 0) {
      DownloadSecActivity.onEmptyResult(activity);
    } else {
      activity.mTvPlaceholder.setVisibility(View.GONE);
    }

    // The list is cleared before refilling, so repeated refreshes replace entries instead of
    // adding to them.
    activity.videos.clear();
    activity.videos.addAll(data);
    activity.adapter.setNewData(activity.videos);
  }

  /**
   * On failure, the activity's error handling runs and the refresh is closed as failed.
   */
  @Override
  public void onError(Throwable e) {
    DownloadSecActivity.onErrorResult(activity);
    activity.mSmartRefreshLayout.finishRefresh(false);
  }

  @Override
  public void onComplete() {

  }
}
