package com.peltaren.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.peltaren.baselib.BaseApp;
import com.peltaren.baselib.util.FileHelper;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.video.util.AppOpenBackManager;
import com.peltaren.video.util.AppOpenManager;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import e.h.startup.AdInitListener;
import e.h.startup.ProjectionInitListener;
import e.h.startup.ValueProvider;
import app.ads.AnalyticsLogger;
import app.ads.helper.FbAdsInitializer;
import e.j.b.b.f_2;
import e.j.f.a.a.c_2;
import e.j.h.c.A;
import e.j.h.e.i_2;
import e.m.b.c.a.m_2;
import e.t.a.a.e_2;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class App extends BaseApp {

    public static App instance;
    public static AppOpenManager appOpenManager;
    public static AppOpenBackManager appOpenBackManager;
    /**
     * 1024 * 1024 * 30 = 31,457,280 bytes (30 MiB). buildImagePipeline reads this value for the
     * bitmap pool parameters.
     */
    public static int imageCacheSize = 1024 * 1024 * 30;

    public IBindSdkListener bindSdkListener = new ProjectionInitListener(this);

    public static App getInstance2() {
        return instance;
    }



    public static AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    public static AppOpenBackManager getAppOpenBackManager() {
        return appOpenBackManager;
    }

    /**
     * Builds a TLS context from the platform's default trust store and installs it as the
     * HttpsURLConnection default. Passing a null KeyStore to the factory selects the default
     * store. Any failure is swallowed, so the previous default socket factory stays in place.
     */
    public final void initTrustManager() {
        TrustManager[] trustManagers;
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            trustManagers = tmf.getTrustManagers();
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super.onCreate so getInstance2() is non-null for everything that
        // follows. Before this point it returns null.
        instance = this;
        ToastUtils.initApplication(this);
        FileHelper.init(this, "huayutv");
        e_2.a(this);
        initTrustManager();
        i_2 pipeline = buildImagePipeline(this);
        c_2.a(this, pipeline);
        e_2.a(this);
        LelinkSourceSDK.getInstance().bindSdk(this, "YOUR_LELINK_APP_ID", "YOUR_LELINK_APP_SECRET", bindSdkListener);
        m_2.a(this, new AdInitListener(this));
        // Only the ad setup is guarded here. If a constructor throws, the event is logged, startup
        // continues, and the static managers may remain null.
        try {
            appOpenManager = new AppOpenManager(this);
            appOpenBackManager = new AppOpenBackManager(this);
            FbAdsInitializer.init(this);
        } catch (Exception e) {
            AnalyticsLogger.logGoogleAdEvent(this,"App_onCreate");
        }
    }

    // Image loading configuration: fixed-size memory cache and a cache directory on external storage
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final i_2 buildImagePipeline(Context context) {
        f_2.a_2 diskCacheBuilder = f_2.a(this);
        diskCacheBuilder.a("image_huayutv");
        // The disk cache directory is placed under the external storage root.
        diskCacheBuilder.a(Environment.getExternalStorageDirectory());
        f_2 diskCacheConfig = diskCacheBuilder.a();

        int size = App.imageCacheSize;
        // The 30 MiB value fills the first and third arguments. The remaining limits are left at
        // Integer.MAX_VALUE.
        A bitmapPoolParams = new A(
                size,
                Integer.MAX_VALUE,
                size,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE);

        ValueProvider bitmapPoolMemoryCacheParamsSupplier = new ValueProvider(this, bitmapPoolParams);
        i_2.a_2 configBuilder = i_2.b(context);
        configBuilder.a(bitmapPoolMemoryCacheParamsSupplier);
        configBuilder.a(diskCacheConfig);
        // RGB_565 decodes at 2 bytes per pixel instead of 4, with no alpha channel. This halves
        // bitmap memory.
        configBuilder.a(Bitmap.Config.RGB_565);
        configBuilder.a(true);
        configBuilder.b(true);
        return configBuilder
                .a();
    }

}
