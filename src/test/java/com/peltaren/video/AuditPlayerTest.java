/*
 * Drives the audit detail page from search to playback. openMarkedVideo searches, taps the result
 * and waits until the page shows its title, source and both episodes. sourceLink taps the source
 * and reads the address of the view intent that the app starts. The tests check a single detail
 * request, an address that follows the chosen episode, stopPlay after leaving, a start point taken
 * from history, and recommendations that open the same kind of page.
 */
package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.bean.response.VideoHistoryBean;
import com.peltaren.video.google.GoActVideoDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.database.VideoHistoryRepository;

/** The audit page, which plays through the YouTube player, for a video marked is_for_google. */
@RunWith(RobolectricTestRunner.class)
public class AuditPlayerTest {

    @Before
    public void setUp() throws Exception {
        PlayerScreens.newProcessOnWifi();
    }

    @After
    public void endProcess() throws Exception {
        // Closes this test's screens and clears the singletons, so nothing they post runs into the
        // next test.
        AppHost.newProcess();
    }

    /** Searches for the video marked for Google and opens it from the results. */
    @SuppressWarnings("unchecked")
    static ActivityController<GoActVideoDetailsActivity> openMarkedVideo(MainActivity main) throws Exception {
        Activity results = PlayerScreens.search(main, "讲堂", "云端讲堂");
        PlayerScreens.tap(results.getWindow().getDecorView(), "云端讲堂");
        // The cast is unchecked: the type is only checked when page.get() is used as the audit
        // page.
        ActivityController<GoActVideoDetailsActivity> page = (ActivityController<GoActVideoDetailsActivity>) PlayerScreens.startNext(5000);
        AppHost.waitUntil("the detail and its episodes", 10000, () -> AppHost.texts(page.get().getWindow().getDecorView())
                .containsAll(Arrays.asList("云端讲堂", "讲堂频道", "第1讲", "第2讲")));
        return page;
    }

    /** The address the page's source link (the uploader) opens: the one the YouTube player was given. */
    static String sourceLink(GoActVideoDetailsActivity page) throws InterruptedException {
        PlayerScreens.tap(page.getWindow().getDecorView(), "讲堂频道");
        // Taking the next started intent consumes it, so each call reads the start that its own
        // tap caused.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    @Test
    public void aMarkedSearchResultOpensTheYouTubePageWhichPlaysItsEpisodes() throws Exception {
        MainActivity main = AppHost.launch();
        ActivityController<GoActVideoDetailsActivity> page = openMarkedVideo(main);
        assertEquals(1, AppHost.server.count("video2/getVideoDetailNew"));
        // The first episode is the default; tapping 第2讲 changes the address to that episode's
        // media.
        assertTrue(sourceLink(page.get()).endsWith("/media/10-1-101.wav"));
        PlayerScreens.tap(page.get().getWindow().getDecorView(), "第2讲");
        assertTrue(sourceLink(page.get()).endsWith("/media/10-1-102.wav"));
        PlayerScreens.back(page);
        // Leaving the page reports stopPlay exactly once; the count is polled so the request has
        // time to arrive.
        AppHost.waitUntil("statistics/stopPlay", 5000, () -> AppHost.server.count("statistics/stopPlay") == 1);
    }

    @Test
    public void theAuditPageStartsWhereItsHistoryLeftOff() throws Exception {
        VideoHistoryBean watched = new VideoHistoryBean();
        watched.setId(10);
        watched.setTitle("云端讲堂");
        watched.setCurrent_time(600);
        watched.setInsert_time(System.currentTimeMillis());
        // The entry is saved before launch under id 10, matching the media paths 10-1-.... The
        // test expects current_time 600 to reach the player unchanged, read back as
        // getCurrentTimeMillis() 600.
        new VideoHistoryRepository().save(watched);
        GoActVideoDetailsActivity page = openMarkedVideo(AppHost.launch()).get();
        assertEquals(600, page.youTubePlayer.getCurrentTimeMillis());
    }

    @Test
    public void theAuditPageShowsRecommendationsThatOpenThere() throws Exception {
        MainActivity main = AppHost.launch();
        GoActVideoDetailsActivity page = openMarkedVideo(main).get();
        // A RecyclerView only creates views for rows near the screen, so the list is scrolled
        // first, or the recommendation row would not exist to be found and tapped.
        PlayerScreens.scrollToEnd(page.mRecyclerView);
        PlayerScreens.tap(page.getWindow().getDecorView(), "纸飞机");
        Activity next = PlayerScreens.startNext(5000).get();
        assertTrue(next instanceof GoActVideoDetailsActivity);
        AppHost.waitUntil("the recommended video", 10000, () -> AppHost.texts(next.getWindow().getDecorView()).contains("一只纸飞机飞过城市。"));
    }
}
