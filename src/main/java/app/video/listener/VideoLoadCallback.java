package app.video.listener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.bean.response.VideoBean;

import app.ads.helper.VideoSelectPopup;

/**
 * 视频加载回调
 * 选择视频后设置URL并播放
 */
public class VideoLoadCallback implements VideoSelectPopup.VideoSelectListener {

    public final VideoDetailsDownloadActivity activity;

    public VideoLoadCallback(VideoDetailsDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSelected(VideoBean videoBean) {
        // With a current detail, the selection is stored and playback starts from it. Without one,
        // the URL is played directly. The detail list is redrawn either way.
        if (activity.getCurrentDetail() != null) {
            activity.selectedIndex = videoBean.getLookedatIndex();
            activity.videoUrl = videoBean.getVideo_url();
            activity.startPlayback();
        } else {
            activity.playUrl(videoBean.getVideo_url());
        }
        activity.getDetailAdapter().notifyDataSetChanged();
    }

}
