/*
 * Forwards a tap on the collection screen's network-error view to the activity's netErrorClick
 * handler. Debouncing from ButterKnife's base listener stops repeated taps from firing the handler
 * more than once.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.CollectionActivity;
import com.peltaren.video.activity.mine.CollectionActivity_ViewBinding;

public class CollectionNetErrorClickListener extends DebouncingOnClickListener {
  public final CollectionActivity_ViewBinding viewBinding;
  public final CollectionActivity activity;

  public CollectionNetErrorClickListener(CollectionActivity_ViewBinding viewBinding, CollectionActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * The tapped view is passed on, and the activity decides what follows.
   */
  @Override
  public void doClick(View v) {
    activity.netErrorClick(v);
  }
}
