/*
 * Forwards debounced clicks to VideoDetailsActivity.nextToup with the clicked view; the Alt
 * variant sends its clicks to the same method.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;

public class VideoDetailsNextClickListener extends DebouncingOnClickListener {
  private final VideoDetailsActivity_ViewBinding binding;
  private final VideoDetailsActivity activity;

  public VideoDetailsNextClickListener(VideoDetailsActivity_ViewBinding binding,
      VideoDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs from the base class's onClick only after its debounce check passes, so taps before it
   * re-enables are dropped.
   */
  @Override
  public void doClick(View view) {
    this.activity.nextToup(view);
  }
}
