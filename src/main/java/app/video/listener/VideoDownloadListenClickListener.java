/*
 * Forwards debounced clicks to VideoDetailsDownloadActivity.listenerdown, passing the clicked view
 * so the activity handles the action.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.activity.VideoDetailsDownloadActivity_ViewBinding;

public class VideoDownloadListenClickListener extends DebouncingOnClickListener {
  private final VideoDetailsDownloadActivity_ViewBinding binding;
  private final VideoDetailsDownloadActivity activity;

  public VideoDownloadListenClickListener(VideoDetailsDownloadActivity_ViewBinding binding,
      VideoDetailsDownloadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class invokes this from onClick only while its enabled flag is set; it then posts a
   * re-enable, so repeat taps in between are ignored.
   */
  @Override
  public void doClick(View view) {
    this.activity.listenerdown(view);
  }
}
