/*
 * Forwards debounced clicks to QuestionActivity.onButterKnifeClick with the clicked view, matching
 * the other question click listeners.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.activity.mine.QuestionActivity_ViewBinding;

public class QuestionButterKnifeClickListenerFifth extends DebouncingOnClickListener {
  private final QuestionActivity_ViewBinding binding;
  private final QuestionActivity activity;

  public QuestionButterKnifeClickListenerFifth(QuestionActivity_ViewBinding binding,
      QuestionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only while the base class's enabled flag is set, so taps before its posted re-enable are
   * ignored.
   */
  @Override
  public void doClick(View view) {
    this.activity.onButterKnifeClick(view);
  }
}
