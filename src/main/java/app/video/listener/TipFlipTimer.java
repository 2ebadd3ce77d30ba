/*
 * Countdown that ends the tip animation on the detail screen: ticks do nothing, and on finish both
 * tip flippers, tvTip and tvTipL, stop flipping and are hidden.
 */
package app.video.listener;

import android.os.CountDownTimer;
import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;

/**
 * 提示翻转定时器
 * 倒计时结束后停止翻转提示
 */
public class TipFlipTimer extends CountDownTimer {

    public final VideoDetailsActivity activity;

    public TipFlipTimer(VideoDetailsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Flipping is stopped as well as hidden, so the flipper no longer advances its children
        // while gone.
        activity.tvTip.stopFlipping();
        activity.tvTip.setVisibility(View.GONE);
        activity.tvTipL.stopFlipping();
        activity.tvTipL.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
