/*
 * Forwards a tap on the back control of the video selection list screen to the activity's
 * onViewClickBack. Debouncing is inherited from ButterKnife.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.VideoSelectMoudleListActivity;
import com.peltaren.video.activity.mine.VideoSelectMoudleListActivity_ViewBinding;

public class VideoSelectBackClickListener2 extends DebouncingOnClickListener {
  public final VideoSelectMoudleListActivity_ViewBinding viewBinding;
  public final VideoSelectMoudleListActivity activity;

  public VideoSelectBackClickListener2(VideoSelectMoudleListActivity_ViewBinding viewBinding, VideoSelectMoudleListActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * Unlike the other forwarders, the activity handler takes no view argument, so the tapped view
   * is not passed on.
   */
  @Override
  public void doClick(View v) {
    activity.onViewClickBack();
  }
}
