/*
 * Countdown for the video details screen. Each tick sets the activity's countdown state to 0. On
 * finish, only when the activity is still loading and has an episode panel, the state becomes 1,
 * the panel is activated and handleCountdownFinish runs; otherwise the state stays 0.
 */
package app.video.listener;

import android.os.CountDownTimer;

import com.peltaren.video.activity.VideoDetailsActivity;

public class PlayCountdownTimer extends CountDownTimer {

    public final VideoDetailsActivity activity;

    public PlayCountdownTimer(VideoDetailsActivity activity, long millisInFuture,
                              long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        VideoDetailsActivity.setCountdownState(activity, 0);
    }

    @Override
    public void onFinish() {
        if (VideoDetailsActivity.isLoading(activity)) {
            if (!(null == VideoDetailsActivity.getEpisodePanel(activity))) {
                VideoDetailsActivity.setCountdownState(activity, 1);
                VideoDetailsActivity.getEpisodePanel(activity).setActive(true);
                VideoDetailsActivity.handleCountdownFinish(activity);
            }
        }

    }
}
