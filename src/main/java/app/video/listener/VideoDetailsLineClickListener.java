/*
 * Forwards debounced clicks to VideoDetailsActivity.checkLine and passes the clicked view along
 * with each one.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;

public class VideoDetailsLineClickListener extends DebouncingOnClickListener {
  private final VideoDetailsActivity_ViewBinding binding;
  private final VideoDetailsActivity activity;

  public VideoDetailsLineClickListener(VideoDetailsActivity_ViewBinding binding,
      VideoDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The debouncing base class calls this from onClick only while its enabled flag is set, so a
   * burst of taps produces one call.
   */
  @Override
  public void doClick(View view) {
    this.activity.checkLine(view);
  }
}
