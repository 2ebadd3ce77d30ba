/*
 * Receives the granted or denied result of a PermissionUtils request for MainActivity. Neither
 * result runs any code or touches the activity.
 */
package app.video.listener;

import com.blankj.utilcode.util.PermissionUtils;
import com.peltaren.video.activity.MainActivity;

public class MainPermissionCallback implements PermissionUtils.SimpleCallback {
    public final MainActivity activity;

    public MainPermissionCallback (MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onGranted() {

    }

    @Override
    public void onDenied() {

    }
}
