/*
 * Receives a pick from the video selection popup, has the activity play that video's URL, then
 * refreshes the activity's play adapter so the list redraws after the selection changes.
 */
package app.ui.click;

import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.google.GoActVideoDetailsActivity;

import app.ads.helper.VideoSelectPopup;

public class VideoSelectCallback implements VideoSelectPopup.VideoSelectListener {
    public final GoActVideoDetailsActivity activity;

    public VideoSelectCallback(GoActVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSelected(VideoBean bean) {
        GoActVideoDetailsActivity.selectAndPlayFor(activity, bean.getVideo_url());
        GoActVideoDetailsActivity.getPlayAdapter(activity).notifyDataSetChanged();
    }
}
