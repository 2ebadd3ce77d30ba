/*
 * Handles periodic progress updates from the player on the detail screen. Each update clears the
 * loading flag, records the play start time once and decides whether the help panel shows. It also
 * saves the position into the current video bean and shows the cast panel when a cast target
 * exists. It calls setStartOrPause(false) while casting, and again on first play when an ad is
 * shown.
 */
package app.video.listener;

import android.view.View;

import chuangyuan.ycj.videolibrary.utils.AnimUtils;

import com.peltaren.video.activity.VideoDetailsActivity;

/**
 * 播放进度监听器
 * 保存播放进度并切换相关视图和播放器状态
 */
public class DetailProgressListener implements AnimUtils.UpdateProgressListener {

    public final VideoDetailsActivity activity;

    public DetailProgressListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateProgress(long position, long bufferedPosition, long duration) {
        activity.setLoading(false);
        // Any start time at or below zero counts as not yet recorded, so the first update after
        // that stores the current clock time.
        if (activity.getPlayStartTime() <= 0) {
            activity.setPlayStartTime(System.currentTimeMillis());
        }
        // The help panel needs more than two load retries while the load layout is still visible,
        // and it stays hidden for subset index 0.
        if (activity.getLoadRetryCount() > 2 && activity.getVideoPlayer().getVideoPlayerView().getLoadLayout().getVisibility() == View.VISIBLE) {
            activity.lyQuestion.setVisibility(activity.getCurrentSubsetIndex() == 0 ? View.GONE : View.VISIBLE);
        } else {
            activity.lyQuestion.setVisibility(View.GONE);
        }
        if (activity.getVideoDetail() != null && activity.getVideoDetail().getVideoBean() != null) {
            // Loading is set back to true while the load layout still shows, overriding the false
            // set at the top.
            if (activity.getVideoPlayer().getVideoPlayerView().getLoadLayout().getVisibility() == View.VISIBLE) {
                activity.setLoading(true);
            }
            activity.getVideoDetail().getVideoBean().setCurrentTime(position);
        }
        if (activity.getCastServiceInfo() != null) {
            activity.clToup.setVisibility(View.VISIBLE);
            activity.getVideoPlayer().setStartOrPause(false);

        } else {
            activity.clToup.setVisibility(View.GONE);
        }
        // The ad check below runs only during the first play.
        if (!activity.isFirstPlay()) {
            return;
        }

        if (activity.isAdShown()) {
            activity.getVideoPlayer().setStartOrPause(false);
        }
    }
}
