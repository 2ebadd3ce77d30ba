/*
 * Handles the continue choice of the dialog that DownloadTaskCallback opens for a stored record
 * whose status is 0. It resets the tapped row's download_status to 0 and hands a lookup by
 * download URL to CancelDownloadObserver.
 */
package app.video.listener;

import com.peltaren.video.activity.VideoDetailsActivity;

import app.ads.helper.DownloadedDialog;

public class DownloadPermissionCallback implements DownloadedDialog.DownloadedCallback {

    public final DownloadTaskCallback task;

    public DownloadPermissionCallback (DownloadTaskCallback task) {
        this.task = task;
    }

    @Override
    public void onContinue() {
        VideoDetailsActivity.getDownloadAdapter(this.task.owner.activity).getData().get(this.task.position).setDownload_status(0);
        VideoDetailsActivity.getPresenter(this.task.owner.activity).queryByEqAsync("downloadurl", this.task.downloadUrl,new CancelDownloadObserver(this));
        // The refresh runs as soon as the lookup is queued, so the list shows the reset row before
        // the cancel has finished.
        VideoDetailsActivity.getDownloadAdapter(this.task.owner.activity).notifyDataSetChanged();
    }
}
