/*
 * Routes a tap from the download screen to the activity's shared onButterKnifeClick handler. That
 * handler can branch on the passed view. Debouncing comes from the ButterKnife base listener.
 */
package app.video.listener.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.mine.DownloadActivity;
import com.peltaren.video.activity.mine.DownloadActivity_ViewBinding;

public class DownloadButterKnifeClickListener extends DebouncingOnClickListener {
  public final DownloadActivity_ViewBinding viewBinding;
  public final DownloadActivity activity;

  public DownloadButterKnifeClickListener(DownloadActivity_ViewBinding viewBinding, DownloadActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * The view argument is forwarded unchanged so the shared handler can tell the controls apart.
   */
  @Override
  public void doClick(View v) {
    activity.onButterKnifeClick(v);
  }
}
