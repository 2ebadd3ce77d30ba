/*
 * Handles the database lookup of a finished Aria task's row. It marks the first matching row
 * complete at full size and saves it, then posts a QuitPresEvent with the video id. It lowers the
 * activity's download count, redraws the badge, sets the adapter item at the row's stored index to
 * status 2, and finally posts a DownloadCompleteEvent. The task given at construction supplies the
 * file size, so it must be the task whose row is being looked up.
 */
package app.video.listener;

import android.view.View;

import com.arialyy.aria.core.task.DownloadTask;
import com.peltaren.baselib.util.FileHelper;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.event.DownloadCompleteEvent;
import com.peltaren.video.bean.event.QuitPresEvent;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadCompleteObserver2 extends DisposableSubscriber<List<VideoDownloadBean>> {

    public final VideoDetailsActivity activity;
    /**
     * The finished Aria task; only its download entity's file size is read.
     */
    public final DownloadTask task;

    public DownloadCompleteObserver2(VideoDetailsActivity activity, DownloadTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeans) {
        if (null != videoDownloadBeans && videoDownloadBeans.size() > 0) {
            VideoDownloadBean downloadBean = videoDownloadBeans.get(0);

            // Status 1 and percent 100 replace the status 0 that DownloadProgressObserver writes
            // while the task is still running.
            downloadBean.setStatus(1);
            downloadBean.setPercent(100);
            // Total and current size are both set to the file size, so the stored row reads as
            // fully downloaded; size holds the formatted text of the same value.
            downloadBean.setTotalsize(task.getDownloadEntity().getFileSize());
            downloadBean.setCurrentsize(task.getDownloadEntity().getFileSize());
            downloadBean.setSize(FileHelper.getFormatSize(task.getDownloadEntity().getFileSize()));

            VideoDetailsActivity.getPresenter(activity).save(downloadBean);

            EventBus.getDefault().post(new QuitPresEvent(2, downloadBean.getVid()));

            // One finished download leaves the count, e.g. 3 becomes 2 and the badge below shows
            // "2".
            VideoDetailsActivity.setDownloadCount(activity, VideoDetailsActivity.getDownloadCount(activity) - 1);

            // The badge comes from getDownloadCount. At 0 or below it is hidden and reset to 0, at
            // 99 or above it shows "99", and otherwise it shows the number.
            if (VideoDetailsActivity.getDownloadCount(activity) <= 0) {
                VideoDetailsActivity.setDownloadCount(activity, 0);
                activity.tvDownloadcount.setVisibility(View.GONE);
                activity.tvDownloadcount.setText("0");
            } else {
                if (VideoDetailsActivity.getDownloadCount(activity) >= 99) {
                    activity.tvDownloadcount.setVisibility(View.VISIBLE);
                    activity.tvDownloadcount.setText("99");
                } else {
                    activity.tvDownloadcount.setVisibility(View.VISIBLE);
                    activity.tvDownloadcount.setText(String.valueOf(VideoDetailsActivity.getDownloadCount(activity)));
                }
            }

            // getIndex is used as a position in the adapter's list, so it must still match the
            // item's place there. Status 2 takes the item out of the status-1 count that
            // DownloadListObserver uses for the badge.
            VideoDetailsActivity.getDownloadAdapter(activity).getData().get(downloadBean.getIndex()).setDownload_status(2);
            VideoDetailsActivity.getDownloadAdapter(activity).notifyDataSetChanged();

            // Posted last, after the row is saved and the list is redrawn.
            EventBus.getDefault().post(new DownloadCompleteEvent());
        }
    }
}
