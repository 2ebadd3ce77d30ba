/*
 * Forwards debounced clicks to VideoDetailsDownloadActivity.selectSpeedSelect with the clicked
 * view; the Alt variant targets the same method.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.activity.VideoDetailsDownloadActivity_ViewBinding;

public class VideoDownloadSpeedClickListener extends DebouncingOnClickListener {
  private final VideoDetailsDownloadActivity_ViewBinding binding;
  private final VideoDetailsDownloadActivity activity;

  public VideoDownloadSpeedClickListener(VideoDetailsDownloadActivity_ViewBinding binding,
      VideoDetailsDownloadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only through the base class's debounce check, so a rapid second tap before re-enabling
   * does not call selectSpeedSelect again.
   */
  @Override
  public void doClick(View view) {
    this.activity.selectSpeedSelect(view);
  }
}
