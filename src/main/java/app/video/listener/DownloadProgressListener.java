/*
 * Reads and writes state kept behind static accessors of VideoDetailsDownloadActivity, so it
 * shares the loading flag, load start time, loading count and video detail with the rest of that
 * screen. The steps run in a fixed order on each tick. The loading flag is reset first and set
 * back only when the player's load layout is visible.
 */
package app.video.listener;

import android.view.View;

import chuangyuan.ycj.videolibrary.utils.AnimUtils;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;

/**
 * Runs on every progress tick and refreshes the loading flag, help panel, saved position, cast
 * overlay and auto-pause.
 */
public class DownloadProgressListener implements AnimUtils.UpdateProgressListener{

    public final VideoDetailsDownloadActivity activity;

    public DownloadProgressListener(VideoDetailsDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateProgress(long position, long bufferPosition, long duration) {

        // Cleared on every tick, so the flag stays true only while the check below sees the load
        // layout showing.
        VideoDetailsDownloadActivity.setLoading(activity,false);
        // A start time of zero or less counts as unset; the first tick records the current time
        // and later ticks leave it alone.
        if (com.peltaren.video.activity.VideoDetailsDownloadActivity.getLoadStartTime(activity) <= 0) {
            VideoDetailsDownloadActivity.setLoadStartTime(activity,System.currentTimeMillis());
        }
        // The help panel shows only when the loading count is 3 or more and the load layout is
        // visible on the same tick; otherwise it is hidden.
        if (com.peltaren.video.activity.VideoDetailsDownloadActivity.getLoadingCount(activity) > 2 && VideoDetailsDownloadActivity.getVideoPlayer(activity).getVideoPlayerView().getLoadLayout().getVisibility() == View.VISIBLE) {
            activity.lyQuestion.setVisibility(View.VISIBLE);
        } else {
            activity.lyQuestion.setVisibility(View.GONE);
        }

        // Both the detail and its VideoBean must exist; without them neither the loading flag nor
        // the saved position is touched.
        if (com.peltaren.video.activity.VideoDetailsDownloadActivity.getVideoDetail(activity) != null && com.peltaren.video.activity.VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean() != null) {
            if (VideoDetailsDownloadActivity.getVideoPlayer(activity).getVideoPlayerView().getLoadLayout().getVisibility() == View.VISIBLE) {
                VideoDetailsDownloadActivity.setLoading(activity,true);
            }
            com.peltaren.video.activity.VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().setCurrentTime(position);
        }

        if (com.peltaren.video.activity.VideoDetailsDownloadActivity.getCastServiceInfo(activity) == null) {
            activity.clToup.setVisibility(View.GONE);
        } else {
            activity.clToup.setVisibility(View.VISIBLE);
            // As long as a cast device is set, every tick pauses playback again.
            VideoDetailsDownloadActivity.getVideoPlayer(activity).setStartOrPause(false);
        }

        // Auto-pause runs last, so the cast pause above applies even when auto-pause is off.
        if (!com.peltaren.video.activity.VideoDetailsDownloadActivity.isAutoPauseEnabled(activity)) return;
        if (VideoDetailsDownloadActivity.shouldPause(activity)) VideoDetailsDownloadActivity.getVideoPlayer(activity).setStartOrPause(false);
    }
}
