/*
 * Responds to the download screen's permission result. A grant needs no action here. A denial
 * opens a dialog that cannot be dismissed, so the user must either retry the permission request or
 * leave the activity.
 */
package app.video.listener.mine;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.mine.DownloadActivity;

public class DownloadPermissionCallback2 implements PermissionUtils.SimpleCallback {
  public final DownloadActivity activity;

  public DownloadPermissionCallback2(DownloadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGranted() {

  }

  /**
   * setCancelable(false) stops a back press or an outside tap from closing the dialog. The
   * negative button asks for permission again, and the positive button finishes the activity.
   */
  @Override
  public void onDenied() {
    new AlertDialog.Builder(activity, R.style.dialog).setTitle("关闭该权限,app下载功能无法使用").setNegativeButton("取消", (dialog, which) -> {
      DownloadActivity.retryPermissionRequest(activity);
    }).setPositiveButton("退出", (dialog, which) -> activity.finish()).setCancelable(false).show();
  }
}
