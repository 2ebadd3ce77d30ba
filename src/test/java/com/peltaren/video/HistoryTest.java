/*
 * Checks the watch history through HistoryActivity and the Mine tab's preview, against rows saved
 * by playing an episode or written straight into VideoHistoryRepository. watched builds a row
 * whose insert time is counted back in whole days, so a test can place rows inside or outside the
 * 7-day window and in either is_google_user mode. openHistory reaches the list from the home tab's
 * history icon, and the detail page's playing media is read through playing. DeviceHost.prepare
 * runs before each test and AppHost.newProcess after it.
 */
package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.mine.HistoryActivity;
import com.peltaren.video.bean.response.VideoHistoryBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.database.VideoHistoryRepository;

/** The watch history (its screen and the Mine tab's preview), its 7 days and deleting. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Milliseconds in one day; the long literal makes daysAgo * DAY a long product.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Recreated before each test; the asserts read back through it what the screens deleted.
     */
    private VideoHistoryRepository history;

    @Before
    public void phone() throws Exception {
        DeviceHost.prepare();
        history = new VideoHistoryRepository();
    }

    @After
    public void endProcess() throws Exception {
        AppHost.newProcess();
    }

    /**
     * The history icon is on the home tab, so that tab is selected first; the activity the tap
     * started is returned.
     */
    private static HistoryActivity openHistory(MainActivity main) throws InterruptedException {
        WatchScreens.click(main.findViewById(R.id.ly_home));
        WatchScreens.click(main.findViewById(R.id.iv_his));
        return (HistoryActivity) AppHost.startNext();
    }

    /** A row the detail page would have saved, watched the given days ago in the given mode. */
    private void watched(int id, String title, int daysAgo, int googleUser) {
        VideoHistoryBean row = new VideoHistoryBean();
        row.setId(id);
        row.setTitle(title);
        row.setCover(AppHost.server.url() + "/covers/v" + id + ".png");
        row.setDes("上次观看至00:00");
        row.setIs_google_user(googleUser);
        // The insert time is now minus whole days: daysAgo 8 puts the row 8 × 86,400,000 ms back,
        // outside a 7-day window.
        row.setInsert_time(System.currentTimeMillis() - daysAgo * DAY);
        history.save(row);
    }

    private static String playing(VideoDetailsActivity detail) throws InterruptedException {
        // The media item is set only after the detail page loads, so the test waits up to 5 s
        // before reading its URI.
        AppHost.waitUntil("the player's media", 5000, () -> detail.player.getPlayer().getCurrentMediaItem() != null);
        return detail.player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void aWatchedEpisodeIsListedAndResumedFromTheHistory() throws Exception {
        DeviceHost.onWifi();
        MainActivity main = AppHost.launch();
        VideoDetailsActivity detail = WatchScreens.openDetail(main, "海港故事");
        // Tapping the episode records it in the history, which the Mine tab's preview then shows
        // as "上次观看至第2集".
        WatchScreens.tap(detail, "第2集");

        WatchScreens.click(main.findViewById(R.id.ly_mine));
        View preview = main.findViewById(R.id.ly_his_content);
        WatchScreens.waitFor(preview, "上次观看至第2集");
        assertTrue(AppHost.texts(preview).contains("海港故事"));

        HistoryActivity list = openHistory(main);
        WatchScreens.waitFor(list, "上次观看至第2集");
        WatchScreens.tap(list, "海港故事");
        VideoDetailsActivity resumed = (VideoDetailsActivity) AppHost.startNext();
        // Opening the row from the list resumes the recorded episode, whose media path the player
        // now holds.
        assertTrue(playing(resumed).endsWith("/media/5-1-52.wav"));
    }

    @Test
    public void onlyTheLastSevenDaysOfThisModeAreShown() throws Exception {
        MainActivity main = AppHost.launch();
        // Only row 1 is both within 7 days and in mode 0; row 2 is 8 days old and rows 3 to 5 are
        // in mode 1.
        watched(1, "山海之间", 1, 0);
        watched(2, "夜行列车", 8, 0);
        watched(3, "小镇来客", 0, 1);   // the newest three rows are of the other mode
        watched(4, "海港故事", 0, 1);
        watched(5, "纸飞机", 0, 1);

        HistoryActivity list = openHistory(main);
        WatchScreens.waitFor(list, "山海之间");
        // Searching the whole window, not only the list, proves the excluded titles are drawn
        // nowhere on the screen.
        assertNull(WatchScreens.find(list.getWindow().getDecorView(), "夜行列车"));
        assertNull(WatchScreens.find(list.getWindow().getDecorView(), "小镇来客"));

        WatchScreens.click(main.findViewById(R.id.ly_mine));
        View preview = main.findViewById(R.id.ly_his_content);
        WatchScreens.waitFor(preview, "山海之间");
        assertFalse(AppHost.texts(preview).contains("夜行列车"));
        assertFalse(AppHost.texts(preview).contains("小镇来客"));
    }

    @Test
    public void rowsAreDeletedInEditModeAndBySwiping() throws Exception {
        MainActivity main = AppHost.launch();
        watched(1, "山海之间", 0, 0);
        watched(2, "夜行列车", 1, 0);
        HistoryActivity list = openHistory(main);

        WatchScreens.tap(list, "编辑");
        // Checking one row's box makes the delete button read "删除(1)", the count of checked rows.
        WatchScreens.click(WatchScreens.rowOf(list.mRecyclerView, "夜行列车").findViewById(R.id.cb_item_act_collection));
        WatchScreens.tap(list, "删除(1)");
        // The repository confirms that the deletion was stored, not only removed from the list.
        List<VideoHistoryBean> left = history.queryRecentByDays(7);
        assertEquals(1, left.size());
        assertEquals("山海之间", left.get(0).getTitle());

        View row = WatchScreens.rowOf(list.mRecyclerView, "山海之间");
        // The swipe's delete button is the first child of the row's first child and stays hidden
        // until the row is dragged.
        View delete = ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0);
        assertFalse(delete.isShown());
        // Dragging half the row's width to the left uncovers the delete button.
        AppHost.drag(row, -row.getWidth() / 2);
        WatchScreens.click(delete);
        assertTrue(history.queryRecentByDays(7).isEmpty());
        // With no rows left, the list shows its empty text.
        WatchScreens.waitFor(list, "暂无数据");
    }
}
