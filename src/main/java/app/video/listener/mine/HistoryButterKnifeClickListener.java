/*
 * Forwards debounced clicks to HistoryActivity.onButterKnifeClick with the clicked view; the Alt
 * and Second variants target the same handler.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.HistoryActivity;
import com.peltaren.video.activity.mine.HistoryActivity_ViewBinding;

public class HistoryButterKnifeClickListener extends DebouncingOnClickListener {
  private final HistoryActivity_ViewBinding binding;
  private final HistoryActivity activity;

  public HistoryButterKnifeClickListener(HistoryActivity_ViewBinding binding,
      HistoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The debouncing base class calls this only after its check passes, so quick repeat taps are
   * dropped.
   */
  @Override
  public void doClick(View view) {
    this.activity.onButterKnifeClick(view);
  }
}
