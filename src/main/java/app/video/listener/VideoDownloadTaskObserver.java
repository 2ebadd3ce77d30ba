/*
 * Writes the live progress of an Aria download task into its stored record. It receives the
 * records for the task, takes the first, copies the task's progress into it, and saves it through
 * the activity's download updater. A null or empty list saves nothing.
 */
package app.video.listener;

import com.arialyy.aria.core.task.DownloadTask;
import com.peltaren.baselib.util.FileHelper;
import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class VideoDownloadTaskObserver extends DisposableSubscriber<List<VideoDownloadBean>> {
    public final VideoDetailsDownloadActivity activity;
    public final DownloadTask task;


    public VideoDownloadTaskObserver(VideoDetailsDownloadActivity a, DownloadTask v) {
        this.activity = a;
        this.task = v;
    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeans) {
        if (videoDownloadBeans != null && videoDownloadBeans.size() > 0) {
            // Only the first record is updated; any others in the list are left as they are.
            VideoDownloadBean bean = videoDownloadBeans.get(0);
            bean.setStatus(0);
            bean.setPercent(task.getPercent());
            bean.setTotalsize(task.getDownloadEntity().getFileSize());
            // currentsize and totalsize get raw byte counts from the download entity, while
            // nowSize and size get the same counts formatted by FileHelper.
            bean.setCurrentsize(task.getDownloadEntity().getCurrentProgress());
            bean.setNowSize(FileHelper.getFormatSize(task.getDownloadEntity().getCurrentProgress()));
            bean.setSize(FileHelper.getFormatSize(task.getDownloadEntity().getFileSize()));
            VideoDetailsDownloadActivity.getDownloadUpdater(activity).save(bean);

        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }


}
