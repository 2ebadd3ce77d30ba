/*
 * Logs when Google Mobile Ads initialization completes, serving as the completion callback passed
 * in at app start.
 */
package e.h.startup;

import com.peltaren.video.App;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.blankj.utilcode.util.LogUtils;

public class AdInitListener implements OnInitializationCompleteListener {
    public final App app;

    public AdInitListener(App app) {
        this.app = app;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The status argument is not inspected; only the fact of completion is logged.
        LogUtils.d(new Object[]{"广告初始化"});
    }
}
