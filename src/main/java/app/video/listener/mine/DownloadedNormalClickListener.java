/*
 * Forwards debounced clicks to DownloadedActivity.toNormoal and passes the clicked view.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.DownloadedActivity;
import com.peltaren.video.activity.mine.DownloadedActivity_ViewBinding;

public class DownloadedNormalClickListener extends DebouncingOnClickListener {
  private final DownloadedActivity_ViewBinding binding;
  private final DownloadedActivity activity;

  public DownloadedNormalClickListener(DownloadedActivity_ViewBinding binding,
      DownloadedActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class runs this only while its enabled flag is set, so a burst of taps calls
   * toNormoal once.
   */
  @Override
  public void doClick(View view) {
    this.activity.toNormoal(view);
  }
}
