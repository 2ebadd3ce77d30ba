/*
 * Rebuilds a video and its episode list from stored download records and binds the result to
 * VideoDetailsActivity. The record with index 0, or any record while the activity has no video
 * bean yet, supplies the parent's id, title, path and cover. Every record also appends one episode
 * entry. Binding runs even for a null or empty result.
 */
package app.video.listener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * 视频详情播放数据绑定辅助类
 */
public class VideoDetailsObserver extends DisposableSubscriber<List<VideoDownloadBean>> {

    public final VideoDetailsActivity activity;
    public final VideoBean bean;

    public VideoDetailsObserver(VideoDetailsActivity activity, VideoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onNext(List<VideoDownloadBean> dbs) {

        if (dbs != null && dbs.size() > 0) {
            for (VideoDownloadBean db : dbs) {
                // Index 0 always overwrites the parent fields, so it wins over whichever record
                // filled them first.
                if (db.getIndex() == 0) {
                    bean.setId(db.getVid());
                    bean.setTitle(db.getTitle());
                    bean.setVideo_url(db.getPath());
                    bean.setCover(db.getCover());
                    VideoDetailsActivity.getVideoDetail(activity).setVideoBean(bean);
                }
                if (VideoDetailsActivity.getVideoDetail(activity).getVideoBean() == null) {
                    bean.setId(db.getVid());
                    bean.setTitle(db.getTitle());
                    bean.setVideo_url(db.getPath());
                    bean.setCover(db.getCover());
                    VideoDetailsActivity.getVideoDetail(activity).setVideoBean(bean);
                }
                VideoBean videoBean = new VideoBean();
                String vid = db.getId();
                // The record id must contain "_" followed by an integer; for "7_3" the episode id
                // becomes 3.
                String[] split = vid.split("_");
                videoBean.setId(Integer.parseInt(split[1]));
                videoBean.setTitle(db.getSubTitle());
                videoBean.setVideo_url(db.getPath());
                videoBean.setCover(db.getCover());
                // Entries go into the activity's current video bean, whose episode list must be
                // non-null.
                VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().add(videoBean);
            }
        }
        // This call sits outside the size check, so an empty result still binds, with an empty
        // path and false.
        VideoDetailsActivity.bindVideoDetailStatic(activity, VideoDetailsActivity.getVideoDetail(activity), "", false);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
