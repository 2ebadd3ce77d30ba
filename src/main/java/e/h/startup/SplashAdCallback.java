/*
 * Drives the launcher screen's hand-off to MainActivity from app-open ad events. Closing the ad
 * both moves on and sets the shared flags that SplashCountdown reads, which keeps the countdown
 * from acting on its own afterwards.
 */
package e.h.startup;

import com.peltaren.video.App;
import com.peltaren.video.LauncherScondActivity;
import android.content.Intent;

import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.util.AppOpenManager;

import com.blankj.utilcode.util.LogUtils;

/**
 * Ad callbacks for the launcher screen. Dismissal moves on to MainActivity; a finished load
 * shows the ad through the config.
 */
public class SplashAdCallback implements AppOpenManager.AdShowListener {

    public final LauncherScondActivity activity;

    public SplashAdCallback(LauncherScondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // MainActivity is started before finish, so there is no gap with no screen shown.
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The ad listener is cleared so that later ad events no longer reach this launcher
        // activity.
        App.getAppOpenManager().setListener(null);
        // SplashCountdown.onFinish returns early once this flag is true.
        LauncherScondActivity.setMainOpened(activity, true);
        LauncherScondActivity.setAdHandled(activity, true);
        activity.finish();
    }

    @Override
    public void onAdLoadComplete() {
        // Showing is left to the manager, which does nothing if no ad is ready.
        App.getAppOpenManager().showAdIfAvailable(activity);
        LogUtils.d(new Object[]{"开屏广告", "开屏广告加载成功展示++"});
    }
}
