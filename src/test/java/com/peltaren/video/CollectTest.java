/*
 * Robolectric tests that collecting and un-collecting a video, from the player page, the audit
 * page or a recommendation row, changes the favourites list the server keeps. Each test runs in a
 * new process on WiFi and ends by starting another process, so app statics do not carry over to
 * the next test. The collect helper taps the header's button and then polls the icon for up to 5
 * s. The test then reads the server's list through PlayerScreens.favourites, which puts the newest
 * favourite first and always ends back at [2].
 */
package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.google.GoActVideoDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Collecting and un-collecting a video; the server keeps the favourites. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Before
    public void setUp() throws Exception {
        PlayerScreens.newProcessOnWifi();
    }

    @After
    public void endProcess() throws Exception {
        AppHost.newProcess();
    }

    static boolean showsCollected(View row) {
        // Reads the Robolectric shadow of the icon's drawable to get the resource it was created
        // from. Any other drawable, including the uncollected icon, gives false.
        return shadowOf(((ImageView) row.findViewById(R.id.ivCollect)).getDrawable()).getCreatedFromResId() == R.mipmap.ic_play_collected;
    }

    /** Taps the page's collect button and waits for the server's answer to reach the page. */
    static void collect(View header, boolean collected) throws Exception {
        PlayerScreens.tap(header, "收藏");
        // The label names the state being awaited, so a timeout message tells whether collecting
        // or un-collecting never showed.
        AppHost.waitUntil(collected ? "collected" : "not collected", 5000, () -> showsCollected(header) == collected);
    }

    @Test
    public void thePlayerPageCollectsAndUncollects() throws Exception {
        MainActivity main = AppHost.launch();
        VideoDetailsActivity page = PlayerScreens.openFromHome(main, "山海之间").get();
        View header = PlayerScreens.rowShowing(page.mRecyclerView, "收藏");
        // The header must start uncollected for the first tap to mean "collect".
        assertFalse(showsCollected(header));
        collect(header, true);
        // The new favourite comes before the one the server already held: [2] becomes [1, 2], and
        // un-collecting returns it to [2].
        assertEquals(Arrays.asList(1, 2), PlayerScreens.favourites());
        collect(header, false);
        assertEquals(Collections.singletonList(2), PlayerScreens.favourites());
    }

    @Test
    public void theAuditPageCollectsAndUncollects() throws Exception {
        MainActivity main = AppHost.launch();
        GoActVideoDetailsActivity page = AuditPlayerTest.openMarkedVideo(main).get();
        View header = PlayerScreens.rowShowing(page.mRecyclerView, "收藏");
        collect(header, true);
        assertEquals(Arrays.asList(10, 2), PlayerScreens.favourites());
        collect(header, false);
        assertEquals(Collections.singletonList(2), PlayerScreens.favourites());
    }

    @Test
    public void aRecommendationsCollectIconTogglesThatVideo() throws Exception {
        MainActivity main = AppHost.launch();
        GoActVideoDetailsActivity page = AuditPlayerTest.openMarkedVideo(main).get();
        PlayerScreens.scrollToEnd(page.mRecyclerView);
        // Scrolling to the end binds the recommendation rows. Their icon has the id iv_collect,
        // which differs from the header's ivCollect.
        View icon = PlayerScreens.rowShowing(page.mRecyclerView, "纸飞机").findViewById(R.id.iv_collect);
        AppHost.touch(icon);
        // The test waits on the server's request count, not on the icon. The count is cumulative
        // within the test, so the second tap must bring it to 2.
        AppHost.waitUntil("the server's answer", 5000, () -> AppHost.server.count("video2/favAction") == 1);
        assertEquals(Arrays.asList(7, 2), PlayerScreens.favourites());
        AppHost.touch(icon);
        AppHost.waitUntil("the server's answer", 5000, () -> AppHost.server.count("video2/favAction") == 2);
        assertEquals(Collections.singletonList(2), PlayerScreens.favourites());
    }
}
