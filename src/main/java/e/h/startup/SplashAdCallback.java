package e.h.startup;

import android.content.Intent;

import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.util.AppOpenManager;

import e.f.a.b.f_2;

/**
 * Ad callbacks for the launcher screen. Dismissal moves on to MainActivity; a failure to show
 * tries again through the config.
 */
public class SplashAdCallback implements AppOpenManager.AdShowListener {

    public final LauncherScondActivity activity;

    public SplashAdCallback(LauncherScondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The listener is cleared before finish, so this callback stops receiving events for this
        // activity.
        App.getAppOpenManager().setListener(null);
        // SplashCountdown.onFinish returns early once getMainOpened is true, so it does not open
        // MainActivity a second time.
        LauncherScondActivity.setMainOpened(activity, true);
        LauncherScondActivity.setAdHandled(activity, true);
        activity.finish();
    }

    @Override
    public void onAdFailedToShow() {
        // The listener stays registered here, so the retried ad reports back to this callback.
        App.getAppOpenManager().showAdFromConfig(activity);
        f_2.a(new Object[]{"开屏广告", "开屏广告加载成功展示++"});
    }
}
