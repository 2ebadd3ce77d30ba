/*
 * Forwards debounced clicks to QuestionActivity.onButterKnifeClick with the clicked view,
 * identical in behaviour to the other question click listeners.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.activity.mine.QuestionActivity_ViewBinding;

public class QuestionButterKnifeClickListenerSecond extends DebouncingOnClickListener {
  private final QuestionActivity_ViewBinding binding;
  private final QuestionActivity activity;

  public QuestionButterKnifeClickListenerSecond(QuestionActivity_ViewBinding binding,
      QuestionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only through the base class's debounce check, so a double tap calls the handler once.
   */
  @Override
  public void doClick(View view) {
    this.activity.onButterKnifeClick(view);
  }
}
