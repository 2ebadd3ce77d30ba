/*
 * Connects the confirm button of a PermissionDialog on the download details screen to
 * VideoDetailsDownloadActivity.onDialogConfirmed. Only the activity is passed on, not the dialog
 * or its title view.
 */
package app.video.listener;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;

import app.ads.helper.PermissionDialog;

public class VideoDownloadDeleteDialogListener implements PermissionDialog.PermissionListener {
    public final VideoDetailsDownloadActivity activity;

    public VideoDownloadDeleteDialogListener(VideoDetailsDownloadActivity a) {
        this.activity = a;
    }

    @Override
    public void onPermissionConfirm(AlertDialog dialog, TextView title) {
        VideoDetailsDownloadActivity.onDialogConfirmed(activity);
    }

}
