/*
 * Passes a tap on a further control of the second download screen to the activity's shared
 * onButterKnifeClick handler. The debouncing base listener stops repeat taps from firing twice.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.DownloadSecActivity;
import com.peltaren.video.activity.mine.DownloadSecActivity_ViewBinding;

public class DownloadSecClickListenerTwo extends DebouncingOnClickListener {
  public final DownloadSecActivity_ViewBinding viewBinding;
  public final DownloadSecActivity activity;

  public DownloadSecClickListenerTwo(DownloadSecActivity_ViewBinding viewBinding, DownloadSecActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * The tapped view is forwarded so the shared handler can tell this control apart from the
   * others.
   */
  @Override
  public void doClick(View v) {
    activity.onButterKnifeClick(v);
  }
}
