/*
 * Forwards debounced clicks to VideoDetailsActivity.nextToup with the clicked view, exactly as
 * VideoDetailsNextClickListener does.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;

public class VideoDetailsNextClickListenerAlt extends DebouncingOnClickListener {
  private final VideoDetailsActivity_ViewBinding binding;
  private final VideoDetailsActivity activity;

  public VideoDetailsNextClickListenerAlt(VideoDetailsActivity_ViewBinding binding,
      VideoDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called by the base class only when its debounce check passes, so a quick double tap advances
   * once.
   */
  @Override
  public void doClick(View view) {
    this.activity.nextToup(view);
  }
}
