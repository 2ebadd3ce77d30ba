/*
 * Merges stored download records into a video detail before the download screen shows it. The
 * holder supplies the activity, the detail bean, the title and the keepPosition flag. Each record
 * updates the video-level fields and the subset whose position equals the record's index, and the
 * detail is then shown once.
 */
package app.video.listener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.List;

public class DownloadStatusObserver extends DisposableSubscriber<List<VideoDownloadBean>> {
    public final DownloadDetailRefresher holder;

    public DownloadStatusObserver(DownloadDetailRefresher holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // On a failed query the detail is shown unmerged, with an empty title and false rather
        // than the holder's values.
        VideoDetailsDownloadActivity.showVideoDetail(holder.activity, holder.bean, "", false);
    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadDbs) {
        // A null or empty list skips merging, and the detail is shown unchanged.
        if (null != videoDownloadDbs && videoDownloadDbs.size() > 0) {
            for (VideoDownloadBean videoDownloadBean : videoDownloadDbs) {
                // Any record with status 1 sets the whole video to 2; a record at index 0 whose
                // file exists also points the video's path and URL at that local file.
                if (videoDownloadBean.getStatus() == 1) {
                    holder.bean.getVideoBean().setDownload_status(2);
                    if (videoDownloadBean.getIndex() == 0) {
                        if ((new File(videoDownloadBean.getPath())).exists()) {
                            holder.bean.getVideoBean().setPath(videoDownloadBean.getPath());
                            holder.bean.getVideoBean().setVideo_url(videoDownloadBean.getPath());
                        }
                    }
                }
                // Only the subset whose position equals the record's index is touched: it takes
                // the local path if the file exists, and status 2 for a status 1 record, 1
                // otherwise. An index outside the list changes only the video-level fields.
                for (int i = 0; i < holder.bean.getVideoBean().getSubset_list().size(); i++) {
                    if (videoDownloadBean.getIndex() == i) {
                        if ((new File(videoDownloadBean.getPath())).exists()) {
                            holder.bean.getVideoBean().getSubset_list().get(i).setPath(videoDownloadBean.getPath());
                            holder.bean.getVideoBean().getSubset_list().get(i).setVideo_url(videoDownloadBean.getPath());
                        }
                        if (videoDownloadBean.getStatus() == 1) {
                            holder.bean.getVideoBean().getSubset_list().get(i).setDownload_status(2);
                        } else {
                            holder.bean.getVideoBean().getSubset_list().get(i).setDownload_status(1);
                        }
                    }
                }
            }
        }
        VideoDetailsDownloadActivity.showVideoDetail(holder.activity, holder.bean, holder.title, holder.keepPosition);
    }
}
