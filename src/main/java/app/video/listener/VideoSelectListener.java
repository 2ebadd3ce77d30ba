/*
 * Handles an episode picked in VideoSelectPopup for VideoDetailsActivity. While a cast device is
 * set, it records the episode's index and URL on the activity and restarts casting. Otherwise it
 * plays the URL locally. The play adapter is refreshed in both cases.
 */
package app.video.listener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.response.VideoBean;

import app.ads.helper.VideoSelectPopup;

public class VideoSelectListener implements VideoSelectPopup.VideoSelectListener {
    public final VideoDetailsActivity activity;

    public VideoSelectListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSelected(VideoBean videoBean) {
        if (VideoDetailsActivity.getCastServiceInfo(activity) != null) {
            activity.currentSubsetIndex = videoBean.getLookedatIndex();
            activity.playUrlValue = videoBean.getVideo_url();
            VideoDetailsActivity.startCastPlay(activity);
        } else {
            VideoDetailsActivity.playUrlStatic(activity, videoBean.getVideo_url());
        }
        VideoDetailsActivity.getPlayAdapter(activity).notifyDataSetChanged();
    }
}
