/*
 * Exercises the home tab's feed: launchHome starts a fresh process and waits for the first
 * sections, then each test reads the texts of the current page's RecyclerView and taps as a user
 * does. Where a tap opens a screen, nextStart returns the Intent the app asked for without running
 * that screen, so the test checks its class and extras. Some tests rewrite the server's home data
 * with setHome or take the server down before switching tabs, so only the later tab load sees the
 * change. The After method cancels the last launch's hint timer and resets the process for the
 * next test.
 */
package com.peltaren.video;

import static com.peltaren.video.HomeFeedScreens.launchHome;
import static com.peltaren.video.HomeFeedScreens.nextStart;
import static com.peltaren.video.HomeFeedScreens.scrollTo;
import static com.peltaren.video.HomeFeedScreens.shown;
import static com.peltaren.video.HomeFeedScreens.tap;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.SearchActivity;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.WebActivity;
import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.StageHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** The home feed, its tabs and sections, "换一组", and the rotating search hint. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Runs after every test, including a failed one, so the hint timer and this test's screens do
     * not reach into the next test.
     */
    @After
    public void leaveNoScreensListening() throws Exception {
        HomeFeedScreens.newProcess();
    }

    @Test
    public void homeTabShowsTilesGridAndRankingCardWhoseSubTabsSwitchTheList() throws Exception {
        HomeFragment home = launchHome();
        // currentFragment is the page the home pager shows, so its list holds the sections of the
        // selected tab.
        RecyclerView list = home.currentFragment.recyclerView;
        List<String> shown = AppHost.texts(list);
        assertTrue(shown.containsAll(asList("电影", "剧集", "动漫", "全部")));
        // indexOfSubList requires these texts to appear consecutively and in this order: the
        // header, "查看更多", then each title with its description; the whole list is the failure
        // message.
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, asList("热门推荐", "查看更多",
                "山海之间", "一次翻山越岭的旅程。", "夜行列车", "末班车上的追逐。", "小镇来客")) >= 0);

        // The ranking card lies below the first screen, and its containing item view scopes the
        // next asserts to that card alone.
        scrollTo(list, "好评榜");
        View card = list.findContainingItemView(shown(list, "热度榜"));
        // The rank numbers interleave with the titles of the first sub-tab's list.
        assertTrue(AppHost.texts(card).containsAll(asList("1", "小镇来客", "2", "山海之间", "3", "海港故事")));
        tap(card, "好评榜");
        // The sub-tab swaps the card's list in place, so the same card view shows the second list.
        AppHost.waitUntil("the second list", 5000, () -> AppHost.texts(card).containsAll(asList("夜行列车", "星期六的厨房")));
        assertFalse(AppHost.texts(card).contains("海港故事"));

        tap(card, "星期六的厨房");
        // nextStart returns the request without starting the detail page; video 6 is the title
        // tapped in the second list.
        Intent detail = nextStart();
        assertEquals(VideoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("videoId", 0));
    }

    @Test
    public void changeGroupShowsTheSectionsNextVideosAndWrapsAround() throws Exception {
        HomeFragment home = launchHome();
        RecyclerView list = home.currentFragment.recyclerView;
        View section = list.findContainingItemView(shown(list, "热门推荐"));

        // Each tap shows the section's next group of three videos.
        tap(section, "换一换");
        AppHost.waitUntil("the next group", 5000,
                () -> AppHost.texts(section).containsAll(asList("南方来信", "海港故事", "星期六的厨房")));
        assertFalse(AppHost.texts(section).contains("山海之间"));

        // After the last group, the next tap wraps around to the first group.
        tap(section, "换一换");
        AppHost.waitUntil("the first group again", 5000,
                () -> AppHost.texts(section).containsAll(asList("山海之间", "夜行列车", "小镇来客")));
        tap(section, "山海之间");
        assertEquals(1, nextStart().getIntExtra("videoId", 0));
    }

    /** Switches the home pager to the tab and waits for its sections. */
    private static RecyclerView openTab(HomeFragment home, String tab, String firstSection) throws Exception {
        // The tab is picked by its label in the indicator; the wait lasts until the newly selected
        // page shows its first section.
        tap(home.mMagicIndicator, tab);
        AppHost.waitUntil("the tab's sections", 10000, () -> AppHost.texts(home.currentFragment.recyclerView).contains(firstSection));
        // currentFragment is read again after the wait because it changes with the selected tab.
        return home.currentFragment.recyclerView;
    }

    @Test
    public void anotherTabRefreshesFromTheServerWithItsBannerPinnedVideoAndTagLine() throws Exception {
        HomeFragment home = launchHome();
        // The load count before the switch lets the assert below require exactly one new request
        // for the tab.
        int loads = AppHost.server.count("index/getHomeList2");
        RecyclerView list = openTab(home, "电影", "电影精选");
        assertEquals(loads + 1, AppHost.server.count("index/getHomeList2"));

        ViewPager banner = list.findViewById(R.id.vp_banner);
        // The tab's banner has a single page, and clicking it asks for WebActivity with the
        // server's agreement page as its url.
        assertEquals(1, banner.getAdapter().getCount());
        HomeFeedScreens.click(banner.getChildAt(0));
        Intent web = nextStart();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppHost.server.url() + "/agreement.html", web.getStringExtra("url"));

        View grid = list.findContainingItemView(shown(list, "电影精选"));
        assertTrue(AppHost.texts(grid).containsAll(asList("纸飞机", "一只纸飞机飞过城市。", "推荐:", "小镇来客")));
        tap(grid, "纸飞机");
        assertEquals(7, nextStart().getIntExtra("videoId", 0));
        // The pinned "推荐:" line opens its own video, 3, the 小镇来客 shown beside it.
        tap(grid, "推荐:");
        assertEquals(3, nextStart().getIntExtra("videoId", 0));
    }

    @Test
    public void stripCardBigItemAndTwoLineSectionsShowAndOpenTheirVideos() throws Exception {
        RecyclerView list = openTab(launchHome(), "电影", "电影精选");
        // Each later section is reached by scrolling until its header shows, then scoped to its
        // item view.
        scrollTo(list, "院线新片");
        View strip = list.findContainingItemView(shown(list, "院线新片"));
        tap(strip, "小镇来客");
        assertEquals(3, nextStart().getIntExtra("videoId", 0));

        scrollTo(list, "高分佳作");
        View card = list.findContainingItemView(shown(list, "高分佳作"));
        assertTrue(AppHost.texts(card).containsAll(asList("夜行列车", "末班车上的追逐。")));

        scrollTo(list, "今日推荐");
        View big = list.findContainingItemView(shown(list, "今日推荐"));
        assertTrue(AppHost.texts(big).containsAll(asList("动作", "9.1", "夜行列车", "一列夜车，一场追逐。")));
        // Any part of the big item opens its video; the score text 9.1 is tapped here.
        tap(big, "9.1");
        assertEquals(2, nextStart().getIntExtra("videoId", 0));

        scrollTo(list, "大家都在看");
        View twoLines = list.findContainingItemView(shown(list, "大家都在看"));
        // Both lines must show before the second line's title is tapped.
        AppHost.waitUntil("both lines", 5000, () -> AppHost.texts(twoLines).containsAll(asList("山海之间", "南方来信")));
        tap(twoLines, "南方来信");
        assertEquals(4, nextStart().getIntExtra("videoId", 0));
    }

    @Test
    public void aTabWithThreeNavTilesAndAnEmptyRankingListShowsAndSwitchesToIt() throws Exception {
        HomeFragment home = launchHome();
        // The tab's data is changed after launch, so only the load when 电影 is opened sees the
        // three nav tiles.
        AppHost.server.setHome(1, "nav_bars", JsonParser.parseString("[{\"id\": 5, \"name\": \"喜剧\", \"cover\": \"/covers/nav1.png\"},"
                + " {\"id\": 6, \"name\": \"爱情\", \"cover\": \"/covers/nav2.png\"}, {\"id\": 7, \"name\": \"悬疑\", \"cover\": \"/covers/nav3.png\"}]"));
        // One ranking section with two inner lists: 热播榜 holding videos 3, 1 and 5, and 新片榜 holding
        // none.
        AppHost.server.setHome(1, "sections", JsonParser.parseString("[{\"id\": 113, \"name\": \"电影榜\", \"style\": 1, \"line_numer\": 1,"
                + " \"is_select_enlarge\": 1, \"innerDataList\": [{\"inner_id\": 1, \"inner_name\": \"热播榜\", \"video_ids\": [3, 1, 5]},"
                + " {\"inner_id\": 2, \"inner_name\": \"新片榜\", \"video_ids\": []}]}]"));
        RecyclerView list = openTab(home, "电影", "电影榜");
        // Three tiles are not enough for the tile row, so no tile text is drawn.
        assertFalse("a row of four tiles needs four", AppHost.texts(list).contains("喜剧"));

        View card = list.findContainingItemView(shown(list, "电影榜"));
        RecyclerView videos = card.findViewById(R.id.rv_content);
        assertTrue(AppHost.texts(videos).contains("海港故事"));
        tap(card, "新片榜");
        // Switching to the empty inner list must leave the card's list with no child views.
        AppHost.waitUntil("the empty list", 5000, () -> videos.getChildCount() == 0);
    }

    @Test
    public void searchHintShowsOneHotWordAtATimeAndSearchesTheShownOne() throws Exception {
        HomeFragment home = launchHome();
        List<String> words = asList("山海之间", "夜行列车", "小镇来客");
        // Once the hint shows, the hint layout holds exactly one text, and the search box's own
        // hint stays empty.
        AppHost.waitUntil("one hint", 5000, () -> AppHost.texts(home.autoHintLayout).size() == 1);
        List<String> hint = AppHost.texts(home.autoHintLayout);
        assertTrue(TextUtils.isEmpty(home.edtHint.getHint()));
        // The next word follows the shown one cyclically: if 小镇来客 at index 2 shows, (2 + 1) % 3 =
        // 0 picks 山海之间.
        String next = words.get((words.indexOf(hint.get(0)) + 1) % words.size());

        // the hint changes every 10 s
        AppHost.waitUntil("the next hot word", 15000, () -> AppHost.texts(home.autoHintLayout).equals(asList(next)));
        // Tapping the rotating hint searches for the word it shows at that moment, which arrives
        // as the keyword extra.
        tap(home.autoHintLayout, next);
        Intent search = nextStart();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(next, search.getStringExtra("keyword"));
    }

    @Test
    public void aTabThatFailsToLoadShowsTheErrorAndItsRetryLoadsIt() throws Exception {
        HomeFragment home = launchHome();
        // The port is kept so the server can come back at the address the app already uses.
        int port = HomeFeedScreens.serverDown();

        tap(home.mMagicIndicator, "剧集");
        StageHomeFragment page = home.currentFragment;
        // With the server down, the tab's load fails and its page shows the error view instead of
        // sections.
        AppHost.waitUntil("the error view", 10000, () -> page.lyNetError.getVisibility() == View.VISIBLE);
        assertFalse(AppHost.texts(page.recyclerView).contains("热播剧集"));

        HomeFeedScreens.serverUp(port);
        // The error view's retry icon reloads the tab from the restored server, and the error view
        // hides again.
        HomeFeedScreens.click(page.getView().findViewById(R.id.iv_flash));
        AppHost.waitUntil("the tab's sections", 10000, () -> AppHost.texts(page.recyclerView).contains("热播剧集"));
        assertEquals(View.GONE, page.lyNetError.getVisibility());
    }
}
