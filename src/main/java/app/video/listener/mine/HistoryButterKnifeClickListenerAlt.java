/*
 * Forwards debounced clicks to HistoryActivity.onButterKnifeClick with the clicked view, just as
 * HistoryButterKnifeClickListener does.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.HistoryActivity;
import com.peltaren.video.activity.mine.HistoryActivity_ViewBinding;

public class HistoryButterKnifeClickListenerAlt extends DebouncingOnClickListener {
  private final HistoryActivity_ViewBinding binding;
  private final HistoryActivity activity;

  public HistoryButterKnifeClickListenerAlt(HistoryActivity_ViewBinding binding,
      HistoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only through the base class's debounce check, so a burst of taps gives a single call.
   */
  @Override
  public void doClick(View view) {
    this.activity.onButterKnifeClick(view);
  }
}
