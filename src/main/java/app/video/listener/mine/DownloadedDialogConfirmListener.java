/*
 * When the user confirms the permission dialog on the downloaded screen, it calls the activity's
 * static retryPermission helper.
 */
package app.video.listener.mine;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.peltaren.video.activity.mine.DownloadedActivity;

import app.ads.helper.PermissionDialog;

public class DownloadedDialogConfirmListener implements PermissionDialog.PermissionListener {
  public final DownloadedActivity activity;

  public DownloadedDialogConfirmListener(DownloadedActivity activity) {
    this.activity = activity;
  }

  /**
   * Confirming only triggers the retry; the activity decides what happens next.
   */
  @Override
  public void onPermissionConfirm(AlertDialog alterDialog, TextView contextTv) {
    DownloadedActivity.retryPermission(activity);
  }
}
