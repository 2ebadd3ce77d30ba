/*
 * Forwards debounced clicks to VideoSelectListActivity.questinoclick with the clicked view,
 * leaving all handling to the activity.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.VideoSelectListActivity;
import com.peltaren.video.activity.mine.VideoSelectListActivity_ViewBinding;

public class VideoSelectQuestionClickListener extends DebouncingOnClickListener {
  private final VideoSelectListActivity_ViewBinding binding;
  private final VideoSelectListActivity activity;

  public VideoSelectQuestionClickListener(VideoSelectListActivity_ViewBinding binding,
      VideoSelectListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called by the base class only after its debounce check passes, so rapid taps before it
   * re-enables give a single call.
   */
  @Override
  public void doClick(View view) {
    this.activity.questinoclick(view);
  }
}
