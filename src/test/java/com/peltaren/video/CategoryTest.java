/*
 * Tests the 片库 tab by tapping what a user sees and counting the server's requests. openCategories
 * opens the tab and waits for the first list. page and shows read a tab's visible texts, and
 * titles reads a stage fragment's loaded videos. The tests cover per-tab loading, paging that
 * stops on an empty page, and recovery after the server restarts on the same port.
 */
package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.fragment.MovieFragment;
import com.peltaren.video.fragment.StageMovieFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.StandInServer;

/** The 片库 tab, its category tabs, filter rows and the filtered, paged list. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    private MainActivity main;
    private MovieFragment movie;

    /** Launches the app and opens the 片库 tab as a user would; waits for the first tab's list. */
    private void openCategories() throws Exception {
        main = AppHost.launch();
        AppHost.touch(main.findViewById(R.id.ly_movie));
        movie = (MovieFragment) main.getSupportFragmentManager().findFragmentByTag("movieFrament");
        AppHost.waitUntil("the first tab's list", 10000, () -> shows(0, "山海之间"));
    }

    /** The texts a user sees on the page of tab i. */
    private List<String> page(int i) {
        return AppHost.texts(movie.fragments.get(i).getView());
    }

    private boolean shows(int i, String text) {
        // A tab's page has no view until it is first created, so this returns false instead of
        // failing while waitUntil polls.
        return movie.fragments.get(i).getView() != null && page(i).contains(text);
    }

    private static List<String> titles(StageMovieFragment stage) {
        List<String> titles = new java.util.ArrayList<>();
        for (VideoBean video : stage.videos) {
            titles.add(video.getTitle());
        }
        return titles;
    }

    @Before
    public void freshProcess() throws Exception {
        BrowseScreens.freshProcess();
    }

    @After
    public void endProcess() throws Exception {
        AppHost.newProcess();
    }

    @Test
    public void eachTabLoadsWhenShownAndAFilterPickReloadsItsList() throws Exception {
        openCategories();
        // Opening the tab fetches the categories and the first tab's filters, one request each.
        assertEquals(1, AppHost.server.count("video2/getCateList"));
        assertEquals(1, AppHost.server.count("video2/getCateFilterList"));
        assertTrue(page(0).containsAll(List.of("全部", "动作", "香港", "2024", "夜行列车", "小镇来客")));

        BrowseScreens.tap(movie.mMagicIndicator, "剧集");
        AppHost.waitUntil("the second tab's list", 10000, () -> shows(1, "南方来信"));
        // Showing the second tab is what fetches its filters: the count goes from 1 to 2.
        assertEquals(2, AppHost.server.count("video2/getCateFilterList"));

        BrowseScreens.tap(movie.mMagicIndicator, "电影");
        BrowseScreens.tap(movie.fragments.get(0).getView(), "剧情");
        AppHost.waitUntil("the drama films", 10000, () -> shows(0, "山海之间") && !shows(0, "夜行列车"));
        BrowseScreens.tap(movie.fragments.get(0).getView(), "喜剧");
        AppHost.waitUntil("the comedies", 10000, () -> shows(0, "小镇来客") && !shows(0, "山海之间"));
        // Filter picks reload only the list: the filter count is still 2 after both 剧情 and 喜剧.
        assertEquals(2, AppHost.server.count("video2/getCateFilterList"));
        BrowseScreens.tap(movie.fragments.get(0).getView(), "小镇来客");
        // The intent is taken from the queue, not started; the row for 小镇来客 passes videoId 3.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("videoId", 0));
    }

    @Test
    public void anEmptyPageEndsPagingUntilAnotherFilterIsPicked() throws Exception {
        openCategories();
        StageMovieFragment stage = (StageMovieFragment) movie.fragments.get(0);
        stage.smartRefreshLayout.autoLoadMore();
        // The server's second page is empty, which ends the list. The requests are the first page
        // plus the empty one, and the same three titles remain.
        AppHost.waitUntil("the end of the list", 10000, () -> page(0).contains("没有更多数据了"));
        assertEquals(2, AppHost.server.count("video2/getFilterVideoList"));
        assertEquals(List.of("山海之间", "夜行列车", "小镇来客"), titles(stage));

        // Once the end is reached, autoLoadMore returns false; picking a new filter re-opens
        // paging.
        assertFalse(stage.smartRefreshLayout.autoLoadMore());
        BrowseScreens.tap(stage.getView(), "剧情");
        AppHost.waitUntil("the drama films", 10000, () -> titles(stage).equals(List.of("山海之间")));
        assertTrue(stage.smartRefreshLayout.autoLoadMore());
        // Count trace: 1 is the first page, 2 the empty page, 3 the 剧情 list, and 4 its next page,
        // asked for by autoLoadMore.
        AppHost.waitUntil("the drama films' next page", 10000, () -> AppHost.server.count("video2/getFilterVideoList") == 4);
    }

    @Test
    public void whileTheServerIsAwayLoadsFailAndOnceBackRetryAndTheNextPickLoad() throws Exception {
        openCategories();
        StageMovieFragment films = (StageMovieFragment) movie.fragments.get(0);
        StageMovieFragment series = (StageMovieFragment) movie.fragments.get(1);
        // Keeps the port so the restarted server answers at the address the app was pointed at
        // through the api.server property.
        int port = java.net.URI.create(AppHost.server.url()).getPort();
        AppHost.server.stop();
        BrowseScreens.tap(films.getView(), "剧情");
        AppHost.waitUntil("the failed list", 10000, () -> page(0).contains("刷新失败"));
        BrowseScreens.tap(movie.mMagicIndicator, "剧集");
        // The second tab was never shown before the outage, so its first filter fetch fails and
        // shows its error layout rather than the list's failure text.
        AppHost.waitUntil("the failed filters", 10000, () -> series.lyNetError.getVisibility() == View.VISIBLE);

        // AppHost.server is replaced, so later counts are read from the new server.
        AppHost.server = new StandInServer(port).start();
        // Touching iv_flash on the error layout brings back the series list and hides the error.
        AppHost.touch(series.getView().findViewById(R.id.iv_flash));
        AppHost.waitUntil("the series", 10000, () -> shows(1, "南方来信") && series.lyNetError.getVisibility() == View.GONE);
        BrowseScreens.tap(movie.mMagicIndicator, "电影");
        BrowseScreens.tap(films.getView(), "喜剧");
        // A filter picked after the outage loads normally on the films tab.
        AppHost.waitUntil("the comedies", 10000, () -> titles(films).equals(List.of("小镇来客")));
    }
}
