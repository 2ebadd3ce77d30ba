/*
 * Logs the result of binding the screen-projection SDK, including whether it succeeded.
 */
package e.h.startup;

import com.peltaren.video.App;
import com.hpplay.sdk.source.api.IBindSdkListener;

import com.blankj.utilcode.util.LogUtils;

public class ProjectionInitListener implements IBindSdkListener {
    public final App app;

    public ProjectionInitListener(App app) {
        this.app = app;
    }

    @Override
    public void onBindCallback(boolean status) {
        // status is concatenated into the message, so the log shows true or false.
        LogUtils.d(new Object[]{"设备投影搜索初始化："+status});
    }
}
