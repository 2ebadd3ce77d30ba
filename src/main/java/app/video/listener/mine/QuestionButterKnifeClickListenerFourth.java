/*
 * Forwards debounced clicks to QuestionActivity.onButterKnifeClick with the clicked view, the same
 * target as the other question click listeners.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.activity.mine.QuestionActivity_ViewBinding;

public class QuestionButterKnifeClickListenerFourth extends DebouncingOnClickListener {
  private final QuestionActivity_ViewBinding binding;
  private final QuestionActivity activity;

  public QuestionButterKnifeClickListenerFourth(QuestionActivity_ViewBinding binding,
      QuestionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The debouncing base class invokes this once per accepted tap and drops taps that follow before
   * it re-enables.
   */
  @Override
  public void doClick(View view) {
    this.activity.onButterKnifeClick(view);
  }
}
