/*
 * Forwards debounced clicks to HistoryActivity.onButterKnifeClick with the clicked view, matching
 * the other history click listeners.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.HistoryActivity;
import com.peltaren.video.activity.mine.HistoryActivity_ViewBinding;

public class HistoryButterKnifeClickListenerSecond extends DebouncingOnClickListener {
  private final HistoryActivity_ViewBinding binding;
  private final HistoryActivity activity;

  public HistoryButterKnifeClickListenerSecond(HistoryActivity_ViewBinding binding,
      HistoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class runs this from onClick only while enabled, then posts a re-enable, so taps in
   * between are ignored.
   */
  @Override
  public void doClick(View view) {
    this.activity.onButterKnifeClick(view);
  }
}
