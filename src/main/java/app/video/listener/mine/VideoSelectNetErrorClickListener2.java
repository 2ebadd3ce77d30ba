/*
 * Forwards a tap on the network-error view of the video selection list screen to the activity's
 * netErrorClick handler. ButterKnife's debouncing base listener ignores quick repeat taps.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.VideoSelectMoudleListActivity;
import com.peltaren.video.activity.mine.VideoSelectMoudleListActivity_ViewBinding;

public class VideoSelectNetErrorClickListener2 extends DebouncingOnClickListener {
  public final VideoSelectMoudleListActivity_ViewBinding viewBinding;
  public final VideoSelectMoudleListActivity activity;

  public VideoSelectNetErrorClickListener2(VideoSelectMoudleListActivity_ViewBinding viewBinding, VideoSelectMoudleListActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * The tapped view is passed along unchanged, and the activity handles what follows.
   */
  @Override
  public void doClick(View v) {
    activity.netErrorClick(v);
  }
}
