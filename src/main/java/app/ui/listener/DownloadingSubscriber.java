/*
 * Writes a status into a download record. For each list received from the stream, the value given
 * at construction is set on the first entry through setStatus_stopstar, and that entry is saved
 * through the fragment's db helper. Any further entries are ignored.
 */
package app.ui.listener;

import com.peltaren.video.bean.response.VideoDownloadBean;
import com.peltaren.video.fragment.DownloadingFragment;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class DownloadingSubscriber extends DisposableSubscriber<List<VideoDownloadBean>> {

    public final DownloadingFragment fragment;
    /**
     * The same value is written on every emission this subscriber receives.
     */
    public final int status;

    public DownloadingSubscriber(DownloadingFragment fragment, int status) {
        super();
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeanList) {

        // A null or empty list saves nothing.
        if (videoDownloadBeanList != null && videoDownloadBeanList.size() > 0) {
            VideoDownloadBean download = videoDownloadBeanList.get(0);
            download.setStatus_stopstar(status);
            DownloadingFragment.getDbHelper(fragment).save(download);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error placeholder is shown on any error.
        DownloadingFragment.showErrorFor(fragment);
    }

    @Override
    public void onComplete() {
    }

}
