/*
 * Renders each emitted watch-history list into HistoryActivity. On success it swaps the activity's
 * video list, pushes that list to the adapter and ends pull-to-refresh as successful; on error it
 * reports failure and ends the refresh as failed.
 */
package app.video.listener.mine;

import android.view.View;

import com.peltaren.video.activity.mine.HistoryActivity;
import com.peltaren.video.bean.response.VideoHistoryBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class HistoryRequestObserver extends DisposableSubscriber<List<VideoHistoryBean>> {
  private final HistoryActivity activity;

  public HistoryRequestObserver(HistoryActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Throwable e) {
    HistoryActivity.onErrorResult(activity);
    activity.mSmartRefreshLayout.finishRefresh(false);
  }

  @Override
  public void onNext(List<VideoHistoryBean> videoHistoryBeans) {
    // An empty list lets the activity show its empty state; otherwise the edit checkbox appears
    // and the placeholder hides.
    if (videoHistoryBeans == null || videoHistoryBeans.size() == 0)
      HistoryActivity.onEmptyResult(activity);
    else {
      activity.cbEdit.setVisibility(View.VISIBLE);
      activity.mTvPlaceholder.setVisibility(View.GONE);
    }
    // The same list object is cleared and refilled, so the adapter keeps one backing list and an
    // empty result also clears the rows on screen.
    activity.videos.clear();
    activity.videos.addAll(videoHistoryBeans);
    activity.adapter.setNewData(activity.videos);
    activity.mSmartRefreshLayout.finishRefresh(true);
  }
}
