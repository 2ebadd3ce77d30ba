/*
 * Connects the player's drag-to-seek gesture to the download screen. During the drag, each
 * showProgressDialog call makes the playback and lock controls visible and moves the time bar and
 * position label. When the gesture ends, those controls are hidden and the player seeks to the
 * final position.
 */
package app.video.listener;

import android.view.View;

import chuangyuan.ycj.videolibrary.listener.OnGestureProgressListener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;

public class DownloadGestureListener implements OnGestureProgressListener {

    public final VideoDetailsDownloadActivity activity;

    public DownloadGestureListener(VideoDetailsDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void endGestureProgress(long progress) {
        activity.mPlayerView.getPlaybackControlView().setVisibility(View.GONE);
        activity.mPlayerView.getLockControlView().setVisibility(View.GONE);
        // Only the progress reported at the end is sought; the newProgress values during the drag
        // are just drawn on the time bar.
        VideoDetailsDownloadActivity.getVideoPlayer(activity).seekTo(progress);
    }

    @Override
    public void showProgressDialog(long newProgress, long progress, String newPositionStr, String allTimeStr) {
        activity.mPlayerView.getPlaybackControlView().setVisibility(View.VISIBLE);
        activity.mPlayerView.getLockControlView().setVisibility(View.VISIBLE);
        activity.mPlayerView.getTimeBar().setPosition(newProgress);
        activity.tvExoPosition.setText(newPositionStr);
    }
}
