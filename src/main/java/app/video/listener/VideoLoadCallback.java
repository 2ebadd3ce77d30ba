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
        // While casting, the selection is stored and cast to the device. Otherwise the URL is
        // played locally. The detail list is redrawn either way.
        if (activity.getCastServiceInfo() != null) {
            activity.currentSubsetIndex = videoBean.getLookedatIndex();
            activity.playUrlValue = videoBean.getVideo_url();
            activity.startCastPlay();
        } else {
            activity.playUrl(videoBean.getVideo_url());
        }
        activity.getDetailAdapter().notifyDataSetChanged();
    }

}
