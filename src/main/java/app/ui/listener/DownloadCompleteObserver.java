/*
 * When a download finishes, this takes the first bean in the emitted list and marks it as status 1
 * at 100 percent, using sizes from the task's download entity. It saves the bean through the
 * fragment's database helper and posts a QuitPresEvent with the bean's vid. It then removes the
 * fragment's row whose download URL equals the task key. Errors and completion are ignored.
 */
package app.ui.listener;

import com.arialyy.aria.core.task.DownloadTask;
import com.peltaren.baselib.util.FileHelper;
import com.peltaren.video.bean.event.DownloadCompleteEvent;
import com.peltaren.video.bean.event.QuitPresEvent;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.peltaren.video.fragment.DownloadingFragment;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadCompleteObserver extends DisposableSubscriber<List<VideoDownloadBean>> {
    public final DownloadingFragment fragment;

    public final DownloadTask task;

    public DownloadCompleteObserver(DownloadingFragment fragment, DownloadTask downloadTask) {
        this.fragment = fragment;
        this.task = downloadTask;
    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeans) {
        // A null or empty list does nothing: nothing is saved, no event is posted and no row is
        // removed.
        if (videoDownloadBeans != null && videoDownloadBeans.size() > 0) {

            VideoDownloadBean videoDownloadBean = videoDownloadBeans.get(0);
            //  fileSize总大小 currentProgress当前进度
            videoDownloadBean.setStatus(1);
            videoDownloadBean.setPercent(100);
            videoDownloadBean.setTotalsize(task.getDownloadEntity().getFileSize());
            // The current size is set to the file size rather than to the current progress, so the
            // saved record reads as fully downloaded.
            videoDownloadBean.setCurrentsize(task.getDownloadEntity().getFileSize());

            videoDownloadBean.setNowSize(FileHelper.getFormatSize(task.getDownloadEntity().getCurrentProgress()));
            videoDownloadBean.setSize(FileHelper.getFormatSize(task.getDownloadEntity().getFileSize()));
            DownloadingFragment.getDbHelper(fragment).save(videoDownloadBean);

            EventBus.getDefault().post(new QuitPresEvent(2, videoDownloadBean.getVid()));
            // The break stops the loop after the first row whose URL matches, so only one row is
            // removed even if several share the URL. DownloadCompleteEvent is posted only when a
            // row was actually removed.
            for (int i = 0; i < fragment.adapter.getItems().size(); i++) {
                if (task.getKey().equals(fragment.adapter.getItems().get(i).getDownloadurl())) {
                    fragment.items.remove(i);
                    fragment.adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new DownloadCompleteEvent());
                    break;
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
