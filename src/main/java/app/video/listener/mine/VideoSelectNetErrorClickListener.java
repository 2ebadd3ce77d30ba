/*
 * Forwards debounced clicks to VideoSelectListActivity.netErrorClick with the clicked view, so the
 * activity handles taps on its network-error view.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.VideoSelectListActivity;
import com.peltaren.video.activity.mine.VideoSelectListActivity_ViewBinding;

public class VideoSelectNetErrorClickListener extends DebouncingOnClickListener {
  private final VideoSelectListActivity_ViewBinding binding;
  private final VideoSelectListActivity activity;

  public VideoSelectNetErrorClickListener(VideoSelectListActivity_ViewBinding binding,
      VideoSelectListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The debouncing base class runs this once per accepted tap, so repeated taps before it
   * re-enables cause no extra calls.
   */
  @Override
  public void doClick(View view) {
    this.activity.netErrorClick(view);
  }
}
