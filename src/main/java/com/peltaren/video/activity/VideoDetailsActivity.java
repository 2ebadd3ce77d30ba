/*
 * Extends the inherited detail page with three things: a VideoPlayAdapter header that replaces the
 * inherited download header, a load countdown for each line shown, and static and instance
 * accessors that the listeners in app.video.listener use to read and change the page's state.
 * Launch goes through startDetailActivityFromDownload, which picks this page or the Google variant
 * from is_audit. Whenever showData, showError or bindVideoDetailStatic runs, bindHeader copies the
 * inherited header data into playAdapter, and the adapter's clicks come back through the
 * VideoPlayListener methods.
 */
package com.peltaren.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.peltaren.video.adapter.VideoPlayAdapter;
import com.peltaren.video.adapter.VideoPlayDownloadAdapter;
import com.peltaren.video.bean.response.PlayVideoDetailBean;
import com.peltaren.video.bean.response.VideoHistoryBean;
import com.peltaren.video.bean.response.VideoResBean;
import com.peltaren.video.google.GoActVideoDetailsActivity;
import com.sunfusheng.marqueeview.MarqueeView;

import app.ads.helper.VideoSelectPopup;
import app.cache.UserCache;
import app.database.VideoHistoryRepository;
import app.video.listener.LoadVideoDetailTask;
import app.video.listener.PlayCountdownTimer;
import app.video.listener.SubsetSelectRunnable;
import app.video.listener.VideoSelectListener;

import java.util.List;

/**
 * The native player page every video list opens. It is the page VideoDetailsDownloadActivity
 * implements (detail, lines, episodes, recommendations, player, cast, downloads, history), bound
 * to its own views by VideoDetailsActivity_ViewBinding and headed by a VideoPlayAdapter, whose
 * episode strip, download, episode tab and line switch it answers.
 */
public class VideoDetailsActivity extends VideoDetailsDownloadActivity implements VideoPlayAdapter.VideoPlayListener {

    public ConstraintLayout layoutVideo;
    public TextView tvBack;
    public LinearLayout controllerTop;
    public ImageView mIvScreen;
    //横屏手势快进进度
    public LinearLayout lyClickPro;
    public TextView tvToTime;
    public TextView tvTotalTime;
    public MarqueeView tvTip;
    public MarqueeView tvTipL;

    /**
     * Final and created with the page, so onCreate can put it into the adapter list before any
     * data arrives.
     */
    public final VideoPlayAdapter playAdapter = new VideoPlayAdapter();
    public int countdownState = 0;
    /**
     * Replaced in showDetail and cancelled there and in onDestroy, so no more than one timer is
     * running at a time.
     */
    private PlayCountdownTimer countdownTimer;

    /**
     * Opens the page with no history episode by passing -1.
     */
    public static void startDetailActivityWithId(Context context, String title, String cover, int videoId) {
        startDetailActivityWithHistory(context, title, cover, videoId, -1);
    }

    /**
     * Same launch as startDetailActivityWithHistory.
     */
    public static void start(Context context, String title, String cover, int videoId, int history) {
        startDetailActivityWithHistory(context, title, cover, videoId, history);
    }

    /**
     * Used when the page is not opened from the download list, so fromDownload is false.
     */
    public static void startDetailActivityWithHistory(Context context, String title, String cover, int videoId, int history) {
        startDetailActivityFromDownload(context, title, cover, videoId, history, false);
    }

