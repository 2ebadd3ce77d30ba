/*
 * Drives MainActivity's start-up decisions under Robolectric and checks them from the outside.
 * Each test starts from the state MineAndStartHelper.freshProcess sets up and ends with
 * endProcess. A test launches the main screen with a given server config, or with counters stored
 * beforehand, then reads the latest shown dialog, the intents the app started, the stored
 * preferences and the static ad ids on AdManager. startedUris and prefs are the shared probes, and
 * startedUris also serves other tests in the package.
 */
package com.peltaren.video;

import static com.peltaren.video.MineAndStartHelper.launchWith;
import static com.peltaren.video.MineAndStartHelper.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.peltaren.baselib.util.DateUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.bean.response.AppConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ads.helper.VersionUtils;
import app.cache.UserCache;

/**
 * What the main screen decides at its start: the update prompt, the rating prompt, and
 * no ads when the config names none; and the version comparison they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {
    /**
     * The store uri that both the update prompt and the rating prompt must open; it is matched
     * against the data of each started intent.
     */
    static final String MARKET = "market://details?id=com.peltaren.today.video";

    @Before
    public void freshProcess() throws Exception {
        MineAndStartHelper.freshProcess();
    }

    @After
    public void endProcess() {
        MineAndStartHelper.endProcess();
    }

    @Test
    public void newerVersionOnTheServerPromptsAnUpdateThatOpensTheStore() throws Exception {
        // The config names 1.0.1, above the app's 1.0.0, so the update dialog must be the latest
        // one shown.
        MainActivity main = launchWith("{\"version_data\": {\"version\": \"1.0.1\"}}");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        tap(prompt.findViewById(R.id.iv_update));
        assertFalse(prompt.isShowing());
        assertTrue(startedUris().contains(MARKET));
        // The app stays open after the tap, so the update is offered, not forced.
        assertFalse(main.isFinishing());
    }

    @Test
    public void withNoStoreAppTheUpdateTapOnlyClosesThePrompt() throws Exception {
        MainActivity main = launchWith("{\"version_data\": {\"version\": \"1.0.1\"}}");
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity answers an intent, so here the store intent fails and the prompt must still
        // close without finishing the app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Dialog prompt = ShadowDialog.getLatestDialog();
        tap(prompt.findViewById(R.id.iv_update));
        assertFalse(prompt.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void launchPictureOrTheSameVersionPromptsNoUpdate() throws Exception {
        // A launch picture in the config suppresses the prompt even though 1.0.1 is newer.
        launchWith("{\"version_data\": {\"version\": \"1.0.1\"}, \"launch_pic\": \"/covers/v1.png\"}");
        assertNull(ShadowDialog.getLatestDialog());
        MineAndStartHelper.launch();   // the server's own data names 1.0.0, the app's version
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void versionsCompareByTheirThreeNumbers() {
        // Parts compare as numbers, not text: "1.9.0" is below "1.10.0" because 9 < 10, and
        // "1.0.10" is below "1.1.0" because the middle part decides first.
        assertTrue(VersionUtils.isVersionLower("1.0.0", "1.0.1"));
        assertTrue(VersionUtils.isVersionLower("1.9.9", "2.0.0"));
        assertTrue(VersionUtils.isVersionLower("1.9.0", "1.10.0"));
        assertTrue(VersionUtils.isVersionLower("1.0.10", "1.1.0"));
        assertFalse(VersionUtils.isVersionLower("1.10.0", "1.9.9"));
        assertFalse(VersionUtils.isVersionLower("2.0.0", "1.10.1"));
        assertFalse(VersionUtils.isVersionLower("1.0.0", "1.0.0"));
        // A version with a letter or with only two parts never counts as higher.
        assertFalse(VersionUtils.isVersionLower("1.0.0", "v1.0.2"));
        assertFalse(VersionUtils.isVersionLower("1.0.0", "1.1"));
    }

    @Test
    public void ratingPromptAfterFiveStartDaysAndTwoPlaysOpensTheStore() throws Exception {
        // Five start days and two plays are written straight into the cache's preference file
        // before the launch reads them.
        prefs().edit().putInt("app_start_day", 5).putInt("play_times", 2).commit();
        MineAndStartHelper.launch();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("喜欢这个应用吗？给我们评个分吧",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the store, records that the prompt was shown and resets the
        // play count to 0.
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(startedUris().contains(MARKET));
        assertTrue(prefs().getBoolean("showed_comment", false));
        assertEquals(0, prefs().getInt("play_times", -1));
    }

    @Test
    public void ratingPromptRule() throws Exception {
        // The stored date differs from today, so this launch raises the day count from 3 to 4 and
        // stores today's date, and 4 days is still too few for the prompt.
        prefs().edit().putInt("app_start_day", 3).putString("app_start_data", "2000-01-01").commit();
        MineAndStartHelper.launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(4, prefs().getInt("app_start_day", 0));           // a new day counts
        assertEquals(DateUtils.getCurrentDate_yMd(), prefs().getString("app_start_data", ""));

        // Together with the launch above, these cases show the rule: two or more plays, never
        // shown before, no audit flag, and either 5 start days or a play time of 12,000,000.
        // 11,999,999 falls one short.
        assertFalse(ratingOnStart(4, 11_999_999, 2, false, 0));
        assertEquals(4, prefs().getInt("app_start_day", 0));           // the same day doesn't
        assertTrue(ratingOnStart(0, 12_000_000, 2, false, 0));
        assertFalse(ratingOnStart(5, 12_000_000, 1, false, 0));
        assertFalse(ratingOnStart(5, 0, 2, true, 0));
        assertFalse(ratingOnStart(5, 0, 2, false, 1));
    }

    @Test
    public void emptyAdFlagsSetNoAdUnitsAndShowNoAds() throws Exception {
        for (String id : new String[] {"placeholderAdId", "listAdId", "detailOpenInterstitialAdId", "homeBannerAdId",
                "stopBannerAdId", "homeFeedAdId", "detailAdId", "startupAdId", "backstageFbInterstitialAdId"}) {
            AdManager.class.getField(id).set(null, "");   // as in a new process
        }
        MainActivity main = MineAndStartHelper.launch();
        View root = main.getWindow().getDecorView();
        // Waits up to 10 s for a home section title so the config has been applied before its ad
        // flags are read.
        AppHost.waitUntil("the home tab's sections", 10000, () -> AppHost.texts(root).contains("热门推荐"));
        assertTrue(UserCache.getInstance().getAppConfig().getAdFlags().isEmpty());
        for (String id : new String[] {AdManager.placeholderAdId, AdManager.listAdId, AdManager.detailOpenInterstitialAdId,
                AdManager.homeBannerAdId, AdManager.stopBannerAdId, AdManager.homeFeedAdId, AdManager.detailAdId,
                AdManager.startupAdId}) {
            assertEquals("", id);
        }
        assertNull(root.findViewById(R.id.my_nome));   // every ad row holds this view
        assertNull(root.findViewById(R.id.my_template));
    }

    /** Starts the main screen again with these counters and reports whether the rating prompt showed. */
    private static boolean ratingOnStart(int startDays, long playTime, int plays, boolean shown, int audit) {
        // Writes the counters through UserCache. The config is fetched, changed and set back so
        // that the audit flag is stored too.
        UserCache cache = UserCache.getInstance();
        cache.setAppStartDay(startDays);
        cache.setPlayTime(playTime);
        cache.setPlayTimes(plays);
        cache.setShowedComment(shown);
        AppConfigBean config = cache.getAppConfig();
        config.setIs_audit(audit);
        cache.setAppConfig(config);
        // getLatestDialog keeps returning the last dialog shown, so only a different, showing
        // dialog after the start counts as a new prompt.
        Dialog before = ShadowDialog.getLatestDialog();
        MineAndStartHelper.start(MainActivity.class, null);
        Dialog after = ShadowDialog.getLatestDialog();
        // When no dialog appeared, before and after are the same, possibly both null, and the &&
        // stops before isShowing is called on null.
        return after != before && after.isShowing();
    }

    private static SharedPreferences prefs() {
        // The file whose keys, such as play_times and app_start_day, hold UserCache's counters.
        return RuntimeEnvironment.getApplication().getSharedPreferences("qiangwei_user_cache", Context.MODE_PRIVATE);
    }

    /** The uris of every activity the app asked to start since the last look. */
    static List<String> startedUris() {
        List<String> uris = new ArrayList<>();
        Intent intent;
        // getNextStartedActivity removes each intent it returns, so each call drains the queue and
        // a later call sees only newer starts.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // String.valueOf turns an intent without data into "null".
            uris.add(String.valueOf(intent.getData()));
        }
        return uris;
    }
}
