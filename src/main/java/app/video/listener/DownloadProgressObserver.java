/*
 * Copies a running Aria task's progress into the first stored download row returned by a query,
 * then saves that row. The row gets status 0 with percent, current and total bytes, and their
 * formatted sizes. All values come from the task given at construction.
 */
package app.video.listener;

import com.arialyy.aria.core.task.DownloadTask;
import com.peltaren.baselib.util.FileHelper;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class DownloadProgressObserver extends DisposableSubscriber<List<VideoDownloadBean>> {

    public final VideoDetailsActivity activity;
    public final DownloadTask task;

    public DownloadProgressObserver(VideoDetailsActivity activity, DownloadTask task) {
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
            // Only the first row of a non-empty result is updated; a null or empty result does
            // nothing.
            VideoDownloadBean downloadBean = videoDownloadBeans.get(0);

            // Status 0 here is later replaced with 1 by DownloadCompleteObserver2 when the task
            // finishes.
            downloadBean.setStatus(0);
            downloadBean.setPercent(task.getPercent());
            downloadBean.setTotalsize(task.getDownloadEntity().getFileSize());
            // Current and total bytes are stored raw and also as text from
            // FileHelper.getFormatSize, in nowSize and size.
            downloadBean.setCurrentsize(task.getDownloadEntity().getCurrentProgress());
            downloadBean.setNowSize(FileHelper.getFormatSize(task.getDownloadEntity().getCurrentProgress()));
            downloadBean.setSize(FileHelper.getFormatSize(task.getDownloadEntity().getFileSize()));
            VideoDetailsActivity.getPresenter(activity).save(downloadBean);
        }
    }
}
