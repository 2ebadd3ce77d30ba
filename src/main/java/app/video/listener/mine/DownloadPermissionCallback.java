/*
 * Reacts to the result of a permission request made for DownloadedActivity. A grant leads to no
 * action here, while a denial shows a dialog warning that downloads cannot work without the
 * permission.
 */
package app.video.listener.mine;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.mine.DownloadedActivity;

public class DownloadPermissionCallback implements PermissionUtils.SimpleCallback {
  private final DownloadedActivity activity;

  public DownloadPermissionCallback(DownloadedActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onGranted() {

  }

  @Override
  public void onDenied() {

    // setCancelable(false) blocks back-press and outside taps, so the user must choose: the
    // negative button calls DownloadedActivity.retryPermission, and the positive one finishes the
    // activity.
    new AlertDialog.Builder(activity, R.style.dialog)
        .setTitle("关闭该权限,app下载功能无法使用")
        .setNegativeButton("取消", (dialog, which) -> DownloadedActivity.retryPermission(activity))
        .setPositiveButton("退出", (dialog, which) -> activity.finish())
        .setCancelable(false).show();
  }
}
