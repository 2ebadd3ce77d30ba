/*
 * When the user confirms the download screen's permission dialog, it asks the activity to request
 * permission again.
 */
package app.video.listener.mine;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.peltaren.video.activity.mine.DownloadActivity;

import app.ads.helper.PermissionDialog;

public class DownloadDialogConfirmListener implements PermissionDialog.PermissionListener {
  public final DownloadActivity activity;

  public DownloadDialogConfirmListener(DownloadActivity activity) {
    this.activity = activity;
  }

  /**
   * The confirm action is handled entirely by the activity's static retry helper.
   */
  @Override
  public void onPermissionConfirm(AlertDialog alterDialog, TextView contextTv) {
    DownloadActivity.retryPermissionRequest(activity);
  }
}
