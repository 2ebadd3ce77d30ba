/*
 * Forwards debounced clicks to VideoMoreListActivity.onViewClickBack; unlike most listeners here,
 * the clicked view is not passed on.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.VideoMoreListActivity;
import com.peltaren.video.activity.mine.VideoMoreListActivity_ViewBinding;

public class VideoMoreBackClickListener extends DebouncingOnClickListener {
  private final VideoMoreListActivity_ViewBinding binding;
  private final VideoMoreListActivity activity;

  public VideoMoreBackClickListener(VideoMoreListActivity_ViewBinding binding,
      VideoMoreListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called by the base class only after its debounce check passes, so a quick double tap triggers
   * back handling once.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClickBack();
  }
}
