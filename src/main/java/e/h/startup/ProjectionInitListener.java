package e.h.startup;

import com.hpplay.sdk.source.api.IBindSdkListener;

import e.f.a.b.f_2;

/**
 * Callback for the projection SDK bind. It only logs the result.
 */
public class ProjectionInitListener implements IBindSdkListener {
    public final App app;

    public ProjectionInitListener(App app) {
        this.app = app;
    }

    @Override
    public void onBindCallback(boolean status) {
        // status is whatever the SDK reports; it is logged and nothing else.
        f_2.a(new Object[]{"设备投影搜索初始化："+status});
    }
}
