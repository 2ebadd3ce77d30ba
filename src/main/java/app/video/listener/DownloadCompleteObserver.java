/*
 * Finishes a completed download by marking the first record as done and saving it. It then
 * decrements the activity's download counter, refreshes the badge and the episode's status, and
 * posts events. The file size from the task's download entity fills the record's total, current
 * and formatted sizes. Status 1 on the record and download_status 2 on the adapter item mark
 * completion, and QuitPresEvent(2, vid) and DownloadCompleteEvent notify EventBus subscribers.
 */
package app.video.listener;

import android.view.View;

import com.arialyy.aria.core.task.DownloadTask;
import com.peltaren.baselib.util.FileHelper;
import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.bean.event.DownloadCompleteEvent;
import com.peltaren.video.bean.event.QuitPresEvent;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadCompleteObserver extends DisposableSubscriber<List<VideoDownloadBean>> {
    public final VideoDetailsDownloadActivity activity;
    public final DownloadTask task;

    public DownloadCompleteObserver(VideoDetailsDownloadActivity activity, DownloadTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onNext(List<VideoDownloadBean> dbs) {
        if (dbs != null && dbs.size() > 0) {
            // Only the first record is updated; any other records in the list are left as they
            // are.
            VideoDownloadBean bean = dbs.get(0);
            // Total and current size are both set to the file size, so the record reads as
            // complete alongside percent 100.
            bean.setStatus(1);
            bean.setPercent(100);
            bean.setTotalsize(task.getDownloadEntity().getFileSize());
            bean.setCurrentsize(task.getDownloadEntity().getFileSize());
            bean.setSize(FileHelper.getFormatSize(task.getDownloadEntity().getFileSize()));
            VideoDetailsDownloadActivity.getDownloadDao(activity).save(bean);
            EventBus.getDefault().post(new QuitPresEvent(2, bean.getVid()));
            // The stored counter is decremented rather than recounted, and a value that falls to
            // zero or below is reset to 0. For example, 3 becomes 2 and shows "2", 1 becomes 0 and
            // hides the badge, and 120 becomes 119 and shows "99".
            VideoDetailsDownloadActivity.setDownloadCount(activity, VideoDetailsDownloadActivity.getDownloadCount(activity) - 1);
            if (VideoDetailsDownloadActivity.getDownloadCount(activity) <= 0) {
                VideoDetailsDownloadActivity.setDownloadCount(activity, 0);
                activity.tvDownloadcount.setVisibility(View.GONE);
                activity.tvDownloadcount.setText("0");
            } else if (VideoDetailsDownloadActivity.getDownloadCount(activity) >= 99) {
                activity.tvDownloadcount.setVisibility(View.VISIBLE);
                activity.tvDownloadcount.setText("99");
            } else {
                activity.tvDownloadcount.setVisibility(View.VISIBLE);
                activity.tvDownloadcount.setText(String.valueOf(VideoDetailsDownloadActivity.getDownloadCount(activity)));
            }
            // The record's index must be a valid position in the adapter data.
            VideoBean videoBean = VideoDetailsDownloadActivity.getVideoAdapter(activity).getData().get(bean.getIndex());
            videoBean.setDownload_status(2);
            VideoDetailsDownloadActivity.getVideoAdapter(activity).notifyDataSetChanged();
            // This event is posted last, after the record is saved and the list has been
            // refreshed.
            EventBus.getDefault().post(new DownloadCompleteEvent());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
