/*
 * Forwards debounced clicks to VideoSelectListActivity.onViewClickBack; the clicked view is not
 * passed on.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.VideoSelectListActivity;
import com.peltaren.video.activity.mine.VideoSelectListActivity_ViewBinding;

public class VideoSelectBackClickListener extends DebouncingOnClickListener {
  private final VideoSelectListActivity_ViewBinding binding;
  private final VideoSelectListActivity activity;

  public VideoSelectBackClickListener(VideoSelectListActivity_ViewBinding binding,
      VideoSelectListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class calls this only while its enabled flag is set, so a burst of taps triggers back
   * handling a single time.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClickBack();
  }
}
