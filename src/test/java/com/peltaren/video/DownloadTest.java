/*
 * Robolectric tests for downloading episodes from a video's detail page and then managing them on
 * the downloads screens. Each test calls DeviceHost.prepare for a new process with mounted storage
 * and HTTP connections, and only then opens the download repository. The download helper taps
 * episodes in the detail page's download panel. waitRecorded polls the repository until a given
 * number of rows has a given status. Finished rows have status 1, 100 percent and the full
 * 16044-byte file. Tests that need a download still running turn on the slow network and wait for
 * a status 0 row instead.
 */
package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.inf.IEntity;
import com.google.android.exoplayer2.Player;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.activity.mine.DownloadActivity;
import com.peltaren.video.activity.mine.DownloadSecActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.database.VideoDownloadRepository;

/**
 * Downloading episodes from the detail page, and managing the downloads (pause,
 * resume, delete, offline play, one video's episodes), with the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private VideoDownloadRepository downloads;

    @Before
    public void phone() throws Exception {
        DeviceHost.prepare();
        // The repository is built after prepare so that it opens the database in this test's new
        // data folder, not one left by an earlier test.
        downloads = new VideoDownloadRepository();
    }

    @After
    public void endProcess() throws Exception {
        AppHost.newProcess();
    }

    /** Opens the video's detail page, opens its download panel and taps the episodes there. */
    private static VideoDetailsActivity download(MainActivity main, String title, String... episodes) throws Exception {
        VideoDetailsActivity detail = WatchScreens.openDetail(main, title);
        // prepare grants only INTERNET, so the storage permission is granted here, just before the
        // panel that asks for it.
        DeviceHost.allowStorage();
        WatchScreens.tap(detail, "下载");
        // With the episodes "第1集" and "第2集", i = 0 taps 第1集 at once. For i = 1 the loop first
        // waits up to 10 s for 第1集 to show as downloaded, then taps 第2集.
        for (int i = 0; i < episodes.length; i++) {
            if (i > 0) {
                // the user taps the next episode once the list marks the last one downloaded (a tap
                // while the list is being redrawn finds no row position and is let go)
                String last = episodes[i - 1];
                // The episode is copied into the local last because a lambda can only capture an
                // effectively final variable, and i changes.
                AppHost.waitUntil(last + " marked downloaded", 10000, () -> downloaded(detail.rvDownloadContent, last));
            }
            WatchScreens.tap(detail.rvDownloadContent, episodes[i]);
        }
        return detail;
    }

    /** Whether the list's row that shows the episode shows it downloaded. */
    private static boolean downloaded(RecyclerView list, String episode) {
        View shown = AppHost.find(list, episode);
        // A null view means no row shows the episode yet, and the method returns false so the wait
        // keeps polling. isShown is true only if the icon and all its ancestors are visible.
        return shown != null && WatchScreens.rowOf(list, shown).findViewById(R.id.iv_downloaded).isShown();
    }

    private void waitRecorded(int count, int status) throws InterruptedException {
        try {
            // The count must match exactly, so finding more rows than expected also keeps the wait
            // going until it fails.
            AppHost.waitUntil(count + " downloads of status " + status, 10000, () -> downloads.queryByEq("status", status).size() == count);
        } catch (AssertionError e) {
            // On a timeout, the rows of both statuses are added to the message, for example
            // "(recorded: 1 of status 0, 0 of status 1)". This tells a stalled download apart from
            // a missing row.
            throw new AssertionError(e.getMessage() + " (recorded: " + downloads.queryByEq("status", 0).size() + " of status 0, "
                    + downloads.queryByEq("status", 1).size() + " of status 1)");
        }
    }

    /** The home tab's download icon opens the downloads screen. */
    private static DownloadActivity openDownloads(MainActivity main) throws InterruptedException {
        WatchScreens.click(main.findViewById(R.id.ly_home));
        WatchScreens.click(main.findViewById(R.id.iv_download));
        // Returns the activity the icon's click started. The cast fails if some other screen
        // opened.
        return (DownloadActivity) AppHost.startNext();
    }

    @Test
    public void anEpisodeDownloadsAndTheServerHearsOfIt() throws Exception {
        download(AppHost.launch(), "山海之间", "正片");

        waitRecorded(1, 1);
        VideoDownloadBean row = downloads.queryByEq("status", 1).get(0);
        assertEquals("1_11", row.getId());
        assertEquals(100, row.getPercent());
        assertTrue(row.getPath().endsWith("/ysdq/vedio_1_11.mp4"));
        // The length must equal the served file's size exactly, so a truncated file fails.
        assertEquals(16044, new File(row.getPath()).length());
        // The statistic request is sent separately from the download, so it is polled rather than
        // asserted at once.
        AppHost.waitUntil("the download statistic", 5000, () -> AppHost.server.count("statistics/downloadVideo") == 1);
    }

    @Test
    public void aSecondTapOnADownloadedEpisodeStartsNoSecondTask() throws Exception {
        VideoDetailsActivity detail = download(AppHost.launch(), "山海之间", "正片");
        waitRecorded(1, 1);
        // Keeps the fetch count at this point, so the equality below shows that the second tap
        // fetched nothing more.
        int fetched = AppHost.server.count("media/1-1-11.wav");

        WatchScreens.tap(detail.rvDownloadContent, "正片");
        AppHost.waitUntil("the answer", 5000, () -> "视频已下载".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, downloads.queryByEq("vid", 1).size());
        assertEquals(fetched, AppHost.server.count("media/1-1-11.wav"));
    }

    @Test
    public void aRunningDownloadPausesAndResumes() throws Exception {
        // At 256 bytes every 0.2 s, the 16044 bytes take 63 reads, about 12.6 s. The download is
        // therefore still running when the list opens.
        DeviceHost.slowNetwork(true);
        VideoDetailsActivity detail = download(AppHost.launch(), "山海之间", "正片");
        waitRecorded(1, 0);
        WatchScreens.tap(detail, "查看下载");
        Activity list = AppHost.startNext();
        // The task id is read from the row so that Aria's own entity for this task can be checked
        // later.
        long task = downloads.queryByEq("vid", 1).get(0).getTaskId();

        WatchScreens.tap(list, "山海之间正片");
        WatchScreens.waitFor(list, "暂停");
        // Both Aria's entity state and the repository's status_stopstar column must show the pause
        // before the test resumes.
        AppHost.waitUntil("the paused task", 5000, () -> Aria.download(list).getDownloadEntity(task).getState() == IEntity.STATE_STOP
                && downloads.queryByEq("status_stopstar", 1).size() == 1);
        // Full speed is restored before the resume so that the remaining bytes arrive within
        // waitRecorded's 10 s.
        DeviceHost.slowNetwork(false);
        WatchScreens.tap(list, "山海之间正片");

        waitRecorded(1, 1);
        assertEquals(16044, new File(downloads.queryByEq("vid", 1).get(0).getPath()).length());
        // The whole window is searched, since the finished row appears in a different list from
        // the running one.
        AppHost.waitUntil("the row among the finished", 5000,
                () -> WatchScreens.find(list.getWindow().getDecorView(), "山海之间") != null);
    }

    @Test
    public void deletingARunningDownloadCancelsIt() throws Exception {
        DeviceHost.slowNetwork(true);
        VideoDetailsActivity detail = download(AppHost.launch(), "山海之间", "正片");
        waitRecorded(1, 0);
        WatchScreens.tap(detail, "查看下载");
        DownloadActivity list = (DownloadActivity) AppHost.startNext();
        long task = downloads.queryByEq("vid", 1).get(0).getTaskId();

        WatchScreens.tap(list, "编辑");
        WatchScreens.click(WatchScreens.rowOf(list.downloadingFragment.mRecyclerView, "山海之间正片").findViewById(R.id.cb_item_act_collection));
        // The delete label counts the checked rows, so with one row checked it reads 删除(1).
        WatchScreens.tap(list, "删除(1)");

        // The repository row is gone as soon as the tap returns, while Aria's task is only polled
        // until its entity becomes null.
        assertTrue(downloads.queryByEq("vid", 1).isEmpty());
        AppHost.waitUntil("the cancelled task", 5000, () -> Aria.download(list).getDownloadEntity(task) == null);
    }

    @Test
    public void aFinishedDownloadIsDeletedWithItsFile() throws Exception {
        MainActivity main = AppHost.launch();
        download(main, "山海之间", "正片");
        waitRecorded(1, 1);
        String path = downloads.queryByEq("vid", 1).get(0).getPath();

        // The download is finished, so its row is in downloadedFragment rather than
        // downloadingFragment.
        DownloadActivity list = openDownloads(main);
        WatchScreens.tap(list, "编辑");
        WatchScreens.click(WatchScreens.rowOf(list.downloadedFragment.mRecyclerView, "山海之间").findViewById(R.id.cb_item_act_collection));
        WatchScreens.tap(list, "删除(1)");

        assertTrue(downloads.queryByEq("vid", 1).isEmpty());
        assertFalse(new File(path).exists());
        // With its only row deleted, the finished list shows its placeholder.
        assertEquals(View.VISIBLE, list.downloadedFragment.mTvPlaceholder.getVisibility());
    }

    @Test
    public void aDownloadedEpisodePlaysOffline() throws Exception {
        MainActivity main = AppHost.launch();
        download(main, "山海之间", "正片");
        waitRecorded(1, 1);
        String path = downloads.queryByEq("vid", 1).get(0).getPath();
        // With the server stopped, playback can only come from the stored file. The media item's
        // URI is then compared with that path.
        AppHost.server.stop();

        WatchScreens.tap(openDownloads(main), "山海之间");
        VideoDetailsDownloadActivity page = (VideoDetailsDownloadActivity) AppHost.startNext();
        AppHost.waitUntil("the local file playing", 10000,
                () -> page.player.getPlayer().getPlaybackState() == Player.STATE_READY);
        assertEquals(path, page.player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void aVideosEpisodesHaveTheirOwnList() throws Exception {
        MainActivity main = AppHost.launch();
        download(main, "海港故事", "第1集", "第2集");
        waitRecorded(2, 1);

        // A video with several episodes opens DownloadSecActivity, which lists its episodes,
        // instead of playing.
        WatchScreens.tap(openDownloads(main), "海港故事");
        DownloadSecActivity episodes = (DownloadSecActivity) AppHost.startNext();
        WatchScreens.waitFor(episodes, "第1集");
        WatchScreens.tap(episodes, "第2集");
        VideoDetailsActivity detail = (VideoDetailsActivity) AppHost.startNext();
        // 第2集 of 海港故事 arrives as video 5 with historyIndex 1, and with the flag that marks the
        // page as opened from downloads.
        assertEquals(5, detail.videoId);
        assertEquals(1, detail.historyIndex);
        assertTrue(detail.fromDownload);
    }
}
