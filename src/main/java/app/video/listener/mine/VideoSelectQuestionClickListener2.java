/*
 * Forwards a tap on the question control of the video selection list screen to the activity's
 * questinoclick handler. Debouncing from ButterKnife's base listener stops a burst of taps from
 * calling it repeatedly.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.VideoSelectMoudleListActivity;
import com.peltaren.video.activity.mine.VideoSelectMoudleListActivity_ViewBinding;

public class VideoSelectQuestionClickListener2 extends DebouncingOnClickListener {
  public final VideoSelectMoudleListActivity_ViewBinding viewBinding;
  public final VideoSelectMoudleListActivity activity;

  public VideoSelectQuestionClickListener2(VideoSelectMoudleListActivity_ViewBinding viewBinding, VideoSelectMoudleListActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * Only the activity handler runs; the stored binding is not used when handling the click.
   */
  @Override
  public void doClick(View v) {
    activity.questinoclick(v);
  }
}
