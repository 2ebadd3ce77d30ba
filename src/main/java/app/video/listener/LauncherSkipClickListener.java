/*
 * Skip button on the splash screen: it opens MainActivity, marks finish as requested and closes
 * the launcher.
 */
package app.video.listener;

import android.content.Intent;
import android.view.View;

import com.peltaren.video.activity.LauncherActivity;
import com.peltaren.video.activity.MainActivity;

/**
 * 启动页跳过点击监听器
 * 跳转到 MainActivity
 */
public class LauncherSkipClickListener implements View.OnClickListener {

    public final LauncherActivity activity;

    public LauncherSkipClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The flag makes a later countdown finish return early, so MainActivity is not started
        // twice.
        activity.setFinishRequested(true);
        activity.finish();
    }
}
