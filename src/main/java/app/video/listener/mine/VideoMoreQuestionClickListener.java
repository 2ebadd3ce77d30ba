/*
 * Forwards debounced clicks to VideoMoreListActivity.questinoclick with the clicked view, leaving
 * all handling to the activity.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.VideoMoreListActivity;
import com.peltaren.video.activity.mine.VideoMoreListActivity_ViewBinding;

public class VideoMoreQuestionClickListener extends DebouncingOnClickListener {
  private final VideoMoreListActivity_ViewBinding binding;
  private final VideoMoreListActivity activity;

  public VideoMoreQuestionClickListener(VideoMoreListActivity_ViewBinding binding,
      VideoMoreListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only after the base class's debounce check passes, so rapid taps before its re-enable
   * produce one call.
   */
  @Override
  public void doClick(View view) {
    this.activity.questinoclick(view);
  }
}
