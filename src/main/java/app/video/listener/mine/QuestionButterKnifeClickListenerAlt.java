/*
 * Forwards debounced clicks to QuestionActivity.onButterKnifeClick with the clicked view, behaving
 * exactly like QuestionButterKnifeClickListener.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.activity.mine.QuestionActivity_ViewBinding;

public class QuestionButterKnifeClickListenerAlt extends DebouncingOnClickListener {
  private final QuestionActivity_ViewBinding binding;
  private final QuestionActivity activity;

  public QuestionButterKnifeClickListenerAlt(QuestionActivity_ViewBinding binding,
      QuestionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class gates this call, so several rapid taps result in one onButterKnifeClick.
   */
  @Override
  public void doClick(View view) {
    this.activity.onButterKnifeClick(view);
  }
}
