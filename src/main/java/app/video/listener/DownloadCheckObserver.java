/*
 * Handles the lookup of stored download records for one tapped episode. A null or empty result
 * starts a new Aria download, records the task through the activity and bumps the download badge.
 * Otherwise only the first record's status is read: non-zero gives a toast, zero opens a
 * confirmation dialog handed this observer. Query errors and completion do nothing, so a failed
 * lookup shows no feedback.
 */
package app.video.listener;

import android.os.Environment;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import app.ads.helper.DownloadedDialog;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.List;

public class DownloadCheckObserver extends DisposableSubscriber<List<VideoDownloadBean>> {
    /**
     * The listener gives access to the download activity; position and downloadUrl name the tapped
     * item and the URL that was queried.
     */
    public final DownloadItemClickListener clickListener;
    public final int position;
    public final String downloadUrl;

    public DownloadCheckObserver(DownloadItemClickListener clickListener, int position, String downloadUrl) {
        this.clickListener = clickListener;
        this.position = position;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadDbs) {
        if (null == videoDownloadDbs || 0 == videoDownloadDbs.size()) {
            // The item's status changes before the task exists; the adapter only redraws at the
            // end of this branch.
            VideoDetailsDownloadActivity.getAdapter(clickListener.activity).getData().get(position).setDownload_status(1);
            // The folder is made first because the file path built next points into it.
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ysdq/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name joins the video id and the item id, so each episode of each video gets its
            // own file.
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ysdq/" + "vedio_" + VideoDetailsDownloadActivity.getVideoDetail(clickListener.activity).getVideoBean().getId() + "_" + VideoDetailsDownloadActivity.getAdapter(clickListener.activity).getData().get(position).getId() + ".mp4";
            // 文件保存路径
            long taskId = Aria.download(clickListener.activity).load(downloadUrl).setFilePath(absolutePath).create();
            // Records the Aria task id and file path together with the video's create time and the
            // item position.
            VideoDetailsDownloadActivity.addDownloadTask(clickListener.activity, VideoDetailsDownloadActivity.getVideoDetail(clickListener.activity)
                    .getVideoBean().getCreate_time(), position, downloadUrl, taskId, absolutePath);
            VideoDetailsDownloadActivity.setDownloadCount(clickListener.activity, VideoDetailsDownloadActivity.getDownloadCount(clickListener.activity) + 1);
            // Badge rule: counts from 1 to 98 show the number, 99 or more show "99", and a count
            // of 0 or below leaves the badge untouched. A count of 120 therefore displays 99.
            if (VideoDetailsDownloadActivity.getDownloadCount(clickListener.activity) > 0 && VideoDetailsDownloadActivity.getDownloadCount(clickListener.activity) < 99) {
                clickListener.activity.tvDownloadcount.setVisibility(View.VISIBLE);
                clickListener.activity.tvDownloadcount.setText(VideoDetailsDownloadActivity.getDownloadCount(clickListener.activity) + "");
            } else if (VideoDetailsDownloadActivity.getDownloadCount(clickListener.activity) >= 99) {
                clickListener.activity.tvDownloadcount.setVisibility(View.VISIBLE);
                clickListener.activity.tvDownloadcount.setText("99");
            }
            VideoDetailsDownloadActivity.getAdapter(clickListener.activity).notifyDataSetChanged();
        } else if (!(0 == videoDownloadDbs.get(0).getStatus())) {
            ToastUtils.makeShortToast("视频已下载");
        } else {
            DownloadedDialog.showDownloadedDialog(clickListener.activity, false, new DownloadConfirmCallback(this));
        }
    }
}
