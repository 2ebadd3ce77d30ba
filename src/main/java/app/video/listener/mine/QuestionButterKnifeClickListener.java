/*
 * Forwards debounced clicks to QuestionActivity.onButterKnifeClick with the clicked view, so one
 * activity method handles every bound view.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.activity.mine.QuestionActivity_ViewBinding;

public class QuestionButterKnifeClickListener extends DebouncingOnClickListener {
  private final QuestionActivity_ViewBinding binding;
  private final QuestionActivity activity;

  public QuestionButterKnifeClickListener(QuestionActivity_ViewBinding binding,
      QuestionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called by the debouncing base class only after its check passes, so repeat taps before it
   * re-enables are dropped.
   */
  @Override
  public void doClick(View view) {
    this.activity.onButterKnifeClick(view);
  }
}
