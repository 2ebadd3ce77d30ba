/*
 * Counts down on the launcher screen and then decides whether to go on to MainActivity. Each tick
 * shows the remaining whole seconds in tv_count. When the count ends, flags on
 * LauncherScondActivity choose the path: stop if the main screen is already open, otherwise go on
 * unless an ad is still on screen, according to the ad type.
 */
package e.h.startup;

import com.peltaren.video.App;
import com.peltaren.video.LauncherScondActivity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.peltaren.video.activity.MainActivity;
import app.ads.AdManager;

import com.blankj.utilcode.util.LogUtils;

public class SplashCountdown extends CountDownTimer {

    public final LauncherScondActivity activity;

    public SplashCountdown(LauncherScondActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.tv_count.setVisibility(View.VISIBLE);
        // Integer division truncates: 2999 ms left shows 2, and anything under 1000 ms shows 0.
        activity.tv_count.setText(String.valueOf((Long.valueOf(millisUntilFinished / 1000)).intValue()));
        // Reaching 0 whole seconds runs onFinish at once instead of waiting for the timer's own
        // final call.
        if ((Long.valueOf(millisUntilFinished / 1000)).intValue() <= 0) {
            onFinish();
        }
    }

    @Override
    public void onFinish() {
        // Set by SplashAdCallback when the ad is closed.
        if (LauncherScondActivity.getMainOpened(activity)) {
            return;
        }
        LogUtils.d(new Object[]{"FBAudienceNetwork", "Launchersc倒计时结束isshowad"+ LauncherScondActivity.getAdDisplayed(activity)});
        if (LauncherScondActivity.getAdDisplayed(activity)) {
            // Type 0 moves on only if the app-open ad is not showing; otherwise this call does
            // nothing.
            if (LauncherScondActivity.getAdBanType(activity) == 0) {
                if (!App.getAppOpenManager().isAdShowing()) {
                    App.getAppOpenManager().setListener(null);
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    LauncherScondActivity.setAdHandled(activity, true);
                    activity.finish();
                }
            } else if (LauncherScondActivity.getAdBanType(activity) != 1 && LauncherScondActivity.getAdBanType(activity) != 2
                    && LauncherScondActivity.getAdBanType(activity) == 3) {
                LogUtils.d(new Object[]{"FBAudienceNetwork", "Launchersc倒计时结束isback"+ AdManager.backstageShown});
                // Type 3 waits on AdManager's flag: while it is true, the screen stays.
                if (!AdManager.backstageShown) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    LauncherScondActivity.setAdHandled(activity, true);
                    activity.finish();
                }
            }
        } else {
            // No ad displayed: clear the ad listener and move on straight away, as the ad-closed
            // path does.
            App.getAppOpenManager().setListener(null);
            activity.startActivity(new Intent(activity, MainActivity.class));
            LauncherScondActivity.setAdHandled(activity, true);
            activity.finish();
        }
    }
}
