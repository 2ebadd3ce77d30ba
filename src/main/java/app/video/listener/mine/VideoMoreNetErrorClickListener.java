/*
 * Forwards debounced clicks to VideoMoreListActivity.netErrorClick, passing the clicked view, so
 * the activity handles taps on its network-error view.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.VideoMoreListActivity;
import com.peltaren.video.activity.mine.VideoMoreListActivity_ViewBinding;

public class VideoMoreNetErrorClickListener extends DebouncingOnClickListener {
  private final VideoMoreListActivity_ViewBinding binding;
  private final VideoMoreListActivity activity;

  public VideoMoreNetErrorClickListener(VideoMoreListActivity_ViewBinding binding,
      VideoMoreListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The debouncing base class runs this once per accepted tap, so repeated taps on the error view
   * before it re-enables are dropped.
   */
  @Override
  public void doClick(View view) {
    this.activity.netErrorClick(view);
  }
}
