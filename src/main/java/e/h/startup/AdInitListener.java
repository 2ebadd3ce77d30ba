package e.h.startup;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import e.f.a.b.f_2;

/**
 * Ads SDK init callback. It logs a fixed message and does not read initializationStatus.
 */
public class AdInitListener implements OnInitializationCompleteListener {
    public final App app;

    public AdInitListener(App app) {
        this.app = app;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        f_2.a(new Object[]{"广告初始化"});
    }
}
