/*
 * Forwards a tap on the collection control to the activity's onLyCollectClick handler. It extends
 * ButterKnife's debouncing listener, so a burst of taps triggers the handler only once.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.CollectionActivity;
import com.peltaren.video.activity.mine.CollectionActivity_ViewBinding;

public class CollectionCollectClickListener extends DebouncingOnClickListener {
  public final CollectionActivity_ViewBinding viewBinding;
  public final CollectionActivity activity;

  public CollectionCollectClickListener(CollectionActivity_ViewBinding viewBinding, CollectionActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * Only the activity's handler runs; the stored binding takes no part in handling the click.
   */
  @Override
  public void doClick(View v) {
    activity.onLyCollectClick(v);
  }
}
