/*
 * Bridges the player's swipe-to-seek gesture to the detail screen's controls. While the finger
 * moves, showProgressDialog shows the control bar, moves the time bar and fills the current and
 * total time labels. When the gesture ends, endGestureProgress hides those views and seeks the
 * player to the final position.
 */
package app.video.listener;

import android.view.View;

import chuangyuan.ycj.videolibrary.listener.OnGestureProgressListener;

import com.peltaren.video.activity.VideoDetailsActivity;

/**
 * 手势进度监听器
 * 处理播放器滑动手势进度调整
 */
public class DetailGestureListener implements OnGestureProgressListener {

    public final VideoDetailsActivity activity;

    public DetailGestureListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void endGestureProgress(long progress) {
        // The control bar and progress panel are hidden before seeking, so the drag overlay does
        // not stay on screen after release.
        activity.mPlayerView.getPlaybackControlView().setVisibility(View.GONE);
        activity.lyClickPro.setVisibility(View.GONE);
        activity.getVideoPlayer().seekTo(progress);
    }

    @Override
    public void showProgressDialog(long progress, long totalProgress, String currentText, String totalText) {
        activity.mPlayerView.getPlaybackControlView().setVisibility(View.VISIBLE);
        activity.mPlayerView.getTimeBar().setPosition(progress);
        // The click-progress panel is shown only in landscape; in portrait only the time bar and
        // labels change.
        if (activity.isLandscape()) {
            activity.lyClickPro.setVisibility(View.VISIBLE);
        }
        activity.tvToTime.setText(currentText);
        activity.tvTotalTime.setText(" / " + totalText);
        activity.tvExoPosition.setText(currentText);
    }
}
