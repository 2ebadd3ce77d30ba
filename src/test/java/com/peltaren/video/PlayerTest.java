package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.SearchResultActivity;
import com.peltaren.video.activity.VideoDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Watching a video on the player page, and the rules its detail rests on. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Runs before AppHost.launch in each test, so the app starts with the bus already reset and
     * the WiFi network already in place.
     */
    @Before
    public void setUp() throws Exception {
        PlayerScreens.newProcessOnWifi();
    }

    /**
     * Resets again after the test, so screens this test left open stop listening before any later
     * test starts.
     */
    @After
    public void endProcess() throws Exception {
        AppHost.newProcess();
    }

    /**
     * One pass over the whole opening path: the detail's title and credits, its line and its three
     * episodes, one detail request, then the first episode playing.
     */
    @Test
    public void aListTapOpensThePlayerWithTheDetailAndPlaysTheFirstEpisode() throws Exception {
        MainActivity main = AppHost.launch();
        VideoDetailsActivity page = PlayerScreens.openFromSeries(main, "南方来信").get();
        AppHost.waitUntil("the detail's lines and episodes", 5000, () -> AppHost.texts(page.getWindow().getDecorView())
                .containsAll(Arrays.asList("南方来信", "导演:孙禾 / 演员:周青", "线路一", "第1集", "第2集", "第3集")));
        // Exactly one detail request, so opening the page does not fetch the detail a second time.
        assertEquals(1, AppHost.server.count("video2/getVideoDetailNew"));
        assertTrue(PlayerScreens.playing(page).endsWith("/media/4-1-41.wav"));
        // Waited for rather than asserted, because the player's address is set before its media
        // request reaches the server.
        AppHost.waitUntil("the first episode's media", 5000, () -> AppHost.server.count("media/4-1-41.wav") > 0);
    }

    @Test
    public void aSecondEpisodePickedFromTheEpisodeListPlays() throws Exception {
        MainActivity main = AppHost.launch();
        VideoDetailsActivity page = PlayerScreens.openFromSeries(main, "南方来信").get();
        PlayerScreens.tap(page.getWindow().getDecorView(), "第2集");
        AppHost.waitUntil("the second episode's media", 5000, () -> AppHost.server.count("media/4-1-42.wav") > 0);
        assertTrue(PlayerScreens.playing(page).endsWith("/media/4-1-42.wav"));
    }

    /**
     * The detail lists three episodes, so three presses of next should give the second, the third
     * and then the first again, which shows that next wraps after the last episode.
     */
    @Test
    public void nextPlaysTheFollowingEpisodeAndAfterTheLastTheFirst() throws Exception {
        MainActivity main = AppHost.launch();
        VideoDetailsActivity page = PlayerScreens.openFromSeries(main, "南方来信").get();
        for (String episode : Arrays.asList("4-1-42", "4-1-43", "4-1-41")) {
            AppHost.touch(page.findViewById(R.id.exo_next_onwer));
            AppHost.waitUntil(episode, 5000, () -> PlayerScreens.playing(page).endsWith("/media/" + episode + ".wav"));
        }
    }

    /**
     * The speed choices appear in a popup window rather than in the page, so the second tap
     * searches the latest popup's content view.
     */
    @Test
    public void aSpeedPickedFromTheSpeedPanelIsThePlayersRate() throws Exception {
        MainActivity main = AppHost.launch();
        VideoDetailsActivity page = PlayerScreens.openFromSeries(main, "南方来信").get();
        PlayerScreens.tap(page.getWindow().getDecorView(), "倍速");
        PlayerScreens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "1.5X");
        // A delta of 0 works here because 1.5 is exact in a float.
        assertEquals(1.5f, page.player.getPlayer().getPlaybackParameters().speed, 0f);
    }

    /**
     * Picks the second episode first, so the test can show that a change of line keeps the episode
     * and only takes it from the chosen line.
     */
    @Test
    public void aLinePickedByHandPlaysTheSameEpisodeFromThatLine() throws Exception {
        MainActivity main = AppHost.launch();
        VideoDetailsActivity page = PlayerScreens.openFromSeries(main, "南方来信").get();
        PlayerScreens.tap(page.getWindow().getDecorView(), "第2集");
        AppHost.waitUntil("the second episode", 5000, () -> PlayerScreens.playing(page).endsWith("/media/4-1-42.wav"));
        PlayerScreens.tap(page.mRecyclerView, "线路一");
        // The lines are offered in a dialog, so the tap goes to the latest dialog's window.
        PlayerScreens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "线路二");
        AppHost.waitUntil("the second line's episode", 5000, () -> AppHost.server.count("media/4-2-42.wav") > 0);
        AppHost.waitUntil("the line's name", 5000, () -> AppHost.texts(page.getWindow().getDecorView()).contains("线路二"));
    }

    @Test
    public void aLineStillLoadingAfterTheConfiguredTimeBringsTheSwitchLineHint() throws Exception {
        MainActivity main = AppHost.launch();
        VideoDetailsActivity page = PlayerScreens.openFromSeries(main, "星期六的厨房").get();
        PlayerScreens.tap(page.mRecyclerView, "线路一");
        PlayerScreens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "线路三");
        AppHost.waitUntil("the slow line's request", 5000, () -> AppHost.server.count("media/6-3-61.wav") > 0);
        View hint = page.findViewById(R.id.imv_source);
        // Checked right after the request is counted, so a hint shown at once would fail here
        // rather than pass the wait below.
        assertEquals(View.GONE, hint.getVisibility());
        AppHost.waitUntil("the switch-line hint", 15000, () -> hint.getVisibility() == View.VISIBLE);
    }

    /**
     * back destroys the first page, so the second page can only reach episode 2 through what the
     * app stored about the last watch, not through leftover page state.
     */
    @Test
    public void reopeningAVideoResumesTheEpisodeLastWatched() throws Exception {
        MainActivity main = AppHost.launch();
        ActivityController<VideoDetailsActivity> page = PlayerScreens.openFromSeries(main, "南方来信");
        PlayerScreens.tap(page.get().getWindow().getDecorView(), "第2集");
        AppHost.waitUntil("the second episode", 5000, () -> PlayerScreens.playing(page.get()).endsWith("/media/4-1-42.wav"));
        PlayerScreens.back(page);
        VideoDetailsActivity again = PlayerScreens.openFromSeries(main, "南方来信").get();
        // openFromSeries already waited for a non-null address, so this first address must already
        // be episode 2.
        assertTrue(PlayerScreens.playing(again).endsWith("/media/4-1-42.wav"));
    }

    @Test
    public void aRecommendationOpensThatVideo() throws Exception {
        MainActivity main = AppHost.launch();
        VideoDetailsActivity page = PlayerScreens.openFromSeries(main, "南方来信").get();
        // RecyclerView only lays out rows near the visible part, so the recommendations at the end
        // must be scrolled into view before their text can be found and tapped.
        PlayerScreens.scrollToEnd(page.mRecyclerView);
        PlayerScreens.tap(page.getWindow().getDecorView(), "海港故事");
        VideoDetailsActivity next = (VideoDetailsActivity) PlayerScreens.startNext(5000).get();
        AppHost.waitUntil("the recommended video", 5000, () -> PlayerScreens.playing(next) != null);
        assertTrue(PlayerScreens.playing(next).endsWith("/media/5-1-51.wav"));
    }

    @Test
    public void leavingThePlayerReportsTheStopToTheServer() throws Exception {
        MainActivity main = AppHost.launch();
        ActivityController<VideoDetailsActivity> page = PlayerScreens.openFromHome(main, "山海之间");
        // Nothing is reported while the page is open; back must then send exactly one report.
        assertEquals(0, AppHost.server.count("statistics/stopPlay"));
        PlayerScreens.back(page);
        AppHost.waitUntil("statistics/stopPlay", 5000, () -> AppHost.server.count("statistics/stopPlay") == 1);
    }

    /**
     * The search screen's keyword and the expected result title differ, so finding the title
     * proves the result came from the server's search rather than from the typed text.
     */
    @Test
    public void anOffShelfVideoSaysSoAndOffersASearchForItsTitle() throws Exception {
        MainActivity main = AppHost.launch();
        Activity results = PlayerScreens.search(main, "下架", "旧片：下架测试");
        PlayerScreens.tap(results.getWindow().getDecorView(), "旧片：下架测试");
        VideoDetailsActivity page = (VideoDetailsActivity) PlayerScreens.startNext(5000).get();
        AppHost.waitUntil("the off-shelf notice", 5000, () -> AppHost.texts(page.getWindow().getDecorView()).contains("该视频已下架"));
        assertNull(PlayerScreens.playing(page));
        AppHost.touch(page.findViewById(R.id.iv_his_search_video));
        // The intent is read without starting the screen, because only its target and its extra
        // are checked.
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("旧片：下架测试", search.getStringExtra("content"));
    }

    @Test
    public void aVideoWithoutLinesSaysSoAndPlaysNothing() throws Exception {
        MainActivity main = AppHost.launch();
        Activity results = PlayerScreens.search(main, "无源", "无源短片");
        PlayerScreens.tap(results.getWindow().getDecorView(), "无源短片");
        VideoDetailsActivity page = (VideoDetailsActivity) PlayerScreens.startNext(5000).get();
        AppHost.waitUntil("the no-line notice", 5000, () -> AppHost.texts(page.getWindow().getDecorView())
                .containsAll(Arrays.asList("该视频暂无线路来源可播放", "无源短片", "无线路")));
        // Besides the notice on the page, a toast must appear, and the player must be given no
        // address.
        AppHost.waitUntil("the toast", 5000, () -> "播放地址失效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(PlayerScreens.playing(page));
    }
}
