/*
 * Splash-screen countdown that moves on to the main screen when time runs out. Ticks do nothing.
 * On finish it returns if finish was already requested, and it opens MainActivity and closes the
 * launcher only when no ad has loaded.
 */
package app.video.listener;

import android.content.Intent;
import android.os.CountDownTimer;

import com.peltaren.video.activity.LauncherActivity;
import com.peltaren.video.activity.MainActivity;

/**
 * 启动页倒计时监听器
 * 倒计时结束后跳转主页
 */
public class LauncherCountdownTimer extends CountDownTimer {

    public final LauncherActivity activity;

    public LauncherCountdownTimer(LauncherActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The skip button and image-failure listeners set this flag before finishing, so this
        // check keeps MainActivity from opening twice.
        if (activity.getFinishRequested()) {
            return;
        }
        if (activity.getAdLoaded()) {
            if (activity.getBanType() != 0 && activity.getBanType() != 1) {
                activity.getBanType();
            }
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
