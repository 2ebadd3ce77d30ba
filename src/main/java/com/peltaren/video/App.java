/*
 * Application subclass that sets up process-wide services once at startup. onCreate publishes the
 * instance to the static field, initialises the toast and file helpers, installs a TLS socket
 * factory for HttpsURLConnection, hands Fresco the configuration built by buildImagePipeline,
 * binds the Lelink projection SDK and Mobile Ads, and finally creates the two app-open ad
 * managers. Activities reach the instance and the managers through the static getters, which
 * return null until onCreate has assigned them.
 */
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
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.android.gms.ads.MobileAds;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class App extends BaseApp {

    /**
     * Static so activities can reach the application without a Context; written once in onCreate.
     */
    public static App instance;
    /**
     * Both managers stay null if onCreate's try block throws before assigning them.
     */
    public static AppOpenManager appOpenManager;
    public static AppOpenBackManager appOpenBackManager;
    /**
     * 30 MiB, that is 31,457,280 bytes; buildImagePipeline uses it as both the total bitmap-cache
     * size and the eviction-queue size.
     */
    public static int imageCacheSize = 1024 * 1024 * 30;

    public IBindSdkListener bindSdkListener = new ProjectionInitListener(this);

    public static App getApp() {
        return instance;
    }



    public static AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    public static AppOpenBackManager getAppOpenBackManager() {
        return appOpenBackManager;
    }

    /**
     * A null KeyStore makes the factory use the platform's default CA store, and the resulting
     * context becomes the default for HttpsURLConnections created afterwards; any exception is
     * swallowed, leaving the previous default factory in place.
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
        // Assigned right after super.onCreate so getApp() is non-null for everything that
        // follows. Before this point it returns null.
        instance = this;
        ToastUtils.initApplication(this);
        FileHelper.init(this, "huayutv");
        initTrustManager();
        ImagePipelineConfig pipeline = buildImagePipeline(this);
        // Fresco must be initialised before any SimpleDraweeView is inflated, so this runs here
        // rather than in an activity.
        Fresco.initialize(this, pipeline);
        LelinkSourceSDK.getInstance().bindSdk(this, "YOUR_LELINK_APP_ID", "YOUR_LELINK_APP_SECRET", bindSdkListener);
        MobileAds.initialize(this, new AdInitListener(this));
        // If any constructor here throws, the remaining steps are skipped and only an analytics
        // event is logged.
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
    public final ImagePipelineConfig buildImagePipeline(Context context) {
        DiskCacheConfig.Builder diskCacheBuilder = DiskCacheConfig.newBuilder(this);
        diskCacheBuilder.setBaseDirectoryName("image_huayutv");
        diskCacheBuilder.setBaseDirectoryPath(Environment.getExternalStorageDirectory());
        DiskCacheConfig diskCacheConfig = diskCacheBuilder.build();

        int size = App.imageCacheSize;
        // In Fresco's order these are total bytes, entry count, eviction-queue bytes,
        // eviction-queue entries and largest single entry; only the two byte totals are bounded.
        MemoryCacheParams bitmapPoolParams = new MemoryCacheParams(
                size,
                Integer.MAX_VALUE,
                size,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE);

        // Wraps the fixed params as the supplier from which Fresco reads its bitmap-cache limits.
        ValueProvider bitmapPoolMemoryCacheParamsSupplier = new ValueProvider(this, bitmapPoolParams);
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(context);
        configBuilder.setBitmapMemoryCacheParamsSupplier(bitmapPoolMemoryCacheParamsSupplier);
        configBuilder.setMainDiskCacheConfig(diskCacheConfig);
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, so a 1080×1920 image takes
        // 4,147,200 bytes rather than 8,294,400, at the cost of transparency.
        configBuilder.setBitmapsConfig(Bitmap.Config.RGB_565);
        configBuilder.setDownsampleEnabled(true);
        configBuilder.setResizeAndRotateEnabledForNetwork(true);
        return configBuilder
                .build();
    }

}
