/*
 * Opens the full rankings and a topic through the "more" links of their home sections and checks
 * what those screens show. Both screens are reached through more, which scrolls the home feed to
 * the link and taps it inside its own section's row. AppHost.startNext then starts the screen the
 * app asked for. Lists are checked with inOrder, which needs the given texts back to back in drawn
 * order. The failing-load test stops the server with serverDown and brings it back on the same
 * port with serverUp, so the app's configured address stays valid.
 */
package com.peltaren.video;

import static com.peltaren.video.HomeFeedScreens.click;
import static com.peltaren.video.HomeFeedScreens.launchHome;
import static com.peltaren.video.HomeFeedScreens.nextStart;
import static com.peltaren.video.HomeFeedScreens.scrollTo;
import static com.peltaren.video.HomeFeedScreens.shown;
import static com.peltaren.video.HomeFeedScreens.tap;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.HomeRankingActivity;
import com.peltaren.video.activity.HomeTopicActivity;
import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.RankingStageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The rankings and a topic, opened from their home sections' "more". */
@RunWith(RobolectricTestRunner.class)
public class RankingTopicTest {

    /**
     * A new process after each test keeps this test's screens off the event bus for the next one.
     */
    @After
    public void leaveNoScreensListening() throws Exception {
        HomeFeedScreens.newProcess();
    }

    /** Taps the "more" link of the home section with the given title. */
    private static void more(HomeFragment home, String section, String more) throws Exception {
        // The feed of the home tab's current page, where the ranking and topic sections sit.
        RecyclerView feed = home.currentFragment.recyclerView;
        scrollTo(feed, more);
        // The tap is confined to the row that holds the section's title, because other sections
        // can show the same link text.
        tap(feed.findContainingItemView(shown(feed, section)), more);
    }

    private static RecyclerView rankingList(HomeRankingActivity ranking, int tab) {
        // Each tab's fragment keeps its own list, so tab 0 and tab 1 are checked apart.
        return ((RankingStageFragment) ranking.mFragments.get(tab)).mRecyclerView;
    }

    private static boolean inOrder(View view, String... texts) {
        // indexOfSubList needs the texts consecutive. For example, "小镇来客" followed by "热播" passes
        // only when that tag is drawn directly after that title.
        return Collections.indexOfSubList(AppHost.texts(view), asList(texts)) >= 0;
    }

    @Test
    public void rankingsShowEachTabsListInItsOrderAndARowOpensItsVideo() throws Exception {
        more(launchHome(), "热度榜", "完整榜单");
        HomeRankingActivity ranking = (HomeRankingActivity) AppHost.startNext();
        // Waits for both tabs, since each list fills only after its response arrives; two
        // fragments must exist before either is read.
        AppHost.waitUntil("the tabs' lists", 10000, () -> ranking.mFragments.size() == 2
                && inOrder(rankingList(ranking, 0), "小镇来客", "热播", "山海之间", "新片")
                && inOrder(rankingList(ranking, 1), "夜行列车", "高分", "星期六的厨房", "新剧"));
        assertTrue(AppHost.texts(ranking.magicIndicator).containsAll(asList("热播榜", "好评榜")));
        assertEquals(0, ranking.viewPager.getCurrentItem());

        tap(ranking.magicIndicator, "好评榜");
        assertEquals(1, ranking.viewPager.getCurrentItem());
        tap(rankingList(ranking, 1), "星期六的厨房");
        assertEquals(6, nextStart().getIntExtra("videoId", 0));
    }

    @Test
    public void rankingsThatFailToLoadShowTheErrorAndItsRetryLoadsThem() throws Exception {
        HomeFragment home = launchHome();
        // Stopped after the home feed loaded, so only the rankings request fails.
        int port = HomeFeedScreens.serverDown();
        more(home, "热度榜", "完整榜单");
        HomeRankingActivity ranking = (HomeRankingActivity) AppHost.startNext();
        AppHost.waitUntil("the error view", 10000, () -> ranking.ly_net_error.getVisibility() == View.VISIBLE);

        HomeFeedScreens.serverUp(port);
        // The retry button must reload the lists and hide the error view again.
        click(ranking.findViewById(R.id.iv_flash));
        AppHost.waitUntil("the first list", 10000, () -> ranking.mFragments.size() == 2
                && inOrder(rankingList(ranking, 0), "小镇来客", "热播", "山海之间"));
        assertEquals(View.GONE, ranking.ly_net_error.getVisibility());
    }

    @Test
    public void topicShowsItsNameIntroductionAndVideos() throws Exception {
        more(launchHome(), "专题：城市夜色", "进入专题");
        HomeTopicActivity topic = (HomeTopicActivity) AppHost.startNext();
        AppHost.waitUntil("the topic", 10000, () -> AppHost.texts(topic.mRecyclerView).contains("夜里发生的几个故事。"));
        assertEquals("城市夜色", topic.toolbar_username.getText().toString());
        assertTrue(AppHost.texts(topic.mRecyclerView).toString(), inOrder(topic.mRecyclerView, "夜里发生的几个故事。", "夜行列车", "高分", "纸飞机"));
        // The last video sits below the screen, so scrolling to it shows every topic video loads
        // into the list.
        scrollTo(topic.mRecyclerView, "海港故事");

        tap(topic.mRecyclerView, "纸飞机");
        assertEquals(7, nextStart().getIntExtra("videoId", 0));
    }
}
