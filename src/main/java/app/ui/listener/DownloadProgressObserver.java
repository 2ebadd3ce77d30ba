/*
 * On each progress tick of a download task, this copies the task's percent, raw byte counts and
 * formatted sizes into the first emitted bean and saves it through the fragment's database helper.
 * It then copies the same five values onto the fragment's list item whose download URL equals the
 * task key, and redraws the adapter. Status is not changed here, unlike in the completion
 * observer. Errors and completion are ignored.
 */
package app.ui.listener;

import com.arialyy.aria.core.task.DownloadTask;
import com.peltaren.baselib.util.FileHelper;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.peltaren.video.fragment.DownloadingFragment;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class DownloadProgressObserver extends DisposableSubscriber<List<VideoDownloadBean>> {
    public final DownloadingFragment fragment;
    public final DownloadTask task;


    public DownloadProgressObserver(DownloadingFragment fragment, DownloadTask task) {
        this.fragment = fragment;
        this.task = task;

    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeans) {
        // A null or empty list does nothing: nothing is saved and the screen is not touched.
        if (videoDownloadBeans != null && videoDownloadBeans.size() > 0) {
            VideoDownloadBean downloadBeana = videoDownloadBeans.get(0);
            downloadBeana.setPercent(task.getPercent());
            downloadBeana.setTotalsize(task.getDownloadEntity().getFileSize());
            // Currentsize holds the raw progress while totalsize holds the file size. For example,
            // 30 of 120 units gives currentsize 30 and totalsize 120. Percent comes straight from
            // the task and is not computed from these two.
            downloadBeana.setCurrentsize(task.getDownloadEntity().getCurrentProgress());
            downloadBeana.setNowSize(FileHelper.getFormatSize(task.getDownloadEntity().getCurrentProgress()));
            downloadBeana.setSize(FileHelper.getFormatSize(task.getDownloadEntity().getFileSize()));
            DownloadingFragment.getDbHelper(fragment).save(downloadBeana);

            // Values are copied onto the existing item instead of replacing it, and only the first
            // matching URL is updated. If no URL matches, the bean is still saved but nothing is
            // redrawn.
            for (int i = 0; i < fragment.items.size(); i++) {
                if (task.getKey().equals(fragment.items.get(i).getDownloadurl())) {
                    fragment.items.get(i).setPercent(downloadBeana.getPercent());
                    fragment.items.get(i).setTotalsize(downloadBeana.getTotalsize());
                    fragment.items.get(i).setCurrentsize(downloadBeana.getCurrentsize());
                    fragment.items.get(i).setNowSize(downloadBeana.getNowSize());
                    fragment.items.get(i).setSize(downloadBeana.getSize());
                    fragment.adapter.notifyDataSetChanged();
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
