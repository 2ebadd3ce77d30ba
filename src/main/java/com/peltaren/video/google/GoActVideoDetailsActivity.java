/*
 * Runs a video detail screen that plays a chosen episode in an embedded YouTube player and shows
 * an optional banner ad, a play header and recommended videos in one RecyclerView. It also records
 * watch history. onCreate reads the intent extras, builds the adapters and asks
 * PlayDetailPresenter for the detail. showPlayDetail then stores detailBean, restores the saved
 * episode and position from history, and hands off to bindVideoDetail. bindVideoDetail runs
 * chooseAndPlay, then selectAndPlay, then saveHistory and playVideo. The player arrives later
 * through onInitializationSuccess, so playback code checks youTubePlayer before use. loadingCount
 * pairs showLoading with hideLoading across presenter callbacks, and favSource tells the
 * collection callbacks which button started the request.
 */
package com.peltaren.video.google;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.baselib.util.TimeUtils;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.adapter.AdvertBannerAdapter;
import com.peltaren.video.adapter.VideoSelectAdapter;
import com.peltaren.video.bean.event.AdmorEvent;
import com.peltaren.video.bean.event.QuitPresEvent;
import com.peltaren.video.bean.response.AdFlagsBean;
import com.peltaren.video.bean.response.PlayVideoDetailBean;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.bean.response.VideoHistoryBean;
import com.peltaren.video.youtube.YouTubeFailureRecoveryActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.ads.helper.AnimationHelper;
import app.ads.helper.NetworkHelper;
import app.ads.helper.VideoSelectPopup;
import app.cache.UserCache;
import app.database.VideoHistoryRepository;
import app.presenter.CollectionPresenter;
import app.presenter.PlayDetailPresenter;
import app.ui.click.DetailTouchListener;
import app.ui.click.PlayerInitListener;
import app.ui.click.VideoSelectCallback;
import app.video.contract.DataView;
import app.video.contract.PlayDetailView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own listener for the play and recommend adapters, both presenters and
 * YouTube initialization, so every callback works on the shared fields declared below.
 */