    /**
     * is_audit 0 opens this page and any other value the Google variant. The extras are the ones
     * readIntent reads; history -1 means no episode from the history.
     */
    public static void startDetailActivityFromDownload(Context context, String title, String cover, int videoId, int history, boolean fromDownload) {
        // The audit flag is read when the intent is built, so the class chosen follows the config
        // cached in UserCache at that moment.
        Intent intent = new Intent(context, UserCache.getInstance().getAppConfig().getIs_audit() == 0 ? VideoDetailsActivity.class : GoActVideoDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("videoId", videoId);
        intent.putExtra("cover", cover);
        // These keys must match the ones readIntent reads, including histryIndex as spelled.
        intent.putExtra("histryIndex", history);
        intent.putExtra("isFromDownload", fromDownload);
        context.startActivity(intent);
    }

    /**
     * The inherited page is built first; then this page's header takes the place of the inherited
     * one in the detail list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate fills adapters and playDownloadAdapter, which the next lines depend on.
        super.onCreate(savedInstanceState);
        playAdapter.setListener(this);
        // playDownloadAdapter must already be in adapters; otherwise indexOf returns -1 and set
        // throws IndexOutOfBoundsException. With it present, the play header takes exactly its
        // position.
        adapters.set(adapters.indexOf(playDownloadAdapter), playAdapter);
        // The list is passed again so the delegate adapter uses the list that holds the replaced
        // entry.
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * Each line put on the page (the first one, or one picked by hand) starts the countdown that
     * suggests another line when the video is still loading after show_change_tipetime seconds.
     */
    @Override
    public void showDetail(PlayVideoDetailBean detailBean, String lineName, boolean isChangeLine) {
        // Cancelling the previous timer first keeps a line change from leaving the old countdown
        // running.
        if (countdownTimer != null) countdownTimer.cancel();
        // The config value is in seconds and the timer ticks once a second; for example, 8 gives
        // an 8000 ms countdown. The 1000L makes the product a long.
        countdownTimer = new PlayCountdownTimer(this, UserCache.getInstance().getAppConfig().getShow_change_tipetime() * 1000L, 1000L);
        countdownTimer.start();
        runBindOnUi(detailBean, lineName, isChangeLine);
    }

    @Override
    public void onDestroy() {
        // Cancelled and cleared before the inherited teardown, so the timer cannot finish on a
        // page that is being destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }

    public void runBindOnUi(PlayVideoDetailBean detailBean, String lineName, boolean isChangeLine) {
        // runOnUiThread runs LoadVideoDetailTask at once when already on the UI thread and
        // otherwise posts it, so showDetail may be called from any thread.
        runOnUiThread(new LoadVideoDetailTask(this, detailBean, lineName, isChangeLine));
    }

    /**
     * Copies what bindVideoDetail and the collect results put into the inherited header data into
     * this page's header. The download button shows only outside audit mode.
     */
    public final void bindHeader() {
        // Reads the inherited data, so it must run after that data is updated; each caller in this
        // class calls it after super.showData, super.showError or bindVideoDetail.
        VideoPlayDownloadAdapter.PlayInfo data = playDownloadAdapter.getData();
        VideoPlayAdapter.VideoPlayInfo header = playAdapter.getHeader();
        header.setCollected(data.isCollected());
        header.setTitle(data.getTitle());
        header.setRemark(data.getNote());
        header.setArea(data.getArea());
        header.setTime(data.getTime());
        header.setDetail(data.getDetail());
        // The score comes from the inherited price field.
        header.setScore(data.getPrice());
        header.setEpisodes(data.getSubsetList());
        header.setResources(data.resources);
        header.setLine(data.getLineName());
        header.setSourceShown(UserCache.getInstance().getAppConfig().getIs_audit() == 0);
        // One full refresh redraws the header after all fields are set.
        playAdapter.notifyDataSetChanged();
    }

    @Override
    public void showData(Object data) {
        // super.showData updates the inherited header data first, then bindHeader copies it.
        super.showData(data);
        bindHeader();
    }

    @Override
    public void showError(Object errorMsg) {
        // Errors also refresh the header, so it shows whatever the inherited error handling left
        // in the data.
        super.showError(errorMsg);
        bindHeader();
    }

    @Override
    public void onEpisodeClick(int videoId) {
        runOnUiThread(new SubsetSelectRunnable(this, videoId));
    }

    @Override
    public void onDownloadClick() {
        // Download and collect clicks from the header reuse the inherited actions.
        onDownload();
    }

    @Override
    public void onIncludeClick() {
        onInclude();
    }

    /**
     * Opens the grid of all episodes under the detail list.
     */
    @Override
    public void onSelectTabClick() {
        // Shows no popup until the detail and its video are loaded.
        if (detailBean == null || detailBean.getVideoBean() == null) return;
        // The popup is stored in the inherited videoSelectPopup field, which replaces any earlier
        // one; episode picks go to VideoSelectListener.
        videoSelectPopup = VideoSelectPopup.showVideoSelectPopup(this, mRecyclerView, detailBean.getVideoBean().getSubset_list(), new VideoSelectListener(this));
        videoSelectPopup.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onSourceSwitch(List<VideoResBean> resources, String line) {
        // Line switching reuses the inherited source dialog, with the resources and current line
        // taken from the header.
        showSourceDialog(resources, line);
    }

    /* Accessors to this page's state and steps for the listeners in app.video.listener. */

    public ExoUserPlayer getVideoPlayer() { return player; }

    public boolean isLandscape() { return isLandscape; }

    /**
     * The loading state is kept in the inherited playPending flag, which isLoading returns.
     */
    public void setLoading(boolean loading) { playPending = loading; }

    public long getPlayStartTime() { return playStartTime; }

    public void setPlayStartTime(long time) { playStartTime = time; }

    public int getLoadRetryCount() { return subsetIndex; }

    public int getCurrentSubsetIndex() { return currentSubsetIndex; }

    public boolean isFirstPlay() { return autoPlay; }

    public boolean isAdShown() { return adShowed; }

    public long getCastDuration() { return castDuration; }

    /**
     * Read back by isUserSeeking.
     */
    public void setSeeking(boolean seeking) { this.seeking = seeking; }

    public void showLoadingFromPause() { showLoading(); }

    public void setTouchStartY(float touchY) { touchStartY = touchY; }

    public float getTouchStartY() { return touchStartY; }

    /**
     * pendingCount is shared by the instance and static download-count accessors.
     */
    public void setDownloadCount(int count) { pendingCount = count; }

    public int getDownloadCount() { return pendingCount; }

    /**
     * Static twins of the instance accessors, for listeners that hold the page as an argument.
     */
    public static int getDownloadCount(VideoDetailsActivity a) { return a.pendingCount; }

    public static void setDownloadCount(VideoDetailsActivity a, int count) { a.pendingCount = count; }

    public static VideoPlayAdapter getPlayAdapter(VideoDetailsActivity a) { return a.playAdapter; }

    /**
     * Returns the same adapter as getPlayAdapter, because the episode strip is part of the play
     * header.
     */
    public static VideoPlayAdapter getEpisodePanel(VideoDetailsActivity a) { return a.playAdapter; }

    public static LelinkServiceInfo getSelectedService(VideoDetailsActivity a) { return a.selectedDevice; }

    public static void setSelectedService(VideoDetailsActivity a, LelinkServiceInfo info) { a.selectedDevice = info; }

    public static boolean isUserSeeking(VideoDetailsActivity a) { return a.seeking; }

    public static long getCastDuration(VideoDetailsActivity a) { return a.castDuration; }

    public static String getCoverUrl(VideoDetailsActivity a) { return a.cover; }

    public static void setCoverUrl(VideoDetailsActivity a, String cover) { a.cover = cover; }

    public static String getVideoTitle(VideoDetailsActivity a) { return a.title; }

    public static void setVideoTitle(VideoDetailsActivity a, String title) { a.title = title; }

    public static void setVideoDetail(VideoDetailsActivity a, PlayVideoDetailBean bean) { a.detailBean = bean; }

    public static int getVideoId(VideoDetailsActivity a) { return a.videoId; }

    public static VideoHistoryRepository getHistoryPresenter(VideoDetailsActivity a) { return a.historyRepository; }

    public static List<VideoHistoryBean> getHistoryList(VideoDetailsActivity a) { return a.histories; }

    public static void setHistoryList(VideoDetailsActivity a, List<VideoHistoryBean> histories) { a.histories = histories; }

    public static int getHistoryIndex(VideoDetailsActivity a) { return a.historyIndex; }

    public static int getBestLineIndex(VideoDetailsActivity a) { return a.bestLineIndex; }

    /**
     * Loading a detail here means refreshing the player through the inherited refreshPlayer.
     */
    public static void loadVideoDetail(VideoDetailsActivity a) { a.refreshPlayer(); }

    /**
     * Passes the download record fields through unchanged to saveDownloadRecord.
     */
    public static void saveDownloadTask(VideoDetailsActivity a, long startTime, int index, String downUrl, long taskId, String path) { a.saveDownloadRecord(startTime, index, downUrl, taskId, path); }

    public static void requestStoragePermission(VideoDetailsActivity a) { a.requestStoragePermission(); }

    public static void startCastPlay(VideoDetailsActivity a) { a.startCastPlay(); }

    public static void playUrlStatic(VideoDetailsActivity a, String url) { a.playUrl(url); }

    public static void playVideoDetailStatic(VideoDetailsActivity a, PlayVideoDetailBean bean, String url) { a.chooseAndPlay(bean, url); }

    /**
     * Binds the inherited header data and then copies it into the play header, so listeners that
     * bind a detail also refresh the play header.
     */
    public static void bindVideoDetailStatic(VideoDetailsActivity a, PlayVideoDetailBean bean, String lineName, boolean isChangeLine) { a.bindVideoDetail(bean, lineName, isChangeLine); a.bindHeader(); }

    public static void playVideoDetail(VideoDetailsActivity a, PlayVideoDetailBean bean, String lineName, boolean isChangeLine) { bindVideoDetailStatic(a, bean, lineName, isChangeLine); }

    public static void setCountdownState(VideoDetailsActivity a, int state) { a.countdownState = state; }

    /**
     * True while setLoading(true) is in effect.
     */
    public static boolean isLoading(VideoDetailsActivity a) { return a.playPending; }

    /**
     * Shows the inherited line question panel.
     */
    public static void handleCountdownFinish(VideoDetailsActivity a) { a.lyQuestion.setVisibility(View.VISIBLE); }

    /**
     * The handleCast methods pass cast events from the player to the inherited static handlers,
     * and the handleTimelineCast methods pass the download cast events to theirs, one handler per
     * event.
     */
    public static void handleCastLoading(VideoDetailsActivity a) { onCastLoading(a); }

    public static void handleCastStart(VideoDetailsActivity a) { onCastStart(a); }

    public static void handleCastPause(VideoDetailsActivity a) { onCastPause(a); }

    public static void handleCastStop(VideoDetailsActivity a) { onCastStop(a); }

    public static void handleCastComplete(VideoDetailsActivity a) { onCastCompletion(a); }

    public static void handleCastError(VideoDetailsActivity a) { onCastError(a); }

    public static void handleCastSeekComplete(VideoDetailsActivity a) { onCastSeekComplete(a); }

    public static void handleTimelineCastLoading(VideoDetailsActivity a) { onDownloadCastLoading(a); }

    public static void handleTimelineCastStart(VideoDetailsActivity a) { onDownloadCastStart(a); }

    public static void handleTimelineCastPause(VideoDetailsActivity a) { onDownloadCastPause(a); }

    public static void handleTimelineCastStop(VideoDetailsActivity a) { onDownloadCastStop(a); }

    public static void handleTimelineCastComplete(VideoDetailsActivity a) { onDownloadCastCompletion(a); }

    public static void handleTimelineCastError(VideoDetailsActivity a) { onDownloadCastError(a); }

    public static void handleTimelineCastSeekComplete(VideoDetailsActivity a) { onDownloadCastSeekComplete(a); }
}
