/*
 * Rebuilds the video details from stored download records and then loads the player. The given
 * VideoBean becomes the activity's main video, and every record is added to its subset list as one
 * episode.
 */
package app.video.listener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class VideoDownloadListObserver extends DisposableSubscriber<List<VideoDownloadBean>> {
    public final VideoDetailsDownloadActivity activity;
    public final VideoBean bean;

    public VideoDownloadListObserver(VideoDetailsDownloadActivity a, VideoBean v) {
        this.activity = a;
        this.bean = v;
    }


    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(List<VideoDownloadBean> beans) {
        if (beans != null && beans.size() > 0) {
            for (VideoDownloadBean item : beans) {
                // The record with index 0 sets the main video's id, title, URL and cover,
                // overwriting any values taken from an earlier record.
                if (item.getIndex() == 0) {
                    bean.setId(item.getVid());
                    bean.setTitle(item.getTitle());
                    bean.setVideo_url(item.getPath());
                    bean.setCover(item.getCover());
                    VideoDetailsDownloadActivity.getVideoData(activity).setVideoBean(bean);
                }
                // If no record with index 0 has been seen yet and no main video is set, the
                // current record fills it, so the subset add below has a video to add to.
                if (VideoDetailsDownloadActivity.getVideoData(activity).getVideoBean() == null) {
                    bean.setId(item.getVid());
                    bean.setTitle(item.getTitle());
                    bean.setVideo_url(item.getPath());
                    bean.setCover(item.getCover());
                    VideoDetailsDownloadActivity.getVideoData(activity).setVideoBean(bean);
                }
                VideoBean videoBean = new VideoBean();
                // The record id is split on underscores and the second piece is parsed as the
                // episode id; for example, "12_3" gives 3. An id without an underscore, or with a
                // non-numeric second piece, throws here.
                videoBean.setId(Integer.parseInt(item.getId().split("_")[1]));
                videoBean.setTitle(item.getSubTitle());
                videoBean.setVideo_url(item.getPath());
                videoBean.setCover(item.getCover());
                VideoDetailsDownloadActivity.getVideoData(activity).getVideoBean().getSubset_list().add(videoBean);
            }
        }
        // This call sits outside the null check, so the player is loaded with whatever video data
        // exists even when no records came back.
        VideoDetailsDownloadActivity.loadVideoStatic(activity, VideoDetailsDownloadActivity.getVideoData(activity), "", false);

    }
}