public class GoActVideoDetailsActivity extends YouTubeFailureRecoveryActivity
        implements View.OnClickListener, TextView.OnEditorActionListener,
        CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,
        PlayDetailView, GoAdpRecomondAdapter.OnVideoClickListener,
        GoAdpVideoPlayAdapter.OnPlayActionListener, DataView,
        YouTubePlayer.OnInitializedListener {

    /**
     * Created in onCreate and given to both presenters; the lifecycle methods forward start,
     * resume, pause and destroy to it.
     */
    public WorkerManager workerManager;

    public RecyclerView mRecyclerView;
    public LinearLayout sll;
    public YouTubePlayerView youTubePlayerView;
    /**
     * Null until onInitializationSuccess, and set back to null by PlayerStateListener on an
     * unexpected service disconnection; most callers test it before use.
     */
    public YouTubePlayer youTubePlayer;

    public TextView tv_include;
    public TextView tvIncludeTitle;
    public TextView tvVideoName;
    public TextView tvVideoKey;
    public TextView tvVideoRemark;
    public TextView tvVideoCate;
    /**
     * Overlay with the full description, filled by showVideoInfo; while it is visible, a back
     * press hides it instead of leaving the screen.
     */
    public LinearLayout lyIncludeShow;

    public LinearLayout lyError;
    public LinearLayout lottieAnimationView;
    public ConstraintLayout layoutVideo;

    public TextView tvBack;
    public LinearLayout ly_net_error;

    /**
     * Set just before each collection request, so showData and showError update the header's
     * collected flag only for requests from the header.
     */
    public int favSource = 0; // 0-详情收藏，1-推荐收藏

    public String title;
    public String cover;
    /**
     * Read from the videoId extra with default 0; it keys the history query and the collection
     * requests, and saveHistory writes nothing while it is 0 or less.
     */
    public int videoId;
    public PlayerStateListener playerStateListener;
    public PlaybackListener playbackListener;
    public PlaylistListener playlistListener;
    /**
     * Collects playlist events from logEvent, one event per line.
     */
    public StringBuilder logBuilder;
    /**
     * Changed only through the static setFullscreen accessor; onBackPressed reads it to leave
     * fullscreen rather than close the screen.
     */
    public boolean isFullscreen = false;

    /**
     * Number of loading requests still open: showLoading adds one and hideLoading subtracts one.
     * For example, two shows followed by one hide leave it at 1, so the overlay stays up.
     */
    public int loadingCount = 0;

    // 视频推荐
    public GoAdpRecomondAdapter recommendAdapter;
    // 视频播放
    public GoAdpVideoPlayAdapter playAdapter;
    // 广告相关
    public AdvertBannerAdapter advertAdapter;
    /**
     * 框架
     */
    public DelegateAdapter delegateAdapter;
    /**
     * The order of this list is the vertical order of the sections: the optional banner first,
     * then the play header, then the recommendations.
     */
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    /**
     * The same list object is handed to recommendAdapter, so bindVideoDetail clears and refills it
     * in place rather than replacing it.
     */
    public final List<VideoBean> recommendList = new ArrayList<>();

    public boolean hasPendingBack = false;
    public boolean isPlaying = false;
    public boolean hasLoaded = false;
    /**
     * Kept on the activity so a touch listener can remember where a gesture began between events;
     * it is reached through the static accessors at the end.
     */
    public float touchStartY = 0f;

    public VideoHistoryRepository historyDao;
    /**
     * History rows for this videoId, queried in initViews. showPlayDetail restores the position
     * and episode index from the first row, and onVideoItemClick drops them.
     */
    public List<VideoHistoryBean> histories;

    public PlayDetailPresenter detailPresenter;
    public CollectionPresenter favoritePresenter;
    /**
     * Null until the first showPlayDetail whose video bean is present. Many handlers dereference
     * it without a check, so they rely on the detail having loaded.
     */
    public PlayVideoDetailBean detailBean;


    @Override
    public void onIncludeClick() {
        if (detailBean != null && detailBean.getVideoBean() != null) {
            showVideoInfo(detailBean.getVideoBean());
        }
        // The panel is shown even before detail arrives; in that case it keeps whatever text it
        // had.
        lyIncludeShow.setVisibility(View.VISIBLE);
        lyIncludeShow.setAnimation(AnimationHelper.showAnimation());
    }

    @Override
    public void onSelectTabClick() {
        if (episodePopup != null) {
            ((VideoSelectAdapter) ((RecyclerView) episodePopup.getContentView().findViewById(R.id.rc_select)).getAdapter()).setNewData(detailBean.getVideoBean().getSubset_list());
            episodePopup.showAsDropDown(layoutVideo);
        }
    }

    /**
     * Synchronized so concurrent callbacks cannot lose an update. Testing for zero or below lets
     * unmatched hides still cancel: from 0, a hide gives -1, a later show gives 0, and its hide
     * gives -1, which cancels.
     */
    public synchronized void hideLoading() {
        loadingCount--;
        if (loadingCount <= 0) {
            com.dyhdyh.widget.loading.bar.LoadingBar.cancel(getWindow().getDecorView());
        }
    }

    public final String formatProgress() {
        // Builds "(current/total)" with formatDuration; for example, 65000 and 3723000 ms give
        // "(01:05/1:02:03)".
        int current = youTubePlayer.getCurrentTimeMillis();
        int max = youTubePlayer.getDurationMillis();
        return String.format("(%s/%s)", formatDuration(current), formatDuration(max));
    }

    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Checks run in this order: fullscreen first, then the info overlay, and only then the
        // normal back behaviour that closes the screen.
        hasPendingBack = false;
        if (isFullscreen) {
            if (youTubePlayer != null) {
                // In fullscreen, a back press only asks the player to leave fullscreen; the
                // activity stays open.
                youTubePlayer.setFullscreen(false);
            }
        } else {
            if (lyIncludeShow.getVisibility() == View.VISIBLE) {
                lyIncludeShow.setAnimation(AnimationHelper.hideAnimation());
                lyIncludeShow.setVisibility(View.GONE);
                // Returning here keeps the activity open after hiding the overlay.
                return;
            }
            super.onBackPressed();
        }
    }

    public void onCloseInclude(View v) {
        lyIncludeShow.setAnimation(AnimationHelper.hideAnimation());
        lyIncludeShow.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both popups are dismissed, not discarded, so episodePopup can be shown again without
        // rebuilding it.
        if (optionsPopup != null && optionsPopup.isShowing()) optionsPopup.dismiss();
        if (episodePopup != null && episodePopup.isShowing()) episodePopup.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go_activity_video);
        ButterKnife.bind(this);
        try {
            // Finds the first ad flag with key app_detailopen_id_two and stops there. Types 0 and
            // 3 post an AdmorEvent carrying the type, and 1 and 2 post nothing. Any exception
            // thrown while reading the config is caught and recorded as an analytics event.
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean item : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if (item.getAd_key().equals("app_detailopen_id_two")) {
                        if (item.getBan_type() == 0) {
                            EventBus.getDefault().post(new AdmorEvent(item.getBan_type()));
                        } else if (item.getBan_type() == 1) {

                        } else if (item.getBan_type() == 2) {

                        } else if (item.getBan_type() == 3) {
                            EventBus.getDefault().post(new AdmorEvent(item.getBan_type()));

                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AnalyticsLogger.logGoogleAdEvent(this, "videodetail_chaping");
        }

        workerManager = new WorkerManager();
        youTubePlayerView = findViewById(R.id.youtube_view);
        logBuilder = new StringBuilder();
        // The player is handed back later through onInitializationSuccess, which attaches the
        // three listeners built on the next lines.
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);
        playlistListener = new PlaylistListener();
        playerStateListener = new PlayerStateListener();
        playbackListener = new PlaybackListener();


        setLoading(false);
        // 初始化参数
        readIntent(getIntent());
        initViews();
        // Runs after initViews because advertAdapter is created there.
        AdManager.loadDetailBannerAds(this, null, advertAdapter);
        // 开始加载
        initData();
        detailPresenter = new PlayDetailPresenter(workerManager, this);
        favoritePresenter = new CollectionPresenter(this, workerManager, this);
        // The result comes back through showPlayDetail on success or showPlayError on failure.
        detailPresenter.loadVideoDetail(videoId);
    }

    public final void setLoading(boolean isLoading) {

    }

    public final void initData() {
    }

    @Override
    public void onDestroy() {

        // The event is posted before history is saved and before the superclass teardown.
        EventBus.getDefault().post(new QuitPresEvent(3));

        // History is saved on exit only when detail has loaded with a non-null episode list.
        if (detailBean != null && detailBean.getVideoBean() != null && detailBean.getVideoBean().getSubset_list() != null) {
            saveHistory(detailBean.getVideoBean().getSubset_list().size(),
                    detailBean.getVideoBean().getCreate_time(),
                    detailBean.getVideoBean().getType(),
                    detailBean.getVideoBean().getLookedatIndex(),
                    detailBean.getVideoBean().getCurrentTime());
        }
        super.onDestroy();
        workerManager.onDestroyed();
    }

    @Override
    public boolean onInterceptEvent(NetEvent event) {
        return false;
    }

    @Override
    public void onEndEvevt(NetEvent event) {

    }

    public void onErrorClick(View view) {
        lyError.setVisibility(View.GONE);
        // Retrying hides the error layout and repeats the same request made in onCreate.
        detailPresenter.loadVideoDetail(videoId);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // position is used directly as an index into subset_list, so the list order must match
        // the items shown, and detailBean must already be loaded.
        playVideo(detailBean.getVideoBean().getSubset_list().get(position).getVideo_url());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Same ad-flag scan as in onCreate, so reopening with a new intent can post an
            // AdmorEvent again.
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean item : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if (item.getAd_key().equals("app_detailopen_id_two")) {
                        if (item.getBan_type() == 0) {
                            EventBus.getDefault().post(new AdmorEvent(item.getBan_type()));
                        } else if (item.getBan_type() == 1) {

                        } else if (item.getBan_type() == 2) {

                        } else if (item.getBan_type() == 3) {
                            EventBus.getDefault().post(new AdmorEvent(item.getBan_type()));

                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AnalyticsLogger.logGoogleAdEvent(this, "videodetail_chaping");
        }
        // Re-reads title, videoId and cover, then fetches detail for the new id while reusing the
        // existing views and adapters.
        readIntent(intent);
        initData();
        detailPresenter.loadVideoDetail(videoId);
    }

    @Override
    public void onPause() {
        super.onPause();
        workerManager.onPaused();
    }

    public void onQuestionClick(View view) {
        QuestionActivity.launch(this);
    }

    @Override
    public void onRequestError(NetEvent event, Throwable e) {
        // A failed request only releases its share of the loading count.
        hideLoading();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the value stored under the same key by onSaveInstanceState.
        currentlySelectedId = savedInstanceState.getString("currentlySelectedId");
    }

    @Override
    public void onResume() {
        super.onResume();
        workerManager.onResumed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentlySelectedId", currentlySelectedId);
    }

    @Override
    public void onStart() {
        super.onStart();
        workerManager.onStarted();
        AdManager.saveBackstageActivity(this);
    }

    @Override
    public void onSuccess(ResData data, NetEvent event) {
        hideLoading();
    }

    /**
     * 初始化
     */
    public final void initViews() {

        // 请求错误布局
        ly_net_error.setVisibility(View.VISIBLE);
        sll.setOnTouchListener(new DetailTouchListener(this));
        // 播放历史记录
        historyDao = new VideoHistoryRepository();
        // Selects rows whose id column equals videoId, so readIntent must have run first.
        histories = historyDao.queryByEq("id", videoId);

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        // 视频播放
        playAdapter = new GoAdpVideoPlayAdapter();
        playAdapter.setListener(this);

        // 视频推荐
        recommendAdapter = new GoAdpRecomondAdapter(recommendList);
        recommendAdapter.setListener(this);
        // 广告
        advertAdapter = new AdvertBannerAdapter();


        // 依次渲染布局
        try {
            // The banner section goes first only when the app_detail_id flag has ban_type 0. Any
            // other type, a missing flag or an exception leaves it out, and the list then starts
            // with the play header.
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean item : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if (item.getAd_key().equals("app_detail_id")) {
                        if (item.getBan_type() == 0) {
                            adapters.add(advertAdapter);
                        } else if (item.getBan_type() == 1) {

                        } else {

                        }
                        break;

                    }
                }
            }
        } catch (Exception e) {

        }
        adapters.add(playAdapter);
        adapters.add(recommendAdapter);
        // Sections are fixed here. onVideoItemClick depends on this order when it maps a global
        // position back into the recommend list.
        delegateAdapter.setAdapters(adapters);
        // 适配
        mRecyclerView.setAdapter(delegateAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        // Shows the intent's title before detail arrives; bindVideoDetail replaces it later.
        playAdapter.getVideoInfo().setTitle(title);
    }


    /**
     * 显示遮罩层
     */

    public void showLoading() {
        // Each call must be matched by one hideLoading, which removes the overlay only when the
        // count drops to zero or below.
        loadingCount++;
        com.dyhdyh.widget.loading.bar.LoadingBar.make(getWindow().getDecorView(), R.layout.view_loading_layout).show();
    }

    /**
     * Puts the three extras that readIntent reads: title, videoId and cover.
     */
    public static void start(Context context, String title, String cover, int id) {
        Intent intent = new Intent(context, GoActVideoDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("videoId", id);
        intent.putExtra("cover", cover);
        context.startActivity(intent);
    }

    /**
     * Uses the same extras as start, plus histryIndex carrying pos.
     */
    public static void startWithHistory(Context context, String title, String cover, int id, int pos) {
        Intent intent = new Intent(context, GoActVideoDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("histryIndex", pos);
        intent.putExtra("videoId", id);
        intent.putExtra("cover", cover);
        context.startActivity(intent);
    }

    public final void playVideo(String videoUrl) {
        if (playAdapter != null) {
            // The URL is stored as the header's share URL even while the player is unavailable.
            playAdapter.getVideoInfo().setShareUrl(videoUrl);
        }
        if (youTubePlayer != null) {
            // cueVideo takes a YouTube video id, so the string passed here is used as one; play
            // then starts it straight away.
            youTubePlayer.cueVideo(videoUrl);
            youTubePlayer.play();
        }
    }

    public final void selectAndPlay(String videoUrl) {
        // An empty URL only shows a toast; lookedatIndex, history and the player are left as they
        // are.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.makeLongToast("播放地址失效");
            return;
        }


        // Records the index of the first episode whose URL matches. If none matches, as with the
        // video's main URL, the previous lookedatIndex is kept.
        if (detailBean.getVideoBean().getSubset_list() != null && detailBean.getVideoBean().getSubset_list().size() > 0) {
            for (int i = 0; i < detailBean.getVideoBean().getSubset_list().size(); i++) {
                if (videoUrl.equals(detailBean.getVideoBean().getSubset_list().get(i).getVideo_url())) {
                    detailBean.getVideoBean().setLookedatIndex(i);
                    break;
                }
            }
        }


        // A null episode list counts as size 0, so saveHistory describes the record by time
        // instead of by episode title.
        saveHistory(detailBean.getVideoBean().getSubset_list() == null ? 0 : detailBean.getVideoBean().getSubset_list().size(),
                detailBean.getVideoBean().getCreate_time(),
                detailBean.getVideoBean().getType(),
                detailBean.getVideoBean().getLookedatIndex(),
                detailBean.getVideoBean().getCurrentTime());
        // 请求播放
        playVideo(videoUrl);
    }

    @Override
    public void onEpisodeSelected(int id) {

        try {
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean item : UserCache.getInstance().getAppConfig().getAdFlags()) {
                    // This handler checks the app_detailopen_id key, not the _two key used on
                    // open, with the same per-type rules.
                    if (item.getAd_key().equals("app_detailopen_id")) {
                        if (item.getBan_type() == 0) {
                            EventBus.getDefault().post(new AdmorEvent(item.getBan_type()));
                        } else if (item.getBan_type() == 1) {

                        } else if (item.getBan_type() == 2) {

                        } else if (item.getBan_type() == 3) {
                            EventBus.getDefault().post(new AdmorEvent(item.getBan_type()));

                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AnalyticsLogger.logGoogleAdEvent(this, "videodetail_chaping");
        }
        if (detailBean.getVideoBean().getSubset_list() != null && detailBean.getVideoBean().getSubset_list().size() > 0) {
            for (VideoBean item : detailBean.getVideoBean().getSubset_list()) {
                // The loop does not stop at the first match, so if several episodes share the id,
                // each one is played in turn and the last one wins.
                if (id == item.getId()) {
                    chooseAndPlay(detailBean, item.getVideo_url());
                }
            }
        }
    }

    public static void startFromDetail(int code, Context context, String title,
                                       String cover, int id) {

        Intent intent = new Intent(context, GoActVideoDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("videoId", id);
        intent.putExtra("cover", cover);
        // The same extras as start, plus isfromDetail carrying code.
        intent.putExtra("isfromDetail", code);
        context.startActivity(intent);
    }


    @Override
    public YouTubePlayer.Provider getYouTubePlayerProvider() {
        // Returns the view initialized in onCreate as the player provider.
        return youTubePlayerView;
    }

    /**
     * Only carried across instance-state save and restore in this class.
     */
    public String currentlySelectedId;

    public PopupWindow optionsPopup;
    /**
     * Built in bindVideoDetail with an empty list; onSelectTabClick fills it each time it opens.
     */
    public PopupWindow episodePopup;

    @Override
    public void showData(Object data) {
        hideLoading();

        // For header requests (favSource 0), clears the collected flag and redraws; for
        // recommendation requests, this only releases the loading count.
        if (favSource == 0) {
            playAdapter.getVideoInfo().setCollected(false);
            playAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(Object data) {
        hideLoading();
        // For header requests, sets the collected flag and redraws the header.
        if (favSource == 0) {
            playAdapter.getVideoInfo().setCollected(true);
            playAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPlayDetail(PlayVideoDetailBean data) {
        hideLoading();
        // A missing video bean shows a toast and keeps any earlier detailBean, so the screen stays
        // as it was.
        if (data.getVideoBean() == null) {
            ToastUtils.makeShortToast("该影片已下架");
            return;
        }
        // detailBean must be set before bindVideoDetail, which reads lookedatIndex and currentTime
        // from it.
        this.detailBean = data;

        if (histories != null && histories.size() > 0) {
            // For example, a history row with index 2 and current_time 90000 makes bindVideoDetail
            // select episode 2 and seek to 90000 ms, if the player is ready.
            detailBean.getVideoBean().setCurrentTime(histories.get(0).getCurrent_time());
            detailBean.getVideoBean().setLookedatIndex(histories.get(0).getIndex());
        }
        bindVideoDetail(data);


    }

    @Override
    public void showPlayError() {
        hideLoading();
        lyError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoItemClick(View view, int position) {
        // position counts across all sections; findOffsetPosition turns it into an index within
        // the recommend section. For example, with 2 items above it, position 5 maps to 3.
        int index = delegateAdapter.findOffsetPosition(position);
        VideoBean data = recommendList.get(index);
        // 保存上一条视频播放记录
        saveHistory(detailBean.getVideoBean().getSubset_list().size(),
                detailBean.getVideoBean().getCreate_time(),
                detailBean.getVideoBean().getType(),
                detailBean.getVideoBean().getLookedatIndex(),
                detailBean.getVideoBean().getCurrentTime());
        detailBean.getVideoBean().setLookedatIndex(0);
        detailBean.getVideoBean().setCurrentTime(0L);
        // Resetting the index and time and dropping histories stops the next showPlayDetail from
        // restoring the old video's position.
        histories = null;
        // 刷新页面
        startFromDetail(1, this, data.getTitle(), data.getCover(), data.getId());

    }

    @Override
    public void onVideoCollect(VideoBean data) {
        favSource = 1;
        showLoading();
        // Sends the item's current is_fav value so the presenter can choose the request; favSource
        // 1 keeps the header untouched in the callbacks.
        favoritePresenter.sendCollectionRequest(data, data.getIs_fav(), 0);

    }

    @Override
    public void onCollect(View view, Object data) {
        favSource = 0;
        // Reads the current state to choose between remove and add; the callbacks then set the new
        // state.
        boolean isCollected = playAdapter.getVideoInfo().isCollected();
        showLoading();
        if (isCollected) {
            favoritePresenter.removeCollection(videoId);
        } else {
            favoritePresenter.addCollection(videoId);
        }

    }

    public final void refreshPlayerUi() {


    }


    /**
     * Stores a text form of each player state, calls refreshPlayerUi and writes a debug log.
     */
    private final class PlayerStateListener implements YouTubePlayer.PlayerStateChangeListener {
        public String playerState = "UNINITIALIZED";


        @Override
        public void onVideoEnded() {
            playerState = "VIDEO_ENDED";

            refreshPlayerUi();
            com.blankj.utilcode.util.LogUtils.d(new Object[]{"MyPlayerStateChangeListener", playerState});
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
            playerState = "ERROR (" + errorReason + ")";
            if (errorReason == YouTubePlayer.ErrorReason.UNEXPECTED_SERVICE_DISCONNECTION) {
                // Dropping the reference makes the null checks elsewhere skip the player until it
                // is initialized again.
                youTubePlayer = null;
                setLoading(false);
            }

            refreshPlayerUi();
            com.blankj.utilcode.util.LogUtils.d(new Object[]{"MyPlayerStateChangeListener", playerState});
        }

        @Override
        public void onVideoStarted() {
            playerState = "VIDEO_STARTED";
            refreshPlayerUi();
            com.blankj.utilcode.util.LogUtils.d(new Object[]{"MyPlayerStateChangeListener", playerState});
        }

        @Override
        public void onLoading() {
            playerState = "LOADING";

            refreshPlayerUi();
            com.blankj.utilcode.util.LogUtils.d(new Object[]{"MyPlayerStateChangeListener", playerState});
        }

        @Override
        public void onLoaded(String s) {
            playerState = String.format("LOADED %s", s);

            refreshPlayerUi();
            com.blankj.utilcode.util.LogUtils.d(new Object[]{"MyPlayerStateChangeListener", playerState});
        }

        @Override
        public void onAdStarted() {
            playerState = "AD_STARTED";

            refreshPlayerUi();
            com.blankj.utilcode.util.LogUtils.d(new Object[]{"MyPlayerStateChangeListener", playerState});
        }
    }

    private final class PlaybackListener implements YouTubePlayer.PlaybackEventListener {
        public String playbackState = "NOT_PLAYING";
        public String bufferingText = "";


        @Override
        public void onPaused() {
            // isPlaying turns false only here; chooseAndPlay sets it back to true.
            isPlaying = false;

            playbackState = "PAUSED";

            refreshPlayerUi();
            com.blankj.utilcode.util.LogUtils.d(new Object[]{"MyPlaybackEventListener", "PAUSED " + formatProgress()});
        }

        @Override
        public void onStopped() {
            playbackState = "STOPPED";

            refreshPlayerUi();
            com.blankj.utilcode.util.LogUtils.d(new Object[]{"MyPlaybackEventListener", "STOPPED"});
        }

        @Override
        public void onBuffering(boolean isBuffering) {
            // The buffering flag is kept apart from playbackState, so buffering can be reported
            // while playing or paused.
            bufferingText = isBuffering ? "(BUFFERING)" : "";

            refreshPlayerUi();
            com.blankj.utilcode.util.LogUtils.d(new Object[]{"MyPlaybackEventListener", (isBuffering ? "BUFFERING " : "NOT BUFFERING ") + formatProgress()});
        }

        @Override
        public void onPlaying() {
            playbackState = "PLAYING";

            refreshPlayerUi();
            com.blankj.utilcode.util.LogUtils.d(new Object[]{"MyPlaybackEventListener", "PLAYING " + formatProgress()});
        }

        @Override
        public void onSeekTo(int durationMS) {
            // Logs the seek target and the total length, each formatted by formatDuration.
            com.blankj.utilcode.util.LogUtils.d(new Object[]{"MyPlaybackEventListener", String.format("SEEKTO: (%s/%s)",
                    formatDuration(durationMS), formatDuration(youTubePlayer.getDurationMillis()))});
        }
    }

    /**
     * Appends each playlist event to logBuilder through logEvent.
     */
    private final class PlaylistListener implements YouTubePlayer.PlaylistEventListener {
        @Override
        public void onNext() {
            logEvent("NEXT VIDEO");
        }

        @Override
        public void onPrevious() {
            logEvent("PREVIOUS VIDEO");
        }

        @Override
        public void onPlaylistEnded() {
            logEvent("PLAYLIST ENDED");
        }

    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Stores the player first so playback calls made from now on reach it, then attaches the
        // three listeners built in onCreate.
        youTubePlayer = player;
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        player.setOnFullscreenListener(new PlayerInitListener(this));
        player.setPlaylistEventListener(this.playlistListener);
        player.setPlayerStateChangeListener(this.playerStateListener);
        player.setPlaybackEventListener(this.playbackListener);
        setLoading(true);
    }

    public final void showVideoInfo(VideoBean bean) {
        tvIncludeTitle.setText(bean.getTitle());
        // 上映时间、地区、语言
        tvVideoRemark.setText(String.format("上映时间 %s / 地区 %s  /语言 %s",
                bean.getRelease_year_names(), bean.getArea_names(), bean.getLanguage()));
        // 导演
        if (!TextUtils.isEmpty(bean.getDirector_names())) {
            // Director, actors and types are set only when non-empty, so an empty value leaves the
            // earlier text.
            tvVideoName.setText(bean.getDirector_names());
        }
        // 演员列表
        if (!TextUtils.isEmpty(bean.getActor_names())) {
            tvVideoKey.setText(bean.getActor_names());
        }
        // 类型
        if (!TextUtils.isEmpty(bean.getType_names())) {
            tvVideoCate.setText(bean.getType_names());
        }
        tv_include.setText(bean.getIntroduce());
    }

    public final void logEvent(String eventDescription) {
        // Each event ends with a newline, so the log reads one event per line.
        logBuilder.append(eventDescription + "\n");

    }

    public final String formatDuration(int millis) {
        // Integer division truncates. The hour part is added only from one hour up and is not
        // padded, while minutes and seconds are padded to two digits: 59999 gives "00:59" and
        // 3600000 gives "1:00:00".
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;

        return (hours == 0 ? "" : hours + ":")
                + String.format("%02d:%02d", minutes % 60, seconds % 60);
    }

    public final void bindVideoDetail(PlayVideoDetailBean bean) {
        // 填充推荐
        List<VideoBean> array = bean.getVideos();
        // Clearing first stops recommendations from a previous video from staying when the new
        // list is null.
        recommendList.clear();
        if (array != null) recommendList.addAll(array);

        recommendAdapter.notifyDataSetChanged();
        title = bean.getVideoBean().getTitle();
        // 收藏
        boolean isCollected = bean.getVideoBean().getIs_fav() == 1;
        // 填充播放页
        GoAdpVideoPlayAdapter.VideoInfo videoInfo = playAdapter.getVideoInfo();
        // 设置校验参数
        videoInfo.setCollected(isCollected);
        videoInfo.setTimeMillis(bean.getVideoBean().getCreate_time());
        videoInfo.setTitle(bean.getVideoBean().getTitle());
        videoInfo.setVersion(bean.getVideoBean().getUploader_name());
        videoInfo.setCover(bean.getVideoBean().getUploader_head());
        // 填充剩余数据
        String initPlayUrl = "";
        if (bean.getVideoBean().getSubset_list() != null && bean.getVideoBean().getSubset_list().size() > 0) {
            // lookedatIndex, restored from history or 0, must be inside the episode list. That
            // episode is marked selected and its URL becomes the first one to play.
            bean.getVideoBean().getSubset_list().get(detailBean.getVideoBean().getLookedatIndex()).setSelected(true);
            initPlayUrl = bean.getVideoBean().getSubset_list().get(detailBean.getVideoBean().getLookedatIndex()).getVideo_url();
        }
        videoInfo.setEpisodes(bean.getVideoBean().getSubset_list());
        videoInfo.setRemark(bean.getVideoBean().getDescribe());
        videoInfo.setArea(bean.getVideoBean().getArea_names() + "·" + bean.getVideoBean().getLanguage() + " / " +
                bean.getVideoBean().getRelease_year_names() + "·" + bean.getVideoBean().getCate_name() + "·" +
                bean.getVideoBean().getType_names());
        videoInfo.setTime("导演:" + bean.getVideoBean().getDirector_names() + " / 演员:" + bean.getVideoBean().getActor_names());
        videoInfo.setDesc(bean.getVideoBean().getIntroduce());
        videoInfo.setPrice(bean.getVideoBean().getDb_score());
        playAdapter.notifyDataSetChanged();
        // 播放视频

        if (!UserCache.getInstance().isAllowNoWifi() && !UserCache.getInstance().isSetNewt()) {
            boolean isWifi = NetworkHelper.isWifi(this);
            boolean isMobile = NetworkHelper.isMobileConnected(this);
            if (!isWifi && isMobile) {
                ToastUtils.makeLongToast("前使用非WiFi網絡，播放將消耗流量");
            }
        }

        // The popup is rebuilt on every bind with an empty list; onSelectTabClick fills it when
        // opened.
        episodePopup = VideoSelectPopup.showVideoSelectPopup(this, mRecyclerView,
                new ArrayList<>(), new VideoSelectCallback(this));

        lottieAnimationView.setVisibility(View.GONE);
        // An empty initPlayUrl, from an empty or null episode list, makes chooseAndPlay fall back
        // to the video's main URL.
        chooseAndPlay(bean, initPlayUrl);
        // 重置
        if (youTubePlayer != null) {
            // Seeks to the restored time after the video is cued. intValue keeps only the low 32
            // bits of the long, and nothing happens while the player is absent.
            youTubePlayer.seekToMillis(Long.valueOf(detailBean.getVideoBean().getCurrentTime()).intValue());
        }
    }

    public final void saveHistory(int videoSize, long createTime, int type, int lookedatIndex, long currentTime) {
        // The stored position is the player's live current time, or 0 when there is no player.
        long duration = 0;
        if (youTubePlayer != null) {
            duration = youTubePlayer.getCurrentTimeMillis();
        }
        // Nothing is written unless videoId is positive and both title and cover are non-empty.
        if (videoId > 0 && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(cover)) {
            VideoHistoryBean historyBean = new VideoHistoryBean();
            historyBean.setId(videoId);
            historyBean.setTitle(title);
            historyBean.setCover(cover);
            historyBean.setIndex(lookedatIndex);
            historyBean.setCurrent_time(duration);
            // With more than one episode, the description names the episode at lookedatIndex,
            // which reads detailBean; otherwise it shows the formatted play time.
            if (videoSize > 1) {
                historyBean.setDes("上次观看至" + detailBean.getVideoBean().getSubset_list().get(lookedatIndex).getTitle());
            } else {
                historyBean.setDes("上次观看至" + TimeUtils.generateTime(duration));

            }
            historyBean.setIs_google_user(UserCache.getInstance().getAppConfig().getIs_audit());
            historyBean.setCreate_time(createTime);
            historyBean.setInsert_time(System.currentTimeMillis());
            historyBean.setType(type);
            historyDao.save(historyBean);
        }
    }

    public final void readIntent(Intent intent) {
        title = intent.getStringExtra("title");
        // A missing videoId extra gives 0, which turns off history saving and keys later requests
        // with 0.
        videoId = intent.getIntExtra("videoId", 0);
        cover = intent.getStringExtra("cover");
    }

    public final void chooseAndPlay(PlayVideoDetailBean data, String playUrl) {
        // Set before any check, so it stays true even when selectAndPlay rejects an empty URL.
        isPlaying = true;
        String selectedUrl = playUrl;
        if (TextUtils.isEmpty(playUrl)) {
            boolean isSelected = false;
            String initPlayUrl = "";
            Iterator<VideoBean> iterator = data.getVideoBean().getSubset_list() != null
                    ? data.getVideoBean().getSubset_list().iterator() : new ArrayList<VideoBean>().iterator();
            while (iterator.hasNext()) {
                VideoBean bean = iterator.next();
                // Looks for the episode whose id matches the id cached in UserCache, and falls
                // back to the first episode below.
                if (bean.getId() == UserCache.getInstance().getVideoResId()) {
                    initPlayUrl = bean.getVideo_url();
                    isSelected = true;
                    break;
                }
            }
            // 默认选中第一集
            if (!isSelected && data.getVideoBean().getSubset_list() != null
                    && data.getVideoBean().getSubset_list().size() > 0) {
                initPlayUrl = data.getVideoBean().getSubset_list().get(0).getVideo_url();
            }
            selectedUrl = initPlayUrl;
        }

        // 传入地址为空时播放影片主地址
        // 保存播放地址，及视频请求
        selectAndPlay(TextUtils.isEmpty(playUrl) ? data.getVideoBean().getVideo_url() : selectedUrl);
    }

    /* Accessors for the listeners in app.ui.click, and the history launcher Mine uses. */

    public static void start(Context context, String title, String cover, int id, int pos) { startWithHistory(context, title, cover, id, pos); }

    /**
     * Static accessors let listener classes read and change this activity's fields and call
     * selectAndPlay, which needs detailBean loaded.
     */
    public static float getTouchStartY(GoActVideoDetailsActivity a) { return a.touchStartY; }

    public static void setTouchStartY(GoActVideoDetailsActivity a, float touchY) { a.touchStartY = touchY; }

    public static GoAdpVideoPlayAdapter getPlayAdapter(GoActVideoDetailsActivity a) { return a.playAdapter; }

    public static void selectAndPlayFor(GoActVideoDetailsActivity a, String videoUrl) { a.selectAndPlay(videoUrl); }

    /**
     * Only updates the flag; the player itself is not changed here.
     */
    public static void setFullscreen(GoActVideoDetailsActivity a, boolean fullscreen) { a.isFullscreen = fullscreen; }
}
