/*
 * Plays the subset entries whose id equals the given position value. It first resets the player's
 * position to 0, then scans the current video's subset list. For a match, it starts casting that
 * entry's URL when a cast service is set, and plays it locally otherwise. A null or empty subset
 * list stops right after the reset.
 */
package app.video.listener;

import com.peltaren.video.activity.VideoDetailsActivity;

public class SubsetSelectRunnable implements Runnable{

    public final VideoDetailsActivity activity;
    public final int position;

    public SubsetSelectRunnable(VideoDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // The reset comes before the empty-list check, so it applies even when nothing is played.
        VideoDetailsActivity.getVideoPlayer(activity).setPosition(0L);

        if (VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list() == null ||
                VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().size() <= 0) {
            return;
        }

        for (int i = 0; i < VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().size(); i++) {
            // position is compared with each entry's id, not used as a list index.
            if (position == VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(i).getId()) {
                if (VideoDetailsActivity.getCastServiceInfo(activity) != null) {
                    // For casting, the index and URL are written to the activity's fields before
                    // startCastPlay is called.
                    activity.currentSubsetIndex = i;
                    activity.playUrlValue = VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(i).getVideo_url();
                    VideoDetailsActivity.startCastPlay(activity);
                } else {
                    VideoDetailsActivity.playVideoDetailStatic(activity, VideoDetailsActivity.getVideoDetail(activity),
                            VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(i).getVideo_url());
                }
            }
        }
    }
}
