/*
 * Permission-dialog listener for the detail screen; its confirm action asks the activity to
 * request storage permission and ignores the dialog and button passed in.
 */
package app.video.listener;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.peltaren.video.activity.VideoDetailsActivity;

import app.ads.helper.PermissionDialog;

public class VideoDetailsDialogListener implements PermissionDialog.PermissionListener{

    public final VideoDetailsActivity activity;

    public VideoDetailsDialogListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionConfirm(AlertDialog dialog, TextView confirmBtn) {
        VideoDetailsActivity.requestStoragePermission(activity);
    }
}
