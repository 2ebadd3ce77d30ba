/*
 * Checks the list screens reached from the home feed: VideoSelectListActivity from a section's
 * "查看更多" link or a nav tile, and VideoSelectMoudleListActivity from the filter icon of the current
 * tab. Each test launches home through HomeFeedScreens and waits for titles to appear in a
 * screen's RecyclerView. It counts requests on the filtered-list path of AppHost's server to prove
 * that a filter pick, a scroll to the end or a retry sent the expected loads.
 * HomeFeedScreens.newProcess after each test leaves no screens listening for the next.
 */
package com.peltaren.video;

import static com.peltaren.video.HomeFeedScreens.click;
import static com.peltaren.video.HomeFeedScreens.launchHome;
import static com.peltaren.video.HomeFeedScreens.nextStart;
import static com.peltaren.video.HomeFeedScreens.scrollTo;
import static com.peltaren.video.HomeFeedScreens.scrollToEnd;
import static com.peltaren.video.HomeFeedScreens.shown;
import static com.peltaren.video.HomeFeedScreens.tap;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.mine.VideoSelectListActivity;
import com.peltaren.video.activity.mine.VideoSelectMoudleListActivity;
import com.peltaren.video.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A module's full list with its filter rows, reached by "more", a nav tile or the filter icon. */
@RunWith(RobolectricTestRunner.class)
public class ModuleListTest {

    @After
    public void leaveNoScreensListening() throws Exception {
        HomeFeedScreens.newProcess();
    }
    /**
     * Path of the filtered list request; the tests read AppHost.server.count on it before and
     * after an action and compare the two numbers.
     */
    private static final String FILTERED = "video2/getFilterVideoList";

    /** Taps "查看更多" on the home tab's first section and waits for its list's first page. */
    private static VideoSelectListActivity openMore(HomeFragment home) throws Exception {
        // The link is looked up inside the item view that shows the section title 热门推荐, so a
        // "查看更多" of another section can't be tapped by mistake.
        RecyclerView feed = home.currentFragment.recyclerView;
        tap(feed.findContainingItemView(shown(feed, "热门推荐")), "查看更多");
        VideoSelectListActivity list = (VideoSelectListActivity) AppHost.startNext();
        // 山海之间 is a title of the unfiltered first page, so its arrival means the first load has
        // been answered.
        AppHost.waitUntil("the first page", 10000, () -> AppHost.texts(list.recyclerView).contains("山海之间"));
        HomeFeedScreens.quiet(FILTERED);
        return list;
    }

