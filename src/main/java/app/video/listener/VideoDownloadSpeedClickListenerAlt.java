/*
 * Forwards debounced clicks to VideoDetailsDownloadActivity.selectSpeedSelect with the clicked
 * view, matching VideoDownloadSpeedClickListener.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.activity.VideoDetailsDownloadActivity_ViewBinding;

public class VideoDownloadSpeedClickListenerAlt extends DebouncingOnClickListener {
  private final VideoDetailsDownloadActivity_ViewBinding binding;
  private final VideoDetailsDownloadActivity activity;

  public VideoDownloadSpeedClickListenerAlt(VideoDetailsDownloadActivity_ViewBinding binding,
      VideoDetailsDownloadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The debouncing base class gates this call, so several taps within one pass of the main thread
   * queue give a single selectSpeedSelect.
   */
  @Override
  public void doClick(View view) {
    this.activity.selectSpeedSelect(view);
  }
}
