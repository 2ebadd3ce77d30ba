/*
 * Continue handler for the downloaded dialog. It resets the clicked adapter item's download status
 * to 0, starts an async query for rows with the same download URL, and refreshes the list.
 * DownloadCancelObserver2 receives that query's result later and uses it to cancel and delete the
 * task.
 */
package app.video.listener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;

import app.ads.helper.DownloadedDialog;

public class DownloadConfirmCallback implements DownloadedDialog.DownloadedCallback {

    public final DownloadCheckObserver holder;

    public DownloadConfirmCallback(DownloadCheckObserver holder) {
        this.holder = holder;
    }

    @Override
    public void onContinue() {
        VideoDetailsDownloadActivity.getDownloadAdapter(holder.clickListener.activity).getData().get(holder.position).setDownload_status(0);
        VideoDetailsDownloadActivity.getPresenter(holder.clickListener.activity).queryByEqAsync("downloadurl",
                holder.downloadUrl, new DownloadCancelObserver2(this));
        VideoDetailsDownloadActivity.getDownloadAdapter(holder.clickListener.activity).notifyDataSetChanged();
    }
}