    @Test
    public void moreOpensTheSectionsListWithFilterRowsAndAPickReloadsIt() throws Exception {
        VideoSelectListActivity list = openMore(launchHome());
        assertEquals("热门推荐", list.tvTitle.getText().toString());
        List<String> shown = AppHost.texts(list.recyclerView);
        // The filter rows are items of the same RecyclerView as the videos, so their labels are
        // among its texts.
        assertTrue(shown.containsAll(asList("剧情", "喜剧", "动作", "内地", "香港", "美国", "2024", "2023", "更早")));
        assertTrue(shown.containsAll(asList("夜行列车", "小镇来客")));
        int loads = AppHost.server.count(FILTERED);

        // Picking 喜剧 must reload: 山海之间 leaves the list and the server has counted exactly one more
        // filtered request.
        tap(list.recyclerView, "喜剧");
        AppHost.waitUntil("the filtered list", 10000, () -> !AppHost.texts(list.recyclerView).contains("山海之间"));
        assertEquals(loads + 1, AppHost.server.count(FILTERED));
        shown = AppHost.texts(list.recyclerView);
        assertTrue(shown.containsAll(asList("小镇来客", "星期六的厨房")));
        assertFalse(shown.contains("夜行列车"));

        tap(list.recyclerView, "星期六的厨房");
        // getIntExtra falls back to 0, so a start without a videoId extra fails this check too.
        assertEquals(6, nextStart().getIntExtra("videoId", 0));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPagesUntilAnEmptyOne() throws Exception {
        VideoSelectListActivity list = openMore(launchHome());
        int loads = AppHost.server.count(FILTERED);

        // 15 a page: the 16th video comes with page 2, page 3 is empty and ends the list
        scrollToEnd(list.recyclerView);
        // Reaching the end sends page 2; the wait is for the count to rise past the baseline.
        AppHost.waitUntil("page 2", 10000, () -> AppHost.server.count(FILTERED) > loads);
        scrollTo(list.recyclerView, "极地手记 9");
        scrollToEnd(list.recyclerView);
        // Page 3 is the second load after the baseline, and by the comment above it is empty.
        AppHost.waitUntil("page 3", 10000, () -> AppHost.server.count(FILTERED) == loads + 2);
        // After settling, one more scroll to the end must send nothing, since the empty page ended
        // the list; the count stays at baseline plus two and page 2's rows are still shown.
        HomeFeedScreens.settle(1000);
        scrollToEnd(list.recyclerView);
        HomeFeedScreens.settle(1000);
        assertEquals(loads + 2, AppHost.server.count(FILTERED));
        assertTrue(AppHost.texts(list.recyclerView).contains("极地手记 9"));
    }

    @Test
    public void afterAFailedPageAndARetryAFilterPickStillReloadsTheList() throws Exception {
        VideoSelectListActivity list = openMore(launchHome());
        // With the server down the next page fails and the list shows its error view; serverUp
        // later gets the port back.
        int port = HomeFeedScreens.serverDown();
        scrollToEnd(list.recyclerView);
        AppHost.waitUntil("the error view", 10000, () -> list.ly_net_error.getVisibility() == View.VISIBLE);

        HomeFeedScreens.serverUp(port);
        // Clicking iv_flash retries the load, and the error view hides once it is answered.
        click(list.findViewById(R.id.iv_flash));
        AppHost.waitUntil("the list again", 10000, () -> list.ly_net_error.getVisibility() == View.GONE);
        // Scrolling back to the top puts the first page and its filter rows in view again, so the
        // tap on 喜剧 can find its label.
        list.recyclerView.scrollToPosition(0);
        AppHost.waitUntil("the first page", 10000, () -> AppHost.texts(list.recyclerView).contains("山海之间"));
        tap(list.recyclerView, "喜剧");
        // Both conditions must hold at once: the server's filtered count is exactly 2 and 山海之间 has
        // left the list, so the pick reloaded the list after the failure and retry.
        AppHost.waitUntil("the filtered list", 10000, () -> AppHost.server.count(FILTERED) == 2
                && !AppHost.texts(list.recyclerView).contains("山海之间"));
        assertTrue(AppHost.texts(list.recyclerView).containsAll(asList("小镇来客", "星期六的厨房")));
    }

    @Test
    public void aNavTileOpensItsCategorysList() throws Exception {
        HomeFragment home = launchHome();
        // The nav tile 剧集 sits in the home tab's feed; its list shows that category's titles,
        // checked against 山海之间, which it must not hold.
        tap(home.currentFragment.recyclerView, "剧集");
        VideoSelectListActivity list = (VideoSelectListActivity) AppHost.startNext();
        AppHost.waitUntil("the list", 10000, () -> AppHost.texts(list.recyclerView).contains("南方来信"));
        assertEquals("剧集", list.tvTitle.getText().toString());
        List<String> shown = AppHost.texts(list.recyclerView);
        assertTrue(shown.containsAll(asList("海港故事", "星期六的厨房")));
        assertFalse(shown.contains("山海之间"));
    }

    @Test
    public void theFilterIconOpensTheCurrentTabsListAndAPickReloadsIt() throws Exception {
        HomeFragment home = launchHome();
        // The tab is switched through the indicator first so that 电影 is the current tab when the
        // filter icon is clicked; 电影精选 appearing shows the tab's feed has loaded.
        tap(home.mMagicIndicator, "电影");
        AppHost.waitUntil("the tab", 10000, () -> AppHost.texts(home.currentFragment.recyclerView).contains("电影精选"));
        click(home.ivSelect);
        VideoSelectMoudleListActivity list = (VideoSelectMoudleListActivity) AppHost.startNext();
        AppHost.waitUntil("the list", 10000, () -> AppHost.texts(list.recyclerView).contains("夜行列车"));
        assertEquals("电影", list.tvTitle.getText().toString());
        assertTrue(AppHost.texts(list.recyclerView).containsAll(asList("山海之间", "小镇来客")));
        assertFalse(AppHost.texts(list.recyclerView).contains("南方来信"));

        // 动作 narrows the list: 夜行列车 stays while 山海之间 and 小镇来客 leave.
        tap(list.recyclerView, "动作");
        AppHost.waitUntil("the filtered list", 10000, () -> !AppHost.texts(list.recyclerView).contains("山海之间"));
        assertTrue(AppHost.texts(list.recyclerView).contains("夜行列车"));
        assertFalse(AppHost.texts(list.recyclerView).contains("小镇来客"));
    }
}
