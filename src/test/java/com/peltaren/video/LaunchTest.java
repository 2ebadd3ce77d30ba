/*
 * Starts the app from LauncherActivity against the test server and checks what the launch leaves
 * behind: the base URL, the app config, one request to each config path, then MainActivity's home
 * sections and bottom tabs. The second test first points the api.server property at a port where
 * nothing answers, so the retry dialog shows. It then restores the address before tapping the
 * dialog's confirm button, so the retry succeeds and MainActivity opens.
 */
package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.LauncherActivity;
import com.peltaren.video.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.cache.BasicConfigManager;
import app.cache.UserCache;

/** The start, from the splash screen to the main screen, and its retry on a failed request. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void endProcess() throws Exception {
        AppHost.newProcess();
    }

    @Test
    public void launcherReachesMainWithTheServersConfig() throws Exception {
        MainActivity main = AppHost.launch();
        // The base URL the app keeps is the server's URL with a trailing slash.
        assertEquals(AppHost.server.url() + "/", BasicConfigManager.getInstance().getBaseUrl());
        assertEquals(0, UserCache.getInstance().getAppConfig().getIs_audit());
        // Each config path is requested exactly once during a normal launch.
        assertEquals(1, AppHost.server.count("config/launch"));
        assertEquals(1, AppHost.server.count("config/app/"));
        AppHost.waitUntil("the home tab's sections", 10000,
                () -> AppHost.texts(main.getWindow().getDecorView()).contains("热门推荐"));
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("首页", "片库", "收藏", "我的")));
    }

    @Test
    public void serverDownShowsTheRetryDialogAndRetryGoesOn() throws Exception {
        AppHost.server();
        AppHost.installProviders();
        // Nothing answers on port 1, so the launch requests fail and the retry dialog is shown.
        System.setProperty("api.server", "http://127.0.0.1:1");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        AppHost.waitUntil("the retry dialog", 10000,
                () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The address is restored before the tap, so the retry reaches the running server.
        System.setProperty("api.server", AppHost.server.url());
        AppHost.touch(dialog.findViewById(R.id.iv_sure));
        AppHost.waitUntil("MainActivity", 10000, () -> AppHost.startNext() instanceof MainActivity);
        assertNotNull(UserCache.getInstance().getAppConfig());
    }
}
