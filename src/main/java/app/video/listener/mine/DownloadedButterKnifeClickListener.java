/*
 * Forwards debounced clicks to DownloadedActivity.onButterKnifeClick, passing the clicked view so
 * one handler serves the bound views.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.DownloadedActivity;
import com.peltaren.video.activity.mine.DownloadedActivity_ViewBinding;

public class DownloadedButterKnifeClickListener extends DebouncingOnClickListener {
  private final DownloadedActivity_ViewBinding binding;
  private final DownloadedActivity activity;

  public DownloadedButterKnifeClickListener(DownloadedActivity_ViewBinding binding,
      DownloadedActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called by the base class only after its debounce check passes, so rapid repeat taps yield one
   * onButterKnifeClick.
   */
  @Override
  public void doClick(View view) {
    this.activity.onButterKnifeClick(view);
  }
}
