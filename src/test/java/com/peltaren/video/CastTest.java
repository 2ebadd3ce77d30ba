package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.view.View;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.SearchTvActivity;
import com.peltaren.video.activity.VideoDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;

/**
 * Casting the detail page's video to a TV through the picker, the cast overlay, the next
 * episode and back to the phone; a TV that cannot read the media.
 */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    /** Casting finds TVs on the same WiFi: the phone is on WiFi, with a TV on the network. */
    @Before
    public void phone() throws Exception {
        DeviceHost.prepare();
        DeviceHost.onWifi();
        System.setProperty(LelinkSourceSDK.RECEIVERS_PROPERTY, "客厅电视");
    }

    @After
    public void noTv() throws Exception {
        System.clearProperty(LelinkSourceSDK.RECEIVERS_PROPERTY);
        AppHost.newProcess();
    }

    /** The TV reads the length of the episode's media (the stand-in server's media last 1 s). */
    private static void tvReads(String episode) {
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(AppHost.server.url() + "/media/5-1-" + episode + ".wav", new HashMap<>()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
    }

    /** From the detail page of 海港故事, the cast icon opens the picker; the user taps the TV. */
    private static SearchTvActivity castToTheTv(VideoDetailsActivity detail) throws InterruptedException {
        WatchScreens.click(detail.findViewById(R.id.ivScreen));
        SearchTvActivity picker = (SearchTvActivity) AppHost.startNext();
        WatchScreens.tap(picker, "客厅电视");
        return picker;
    }

    /** The phone's player plays (from where the TV was) and the cast overlay is gone. */
    private static void phonePlaysAgain(VideoDetailsActivity detail) throws InterruptedException {
        AppHost.waitUntil("the phone playing again", 5000, () -> detail.player.getPlayer().getPlayWhenReady()
                && detail.player.getPlayer().getCurrentMediaItem() != null && detail.clToup.getVisibility() == View.GONE);
    }

    @Test
    public void anEpisodeCastsThenTheNextAndPlaybackComesBack() throws Exception {
        VideoDetailsActivity detail = WatchScreens.openDetail(AppHost.launch(), "海港故事");
        tvReads("51");
        tvReads("52");
        SearchTvActivity picker = castToTheTv(detail);

        AppHost.waitUntil("the picker closing", 5000, picker::isFinishing);
        AppHost.waitUntil("the cast overlay", 5000, () -> detail.clToup.getVisibility() == View.VISIBLE);
        assertTrue(AppHost.texts(detail.clToup).contains("正在投屏播放"));
        assertFalse(detail.player.isPlaying());
        assertEquals("客厅电视", LelinkSourceSDK.getInstance().getConnectInfos().get(0).getName());

        AppHost.waitUntil("the next episode on the TV", 5000, () -> detail.currentSubsetIndex == 1);
        assertTrue(detail.playUrlValue.endsWith("/media/5-1-52.wav"));

        WatchScreens.tap(detail.clToup, "退出投屏");
        assertTrue(LelinkSourceSDK.getInstance().getConnectInfos().isEmpty());
        phonePlaysAgain(detail);
    }

    @Test
    public void aTvThatCannotReadTheMediaShowsTheFailure() throws Exception {
        VideoDetailsActivity detail = WatchScreens.openDetail(AppHost.launch(), "海港故事");
        SearchTvActivity picker = castToTheTv(detail);

        WatchScreens.waitFor(picker, "投屏失败");
        assertEquals(View.VISIBLE, picker.rlError.getVisibility());
        assertFalse(picker.isFinishing());
        assertTrue(SearchTvActivity.getCurrentUrl(picker).endsWith("/media/5-1-51.wav?download=1"));
        assertNull(detail.selectedDevice);
    }

    @Test
    public void anEpisodeTheTvCannotReadGoesBackToThePhone() throws Exception {
        VideoDetailsActivity detail = WatchScreens.openDetail(AppHost.launch(), "海港故事");
        tvReads("51");
        castToTheTv(detail);
        AppHost.waitUntil("the cast overlay", 5000, () -> detail.clToup.getVisibility() == View.VISIBLE);

        AppHost.waitUntil("the failed episode", 5000, () -> "该集数投放失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(detail.selectedDevice);
        phonePlaysAgain(detail);
    }
}
