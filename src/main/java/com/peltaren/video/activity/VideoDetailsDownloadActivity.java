/*
 * Runs a video's detail page: it plays the chosen episode in an ExoUserPlayer, lists related
 * videos, toggles the favorite, records per-episode downloads for Aria, and casts to a TV through
 * the Lelink SDK. onCreate reads the intent, builds the views and player, then asks
 * PlayDetailPresenter for the detail. showPlayDetail passes it to showDetail, which posts binding
 * to the main thread; bindVideoDetail then fills the adapters and picks an episode through
 * chooseAndPlay, and playUrl records history and starts the player. The detail bean is the state
 * most handlers read and change (selected flags, watched index, current time), so most of them
 * expect a detail to be loaded. Helper listeners reach this state through the static accessors at
 * the end, and EventBus events drive casting, ad pauses and download refreshes between register in
 * onCreate and unregister in onDestroy.
 */
package com.peltaren.video.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.PermissionUtils;
import com.peltaren.baselib.BaseActivity;
import com.peltaren.baselib.util.TimeUtils;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.mine.DownloadActivity;
import com.peltaren.video.activity.mine.QuestionActivity;
import com.peltaren.video.adapter.AdvertBannerAdapter;
import com.peltaren.video.adapter.AdvertFaceBannerAdapter;
import com.peltaren.video.adapter.DetailStageAdapter;
import com.peltaren.video.adapter.RecomondAdapter;
import com.peltaren.video.adapter.StageTitleAdapter;
import com.peltaren.video.adapter.VideoDownloadSelectAdapter;
import com.peltaren.video.adapter.VideoPlayDownloadAdapter;
import com.peltaren.video.adapter.VideoSelectLAdapter;
import com.peltaren.video.bean.Net.PingNetEntity;
import com.peltaren.video.bean.event.AdmorDetailEvent;
import com.peltaren.video.bean.event.AdmorEvent;
import com.peltaren.video.bean.event.DownloadEvent;
import com.peltaren.video.bean.event.QuitPresEvent;
import com.peltaren.video.bean.event.SearchTvEvent;
import com.peltaren.video.bean.response.AdFlagsBean;
import com.peltaren.video.bean.response.PlayVideoDetailBean;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.peltaren.video.bean.response.VideoHistoryBean;
import com.peltaren.video.bean.response.VideoResBean;
import com.peltaren.video.google.GoActVideoDetailsActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.warkiz.widget.IndicatorSeekBar;

import app.logging.AppLogger;
import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.cache.UserCache;
import app.video.contract.DataView;
import app.video.contract.PlayDetailView;
import app.database.VideoDownloadRepository;
import app.database.VideoHistoryRepository;
import app.video.line.SubsetRequester;
import app.ads.helper.AnimationHelper;
import app.ads.helper.DensityUtils;
import app.video.core.helper.NetworkUtils;
import app.ads.helper.PermissionDialog;
import app.ads.helper.SpeedPopup;
import app.ads.helper.VideoSelectPopup;
import app.video.core.helper.net.PingHelper;
import app.video.listener.DownloadCancelObserver;
import app.video.listener.DownloadCompleteObserver;
import app.video.listener.DownloadCountObserver;
import app.video.listener.DownloadDetailBinder;
import app.video.listener.DownloadDetailRefresher;
import app.video.listener.DownloadGestureListener;
import app.video.listener.DownloadItemClickListener;
import app.video.listener.DownloadPanelTouchListener;
import app.video.listener.DownloadProgressListener;
import app.video.listener.DownloadSeekListener;
import app.video.listener.LelinkDownloadPlayerCallback;
import app.video.listener.LelinkPlayerCallback;
import app.video.listener.VideoDownloadDeleteDialogListener;
import app.video.listener.VideoDownloadListObserver;
import app.video.listener.VideoDownloadPermissionListener;
import app.video.listener.VideoDownloadTaskObserver;
import app.video.listener.VideoLoadCallback;
import app.video.listener.VideoSubsetSelectListener;
import app.presenter.CollectionPresenter;
import app.presenter.PlayDetailPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailsDownloadActivity extends BaseActivity implements PlayDetailView, RecomondAdapter.OnItemEventListener,
        VideoPlayDownloadAdapter.Listener, DataView, DetailStageAdapter.OnItemClickListener {

    /**
     * Title, cover and id come from the launch intent in readIntent; saveHistory and
     * saveDownloadRecord write nothing while the id is not positive or the title or cover is
     * empty.
     */
    public String title;
    public String cover;
    public int videoId;

    /**
     * The loaded detail read by nearly every handler. Parameters named detailBean in
     * showPlayDetail and bindVideoDetail shadow this field, showPlayError replaces it with an
     * empty bean, and listeners can set it through setVideoDetail.
     */
    public PlayVideoDetailBean detailBean;
    public ExoUserPlayer player;
    /**
     * Set to 1 when start is called from another detail page, 0 otherwise; onCreate posts the
     * detail-open ad event only when it is 0.
     */
    public int fromDetail = 0;
    /**
     * Epoch millis set through setLoadStartTime; onDestroy adds the time elapsed since it to the
     * cached total play time, but only when it is above 0.
     */
    public long playStartTime = 0L;
    public PlayDetailPresenter detailPresenter;
    public VideoSelectLAdapter selectAdapter;
    /**
     * Sections of the main list in display order; initViews fills it and hands it to
     * delegateAdapter once.
     */
    public final ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    /**
     * One list instance shared by detailStageAdapter and recomondAdapter; bindVideoDetail clears
     * and refills it in place so both adapters see the new items without being rebuilt.
     */
    public final List<VideoBean> videos = new ArrayList<>();
    public RecomondAdapter recomondAdapter;
    public DelegateAdapter delegateAdapter;
    /**
     * Starts true and is reported by isAutoPauseEnabled.
     */
    public boolean autoPlay = true;
    /**
     * Records which path sent the last favorite request: 0 for onCollectClick, 1 for
     * onVideoCollectClick; showData and showError change the favorite state only for 0.
     */
    public int collectSource = 0;
    public PopupWindow videoSelectPopup;
    public CollectionPresenter collectionPresenter;
    public AlertDialog subsetDialog;
    public PopupWindow speedPopup;
    public VideoDownloadSelectAdapter downloadSelectAdapter;
    public int subsetIndex = 0;
    public VideoDownloadRepository videoDownloadRepository;
    public VideoHistoryRepository historyRepository;
    /**
     * Raw map reused by showPlayError across calls; downloaD and initViews build their own local
     * maps of the same name instead.
     */
    public HashMap requestParams = new HashMap<>();
    public boolean fromDownload = false;
    public List<VideoHistoryBean> histories;
    /**
     * Episode index passed by startWithHistory under the "histryIndex" key, or -1 when the extra
     * is absent.
     */
    public int historyIndex = -1;
    public boolean seeking = false;
    /**
     * Written by the line-ping thread in bindVideoDetail; stays -1 when no line gave a usable
     * ping.
     */
    public int bestLineIndex = -1;
    /**
     * True while an ad is announced or shown; the detail-open ad checks set it, showedAdEvent
     * copies it from the event, and shouldPause reports it.
     */
    public boolean adShowed = false;
    /**
     * Set through setLoading; playUrl and onDestroy clear it.
     */
    public boolean playPending = false;
    /**
     * One counter behind both the download-count and downloading-count accessor pairs, so setting
     * either changes both readings.
     */
    public int pendingCount = 0;
    public StageTitleAdapter stageTitleAdapter;
    public DetailStageAdapter detailStageAdapter;
    public AdvertBannerAdapter advertBannerAdapter;
    public AdvertFaceBannerAdapter advertFaceBannerAdapter;
    /**
     * Gates the ad panels: while false, the pause button and rotation leave lyAD and lyADL
     * untouched.
     */
    public boolean adEnabled = false;
    public VideoPlayDownloadAdapter playDownloadAdapter;

    @BindView(R.id.scrollView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.cl_toup)
    public ConstraintLayout clToup;

    @BindView(R.id.cl_toup_l)
    public ConstraintLayout clToupL;

    @BindView(R.id.ly_download_list)
    public LinearLayout lyDownloadList;

    @BindView(R.id.rv_download_content)
    public RecyclerView rvDownloadContent;

    @BindView(R.id.rv_selected)
    public RecyclerView rvSelected;

    @BindView(R.id.cb_video_fullscreen)
    public AppCompatCheckBox mCbVideoFullscreen;
    @BindView(R.id.progressBar_down)
    public ProgressBar progressBarL;
    @BindView(R.id.video_progress)
    public IndicatorSeekBar progressBar;
    @BindView(R.id.video_speed)
    public TextView tvSpeed;

    @BindView(R.id.play_select)
    public TextView tvPlaySelect;

    @BindView(R.id.nowposition)
    public TextView tvExoPosition;

    @BindView(R.id.appCompatCheckBox)
    public AppCompatCheckBox appCompatCheckBox;

    @BindView(R.id.videoPlayerView)
    public VideoPlayerView mPlayerView;

    @BindView(R.id.playButton)
    public ImageButton playButtom;

    @BindView(R.id.next_tv)
    public ImageButton nextButtom;

    @BindView(R.id.pausetButton)
    public ImageButton pauseButtom;

    @BindView(R.id.tv_back_l)
    public TextView tvLback;

    @BindView(R.id.cb_video_collect)
    public ImageView mIvCollectInVideo;

    @BindView(R.id.cl_offshelf)
    public ConstraintLayout cl_offshelf;

    @BindView(R.id.tv_offshelf)
    public TextView tv_offshelf;

    @BindView(R.id.tv_download_count)
    public TextView tvDownloadcount;

    @BindView(R.id.ll_loading)
    public LinearLayout ll_loading;
    @BindView(R.id.ly_history_neterror)
    public LinearLayout ly_history_neterror;

    @BindView(R.id.ly_include_show)
    public LinearLayout lyIncludeShow;
    @BindView(R.id.tv_video_name_detail)
    public TextView tvIncludeTitle;
    @BindView(R.id.tv_video_remark)
    public TextView tvVideoRemark;
    @BindView(R.id.tv_video_cate)
    public TextView tvVideoCate;
    @BindView(R.id.tv_video_name)
    public TextView tvVideoName;
    @BindView(R.id.tv_video_key)
    public TextView tvVideoKey;
    @BindView(R.id.tv_include)
    public TextView tv_include;
    @BindView(R.id.cl_selected_video)
    public ConstraintLayout clSelected;
    //视频快进进度控件
    @BindView(R.id.tv_time_content)
    public TextView tvtimeTv;
    public TextView tvbartotal;
    //广告相关
    @BindView(R.id.ly_channel_ad)
    public LinearLayout lyAD;
    @BindView(R.id.ly_channel_adL)
    public LinearLayout lyADL;
    @BindView(R.id.adView)
    public LinearLayout adViewL;
    //竖屏公用广告、横屏公用广告
    @BindView(R.id.adView2)
    public LinearLayout adView;

    //横屏公用广告加载
    @BindView(R.id.ly_ad_loading_l)
    public LinearLayout lyAdloadingL;

    //竖屏公用广告加载
    @BindView(R.id.ly_ad_loading)
    public LinearLayout lyAdloading;
    //错误
    @BindView(R.id.ly_error)
    public LinearLayout lyError;

    @BindView(R.id.ly_net_error)
    public LinearLayout ly_net_error;
    //反馈
    @BindView(R.id.ly_question)
    public LinearLayout lyQuestion;
    @BindView(R.id.sll)
    public LinearLayout sll;
    @BindView(R.id.question_tv)
    public TextView tvQuestion;
    //投屏当前分集索引
    public int currentSubsetIndex = 0;

    /**
     * Kept by onConfigurationChanged; the pause button and rotation use it to choose between the
     * landscape ad panel lyADL and the portrait one lyAD.
     */
    public boolean isLandscape = false;
    /**
     * Stored and read only through getTouchStartY and setTouchStartY by the listeners.
     */
    public float touchStartY = 0.0F;

    /**
     * Cast duration kept for the cast callbacks; getCastDuration and getDuration both return it.
     */
    public long castDuration;

    /**
     * URL startCastPlay sends to the TV, so it must be set before that call.
     */
    public String playUrlValue = "";


    /***** 乐播投屏 ******/
    public LelinkServiceInfo selectedDevice;

    /**
     * The page finishes only when player.onBackPressed returns true; on false the tap is left to
     * the player.
     */
    @Override
    @OnClick(R.id.tv_back)
    public void back(View v) {
        if (player.onBackPressed()) {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /**
     * Chooses the cast target: the device in the event, replaced by the first already connected
     * device when the SDK reports one. It then seeks the cast to the local position in whole
     * seconds, for example a current time of 95500 ms gives seekTo(95). It needs a loaded detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchEvent(SearchTvEvent event) {
        selectedDevice = event.getInfo();
        // 优先使用已连接的设备
        if (LelinkSourceSDK.getInstance().getConnectInfos() != null && LelinkSourceSDK.getInstance().getConnectInfos().size() > 0) {
            selectedDevice = LelinkSourceSDK.getInstance().getConnectInfos().get(0);
        }
        LelinkSourceSDK.getInstance().setPlayListener(new LelinkPlayerCallback(this));
        showLoading();
        LelinkSourceSDK.getInstance().seekTo(Long.valueOf(detailBean.getVideoBean().getCurrentTime() / 1000).intValue());
    }

    /**
     * Opens the line picker only when the detail has at least one line, passing the current line
     * name so the dialog can mark it.
     */
    @OnClick(R.id.check_other_line)
    public void checkLine(View view) {
        if (detailBean.getVideoBean() != null && detailBean.getVideoBean().getVideo_res() != null && detailBean.getVideoBean().getVideo_res().size() > 0) {
            showSourceDialog(detailBean.getVideoBean().getVideo_res(), playDownloadAdapter.getData().getLineName());
        }
    }


    /**
     * 点击关闭广告
     */
    @OnClick({R.id.tv_closel, R.id.tv_close})
    public void closeAd(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
            case R.id.tv_closel:
                lyAD.setVisibility(View.GONE);
                lyADL.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * Status 0 is the same on-shelf check showPlayDetail uses; any other status shows the
     * off-shelf toast instead of changing the favorite.
     */
    @OnClick({R.id.ly_collect_l, R.id.cb_video_collect})
    public void collectClick(View view) {
        if (detailBean.getVideoBean().getStatus() == 0) {
            onCollectClick(view, this);
        } else {
            ToastUtils.makeShortToast("该视频已下架");
        }

    }

    /**
     * Asks for read and write storage together; VideoDownloadPermissionListener handles the
     * result, and onDialogConfirmed leads here from the permission dialog.
     */
    @SuppressLint("WrongConstant")
    public final void requestStoragePermission() {
        PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionUtils.callback(new VideoDownloadPermissionListener(this));
        permissionUtils.request();
    }

    /**
     * The info panel opens even without a detail; it then keeps whatever text it last showed.
     */
    @Override
    public void onInclude() {
        if (detailBean != null && detailBean.getVideoBean() != null) {
            showVideoInfo(detailBean.getVideoBean());
        }
        lyIncludeShow.setVisibility(View.VISIBLE);
        lyIncludeShow.setAnimation(AnimationHelper.panelInAnimation());
    }

    /**
     * Director, actor and type rows are overwritten only when the bean has text for them, so an
     * empty value leaves the earlier text in place; the remark line is built from year, area and
     * language in that order.
     */
    public final void showVideoInfo(VideoBean videoBean) {
        tvIncludeTitle.setText(videoBean.getTitle());
        tvVideoRemark.setText(String.format("上映时间 %s / 地区 %s  /语言 %s",
                videoBean.getRelease_year_names(), videoBean.getArea_names(), videoBean.getLanguage()));
        if (!TextUtils.isEmpty(videoBean.getDirector_names())) {
            tvVideoName.setText(videoBean.getDirector_names());
        }
        if (!TextUtils.isEmpty(videoBean.getActor_names())) {
            tvVideoKey.setText(videoBean.getActor_names());
        }
        if (!TextUtils.isEmpty(videoBean.getType_names())) {
            tvVideoCate.setText(videoBean.getType_names());
        }
        tv_include.setText(videoBean.getIntroduce());
    }

    /**
     * On a DownloadEvent, re-reads this video's records with status 0, the status
     * saveDownloadRecord gives new records, and hands them to DownloadCancelObserver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloaD(DownloadEvent event) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("vid", videoId);
        requestParams.put("status", 0);
        videoDownloadRepository.queryByFieldsAsync(requestParams, new DownloadCancelObserver(this));
    }

    /**
     * Refuses downloads when the detail has no line or is not on shelf, then when storage
     * permission is missing, and only then toggles the episode picker; the picker is refreshed
     * before it is shown so it reflects the current episode list.
     */
    @Override
    public void onDownload() {
        if (detailBean != null && detailBean.getVideoBean() != null && detailBean.getVideoBean().getVideo_res() != null && detailBean.getVideoBean().getVideo_res().size() > 0) {
            if (detailBean.getVideoBean().getStatus() != 0) {
                ToastUtils.makeShortToast("应版权方要求，该视频无法下载");
                return;
            }
        } else {
            ToastUtils.makeShortToast("应版权方要求，该视频无法下载");
            return;
        }
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionDialog.showPermissionDialog(this, new VideoDownloadDeleteDialogListener(this));
            return;
        }
        AnalyticsLogger.logEvent(this, "Wo_xiazai", detailBean.getVideoBean().getTitle());
        if (lyDownloadList.getVisibility() == View.VISIBLE) {
            lyDownloadList.setVisibility(View.GONE);
            lyDownloadList.setAnimation(AnimationHelper.panelOutAnimation());
        } else {
            downloadSelectAdapter.notifyDataSetChanged();
            lyDownloadList.setAnimation(AnimationHelper.panelInAnimation());
            lyDownloadList.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Opens the feedback page.
     */
    @OnClick({R.id.ly_question})
    public void onQuestionClick(View view) {
        QuestionActivity.launch(this);
    }

    /**
     * Both feedback links open the same page as onQuestionClick.
     */
    @OnClick({R.id.ly_go_question, R.id.question_tv})
    public void questionBack(View view) {
        QuestionActivity.launch(this);
    }

    /**
     * Hides the error view and reloads the detail; the result comes back through showPlayDetail or
     * showPlayError.
     */
    @OnClick({R.id.tv_video_cate, R.id.tv_error_retry})
    public void onErrorClick(View view) {
        lyError.setVisibility(View.GONE);
        detailPresenter.loadVideoDetail(videoId);
    }

    /**
     * Falls back to a search by title when the history item cannot be played, and needs a
     * non-empty title to do so.
     */
    @OnClick({R.id.tv_video_cate_net})
    public void onHisErrorClick(View view) {
        ly_history_neterror.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(title)) {
            SearchResultActivity.launch(this, title);
        } else {
            ToastUtils.makeShortToast("该视频已下架");
        }

    }

    @OnClick({R.id.iv_down_close})
    public void listenerdown(View view) {
        if (view.getId() == R.id.iv_down_close) {
            lyDownloadList.setVisibility(View.GONE);
            lyDownloadList.setAnimation(AnimationHelper.panelOutAnimation());
        }

    }

    /**
     * Opens the download list and closes the picker without its slide-out animation.
     */
    @OnClick({R.id.cl_look_download})
    public void onLookDownloadClick(View view) {
        DownloadActivity.start(this, 1);
        lyDownloadList.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_down_sz})
    public void onLSelectedVideo(View view) {
        clSelected.setAnimation(AnimationHelper.selectOutAnimation());
        clSelected.setVisibility(View.GONE);
    }

    /**
     * The speed popup is built on first use and shown again on later taps; its callback ignores
     * negative speeds and keeps pitch at 1.0. The episode case loads the detail's episodes into
     * the picker before showing it.
     */
    @OnClick({R.id.play_speed, R.id.play_select})
    public void selectSpeedSelect(View view) {
        switch (view.getId()) {
            case R.id.play_speed:
                if (speedPopup == null)
                    speedPopup = SpeedPopup.showSpeedPopup(this, mPlayerView.getPlaybackControlView(), (speed, speedText) -> {
                        if (speed >= 0) {
                            if (player != null)
                                player.getPlayer().setPlaybackParameters(new PlaybackParameters(speed, 1.0f));
                        }
                    });
                else {
                    speedPopup.showAtLocation(mPlayerView.getPlaybackControlView(), Gravity.END, 0, 0);
                }

                break;
            case R.id.play_select:
                selectAdapter.setNewData(detailBean.getVideoBean().getSubset_list());
                clSelected.setVisibility(View.VISIBLE);
                clSelected.setAnimation(AnimationHelper.selectInAnimation());

                break;
            default:
                break;
        }

    }


    /**
     * Moves the selection one episode forward and plays it, and acts only when there are at least
     * two episodes. With three episodes and the second selected, the flag moves to the third; with
     * the third selected, i + 1 is 3, which is not below 3, so index stays 0 and play wraps to the
     * first; with nothing selected, the first plays.
     */
    @OnClick({R.id.next_tv})
    public void nextClick(View view) {
        if (detailBean == null) return;
        if (detailBean.getVideoBean() != null && detailBean.getVideoBean().getSubset_list() != null) {
            if (detailBean.getVideoBean().getSubset_list().size() > 1) {
                int index = 0;
                for (int i = 0; i < detailBean.getVideoBean().getSubset_list().size(); i++) {
                    if (detailBean.getVideoBean().getSubset_list().get(i).isSelected()) {
                        detailBean.getVideoBean().getSubset_list().get(i).setSelected(false);
                        int in = i + 1;
                        if (in < detailBean.getVideoBean().getSubset_list().size()) {
                            index = in;
                        }
                        break;
                    }
                }
                detailBean.getVideoBean().getSubset_list().get(index).setSelected(true);
                playUrl(detailBean.getVideoBean().getSubset_list().get(index).getVideo_url());
            }
        }

    }

    /**
     * Casts the next episode: the local position is reset first, and the last episode stops with a
     * toast. The new index is one past the first selected episode, and the selected flags are left
     * unchanged here.
     */
    public void nextToup(View view) {
        player.setPosition(0L);
        if (detailBean.getVideoBean().getSubset_list() != null && detailBean.getVideoBean().getSubset_list().size() > 0) {
            if (currentSubsetIndex == detailBean.getVideoBean().getSubset_list().size() - 1) {
                ToastUtils.makeShortToast("当前已是最后一集");
                dismissLoading();
                return;
            }
            showLoading();
            for (int i = 0; i < detailBean.getVideoBean().getSubset_list().size(); i++) {
                if (detailBean.getVideoBean().getSubset_list().get(i).isSelected()) {
                    // If nothing is selected, currentSubsetIndex keeps its previous value. The
                    // result is clamped to the last valid index.
                    currentSubsetIndex = i + 1;
                    if (currentSubsetIndex >= detailBean.getVideoBean().getSubset_list().size()) {
                        currentSubsetIndex = detailBean.getVideoBean().getSubset_list().size() - 1;
                    }
                    break;
                }
            }
            playUrlValue = detailBean.getVideoBean().getSubset_list().get(currentSubsetIndex).getVideo_url();
            startCastPlay();
        }
    }

    /**
     * Sends playUrlValue to selectedDevice, with LelinkDownloadPlayerCallback receiving the cast
     * events; callers set both fields first.
     */
    public final void startCastPlay() {
        showLoading();
        LelinkSourceSDK.getInstance().setPlayListener(new LelinkDownloadPlayerCallback(this));
        LelinkSourceSDK.getInstance().startPlayMediaImmed(selectedDevice, playUrlValue, 102, false);
    }

    /**
     * position counts across all delegated sections, so findOffsetPosition turns it into an index
     * within videos. The current video's history is saved before its watched index and time are
     * reset, then the chosen video opens as a detail-to-detail launch and this page finishes.
     */
    @Override
    public void onItemClick(View view, int position) {

        VideoBean video = videos.get(delegateAdapter.findOffsetPosition(position));
        AnalyticsLogger.logEvent(this, "Bofang_cnxh", video.getTitle());
        saveHistory(detailBean.getVideoBean().getSubset_list().size(), detailBean.getVideoBean().getCreate_time(), detailBean.getVideoBean().getType(), detailBean.getVideoBean().getLookedatIndex(), detailBean.getVideoBean().getCurrentTime());
        //切换详情之前先清空旧数据
        detailBean.getVideoBean().setLookedatIndex(0);
        detailBean.getVideoBean().setCurrentTime(0L);
        this.histories = null;
        if (video.getIs_for_google() == 1) {
            GoActVideoDetailsActivity.startFromDetail(1, this, video.getTitle(), video.getCover(), video.getId());
            this.finish();
        } else {
            start(1, this, video.getTitle(), video.getCover(), video.getId());
            this.finish();
        }

    }

    /**
     * Same hand-off as onItemClick, except the regular branch does not call finish, so this page
     * stays in the back stack there.
     */
    @Override
    public void onRecommendClick(View view, VideoBean video) {
        AnalyticsLogger.logEvent(this, "Bofang_cnxh", video.getTitle());
        saveHistory(detailBean.getVideoBean().getSubset_list().size(), detailBean.getVideoBean().getCreate_time(), detailBean.getVideoBean().getType(), detailBean.getVideoBean().getLookedatIndex(), detailBean.getVideoBean().getCurrentTime());
        //切换详情之前先清空旧数据
        detailBean.getVideoBean().setLookedatIndex(0);
        detailBean.getVideoBean().setCurrentTime(0L);
        this.histories = null;
        if (video.getIs_for_google() == 1) {
            GoActVideoDetailsActivity.startFromDetail(1, this, video.getTitle(), video.getCover(), video.getId());
            this.finish();
        } else {
            start(1, this, video.getTitle(), video.getCover(), video.getId());
        }
    }

    /**
     * Pauses only a playing player and resumes only a paused one, so a repeated event with the
     * same flag changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showedAdEvent(AdmorDetailEvent event) {
        //广告显示状态变化时，暂停或恢复播放
        adShowed = event.isShowedAd();
        if (player != null) {
            if (adShowed) {
                if (player.isPlaying()) {
                    player.setStartOrPause(!adShowed);
                }
            } else {
                if (!player.isPlaying()) {
                    player.setStartOrPause(!adShowed);
                }
            }
        }

    }


    /**
     * Builds a new player starting at the detail's saved position, or 0 before any detail is
     * loaded as in onCreate; outToup calls it again so local play resumes where casting left off.
     */
    public final void initPlayer() {
        long position = 0;
        if (detailBean != null && detailBean.getVideoBean() != null) {
            position = detailBean.getVideoBean().getCurrentTime();
        }
        VideoPlayerManager.getInstance().setClick(true);
        player = new VideoPlayerManager.Builder(VideoPlayerManager.TYPE_PLAY_GESTURE, mPlayerView)
                .setTitle(title).setPosition(position)
                .setOnCoverMapImage(imageView -> imageView.setBackgroundColor(getResources().getColor(R.color.black_1f2025)))
                .addUpdateProgressListener(new DownloadProgressListener(this))
                .setOnGestureProgressListener(new DownloadGestureListener(this))
                .setDataSource(new com.peltaren.video.bean.play.DataSource(this))
                .create();

        playButtom.setOnClickListener(v -> {
            player.setStartOrPause(true);
        });

        // When ads are on, pausing shows the ad panel for the current orientation and hides the
        // other; the loading placeholder is swapped for the banner only after AdManager reports
        // the pause banner loaded.
        pauseButtom.setOnClickListener(v -> {
            if (adEnabled) {
                if (isLandscape) {
                    lyADL.setVisibility(View.VISIBLE);
                    lyAD.setVisibility(View.GONE);
                    if (AdManager.bannerStopLoaded) {
                        adViewL.setVisibility(View.VISIBLE);
                        lyAdloadingL.setVisibility(View.GONE);
                    }
                } else {
                    lyAD.setVisibility(View.VISIBLE);
                    lyADL.setVisibility(View.GONE);
                    if (AdManager.bannerStopLoaded) {
                        adView.setVisibility(View.VISIBLE);
                        lyAdloading.setVisibility(View.GONE);
                    }
                }
            }
            player.setStartOrPause(false);
        });
    }


    /**
     * Picks the target page: with the audit flag 0 it uses this page or the caller's own class,
     * otherwise the alternative detail page. The extra keys must match what readIntent reads.
     */
    public static void start(int fromDetail, Context context, String title, String cover, int videoId) {
        Intent intent;
        if (UserCache.getInstance().getAppConfig().getIs_audit() == 0) {
            // A detail page (fromDetail 1) opens the next video in a page of its own kind.
            intent = new Intent(context, fromDetail == 1 ? context.getClass() : VideoDetailsDownloadActivity.class);
        } else {
            intent = new Intent(context, GoActVideoDetailsActivity.class);
        }
        intent.putExtra("title", title);
        intent.putExtra("videoId", videoId);
        intent.putExtra("cover", cover);
        intent.putExtra("isfromDetail", fromDetail);

        context.startActivity(intent);
    }

    /**
     * Like start but adds the "histryIndex" extra and no isfromDetail extra, so readIntent leaves
     * fromDetail at 0.
     */
    public static void startWithHistory(Context context, String title, String cover, int videoId, int history) {
        Intent intent;
        if (UserCache.getInstance().getAppConfig().getIs_audit() == 0) {
            intent = new Intent(context, VideoDetailsDownloadActivity.class);
        } else {
            intent = new Intent(context, GoActVideoDetailsActivity.class);
        }
        intent.putExtra("title", title);
        intent.putExtra("histryIndex", history);
        intent.putExtra("videoId", videoId);
        intent.putExtra("cover", cover);

        context.startActivity(intent);
    }

    /**
     * Looks up the platform status_bar_height dimension by name; when the name resolves to no
     * resource, getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * Must run after ButterKnife.bind and readIntent, since it touches bound views and uses
     * videoId, title and fromDownload. It prepares the repositories, the download picker, the
     * sectioned main list and the episode picker.
     */
    public final void initViews() {
        //处理手机横屏后按钮位置
        FrameLayout.LayoutParams lpCheckbox =
                (FrameLayout.LayoutParams) appCompatCheckBox.getLayoutParams();
        // The checkbox is pushed right by the status bar height plus 10 dp so it clears the status
        // bar area when the screen turns sideways.
        lpCheckbox.leftMargin = getStatusBarHeight(Objects.requireNonNull(this)) + DensityUtils.dpToPx(this, 10.0F);
        appCompatCheckBox.setLayoutParams(lpCheckbox);

        progressBarL.setMax(100);
        ly_net_error.setVisibility(View.VISIBLE);

        sll.setOnTouchListener(new DownloadPanelTouchListener(this));
        historyRepository = new VideoHistoryRepository();
        videoDownloadRepository = new VideoDownloadRepository();
        //查询该视频的观看记录
        if (!fromDownload) {
            // Read synchronously, and skipped when the page was opened from the download list,
            // leaving histories null.
            histories = historyRepository.queryByEq("id", videoId);
        }

        //查询该视频正在下载的记录
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("vid", videoId);
        requestParams.put("status", 0);
        // The pending-download count arrives later in DownloadCountObserver.
        videoDownloadRepository.queryByFieldsAsync(requestParams, new DownloadCountObserver(this));
        downloadSelectAdapter = new VideoDownloadSelectAdapter(new ArrayList<>());
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 5);
        rvDownloadContent.setLayoutManager(mLayoutManager);
        rvDownloadContent.setAdapter(downloadSelectAdapter);
        downloadSelectAdapter.setOnItemClickListener(new DownloadItemClickListener(this));

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        stageTitleAdapter = new StageTitleAdapter();

        playDownloadAdapter = new VideoPlayDownloadAdapter();
        playDownloadAdapter.setListener(this);

        detailStageAdapter = new DetailStageAdapter(videos, 3);
        detailStageAdapter.setOnItemClickListener(this);

        recomondAdapter = new RecomondAdapter(videos);
        recomondAdapter.setClickListener(this);

        advertBannerAdapter = new AdvertBannerAdapter();
        advertFaceBannerAdapter = new AdvertFaceBannerAdapter();
        // Display order: the play header first, then whatever ad sections AdManager adds, then the
        // section title and the related-video grid.
        adapters.add(playDownloadAdapter);
        AdManager.addDetailAdapter(adapters, advertFaceBannerAdapter, advertBannerAdapter);
        adapters.add(stageTitleAdapter);
        adapters.add(detailStageAdapter);

        delegateAdapter.setAdapters(adapters);

        mRecyclerView.setAdapter(delegateAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        // The header shows the intent title before the detail arrives.
        playDownloadAdapter.getData().setTitle(title);

        //初始化分集列表
        selectAdapter = new VideoSelectLAdapter(new ArrayList<>());
        GridLayoutManager mLayoutManagerL = new GridLayoutManager(this, 4);
        rvSelected.setLayoutManager(mLayoutManagerL);
        rvSelected.setAdapter(selectAdapter);

        // Tapping an episode first checks the ad flag for "app_detailopen_id": ban types 0 and 3
        // both mark an ad as shown and post it. Any exception in that lookup is logged as an ad
        // event, and the episode change goes ahead either way.
        selectAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                    for (AdFlagsBean flagsBean :
                            UserCache.getInstance().getAppConfig().getAdFlags()) {
                        if (flagsBean.getAd_key().equals("app_detailopen_id")) {
                            if (flagsBean.getBan_type() == 0) {
                                adShowed = true;
                                EventBus.getDefault().post(new AdmorEvent(flagsBean.getBan_type()));
                            } else if (flagsBean.getBan_type() == 3) {
                                adShowed = true;
                                EventBus.getDefault().post(new AdmorEvent(flagsBean.getBan_type()));
                            }
                            break;
                        }
                    }
                }
            }catch (Exception e){
                AnalyticsLogger.logGoogleAdEvent(this, "videodetail_chaping");
            }


            // Exactly one episode stays selected: all flags are cleared before the tapped one is
            // set.
            for (int s = 0; s < selectAdapter.getData().size(); s++) {
                selectAdapter.getData().get(s).setSelected(false);
            }

            selectAdapter.getData().get(position).setSelected(true);
            selectAdapter.notifyDataSetChanged();
            if (selectAdapter.getItem(position) != null) {
                playUrl(selectAdapter.getItem(position).getVideo_url());
                playDownloadAdapter.notifyDataSetChanged();
            }

            clSelected.setAnimation(AnimationHelper.selectOutAnimation());
            clSelected.setVisibility(View.GONE);
        });

    }


    /**
     * Tags the request as coming from the video item so showData and showError leave the page's
     * favorite state alone.
     */
    @Override
    public void onVideoCollectClick(VideoBean videoBean) {
        collectSource = 1;
        showLoading();
        collectionPresenter.sendCollectionRequest(videoBean, videoBean.getIs_fav(), 0);
    }

    /**
     * Sends the opposite of the header's current favorite flag: remove when collected, add
     * otherwise; the outcome arrives in showData or showError.
     */
    @Override
    public void onCollectClick(View view, Object object) {
        if (detailBean.getVideoBean() != null && !TextUtils.isEmpty(detailBean.getVideoBean().getTitle())) {
            AnalyticsLogger.logEvent(this, "Bofang_shoucang", detailBean.getVideoBean().getTitle());
        }
        collectSource = 0;
        boolean isCollect = playDownloadAdapter.getData().isCollected();
        showLoading();
        if (isCollect) {
            collectionPresenter.removeCollection(videoId);
        } else {
            collectionPresenter.addCollection(videoId);
        }
    }

    /**
     * A missing detail or a status other than 0 shows the off-shelf state. A detail without lines
     * still binds under the label "无线路"; otherwise the first line's name is used. Any exception
     * while checking also falls back to the off-shelf state.
     */
    @Override
    public void showPlayDetail(PlayVideoDetailBean detailBean) {
        try {
            if (detailBean == null || detailBean.getVideoBean() == null || detailBean.getVideoBean().getStatus() != 0) {
                ll_loading.setVisibility(View.GONE);
                cl_offshelf.setVisibility(View.VISIBLE);
                tv_offshelf.setText("该视频已下架");
                ly_history_neterror.setVisibility(View.VISIBLE);
                return;
            }

            ll_loading.setVisibility(View.GONE);
            if (detailBean.getVideoBean().getVideo_res() == null || detailBean.getVideoBean().getVideo_res().size() == 0) {
                cl_offshelf.setVisibility(View.VISIBLE);
                tv_offshelf.setText("该视频暂无线路来源可播放");
                showDetail(detailBean, "无线路", false);
            } else {
                cl_offshelf.setVisibility(View.GONE);
                showDetail(detailBean, detailBean.getVideoBean().getVideo_res().get(0).getName(), false);
            }

        } catch (Exception e) {
            ll_loading.setVisibility(View.GONE);
            cl_offshelf.setVisibility(View.VISIBLE);
            tv_offshelf.setText("该视频已下架");
            ly_history_neterror.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Can be called from a worker thread: binding is posted to the main thread through
     * DownloadDetailRefresher.
     */
    public void showDetail(PlayVideoDetailBean detailBean, String lineName, boolean isChangeLine) {
        runOnUiThread(new DownloadDetailRefresher(this, detailBean, lineName, isChangeLine));
    }

    /**
     * Refills the related list and the header's data, then chooses how to start playing. Without
     * Wi-Fi, when mobile data was neither allowed nor configured and the page was not opened from
     * downloads, it warns and plays from the field detailBean with no URL. Otherwise it either
     * pings every line when isChangeLine is set or plays the last watched episode.
     */
    public final void bindVideoDetail(PlayVideoDetailBean detailBean, String lineName, boolean isChangeLine) {
        List<VideoBean> temp = detailBean.getVideos();
        videos.clear();
        if (temp != null)
            videos.addAll(temp);
        detailStageAdapter.notifyDataSetChanged();
        // is_fav 1 means collected; the header, its data and the icon all take the same value.
        boolean isCollect = detailBean.getVideoBean().getIs_fav() == 1;
        playDownloadAdapter.getData().setCollected(isCollect);
        playDownloadAdapter.getData().setCreateTime(detailBean.getVideoBean().getCreate_time());
        playDownloadAdapter.getData().setTitle(title);
        playDownloadAdapter.getData().setSubsetList(detailBean.getVideoBean().getSubset_list());
        playDownloadAdapter.getData().setDescribe(detailBean.getVideoBean().getDescribe());
        playDownloadAdapter.getData().setSummary(detailBean.getVideoBean().getArea_names() + "·" + detailBean.getVideoBean().getLanguage() + " / " + detailBean.getVideoBean().getRelease_year_names() + "·" + detailBean.getVideoBean().getCate_name() + "·" + detailBean.getVideoBean().getType_names());
        playDownloadAdapter.getData().setCastInfo("导演:" + detailBean.getVideoBean().getDirector_names() + " / 演员:" + detailBean.getVideoBean().getActor_names());
        playDownloadAdapter.getData().setIntroduce(detailBean.getVideoBean().getIntroduce());
        playDownloadAdapter.getData().setScore(detailBean.getVideoBean().getDb_score());
        playDownloadAdapter.getData().setVideoRes(detailBean.getVideoBean().getVideo_res());
        playDownloadAdapter.getData().setLineName(lineName);
        playDownloadAdapter.notifyDataSetChanged();
        setCollected(isCollect);


        downloadSelectAdapter.setNewData(detailBean.getVideoBean().getSubset_list());

        if (!UserCache.getInstance().isAllowNoWifi() && !UserCache.getInstance().isSetNewt() && !NetworkUtils.isWifiConnected(this) && !fromDownload) {
            ToastUtils.makeLongToast("當前使用非WiFi網絡，播放將消耗流量");
            chooseAndPlay(this.detailBean, null);
        } else {

            videoSelectPopup = VideoSelectPopup.showVideoSelectPopup(this, mRecyclerView, new ArrayList<>(), new VideoLoadCallback(this));

            if (isChangeLine) {

                // Pinging blocks, so it runs on its own thread; the chosen line is bound back on
                // the main thread through DownloadDetailBinder.
                new Thread(() -> {

                    if (detailBean.getVideoBean().getVideo_res() != null && detailBean.getVideoBean().getVideo_res().size() > 0) {
                        // 测速选择延迟最低的线路，延迟不超过200ms的直接选用
                        bestLineIndex = -1;
                        float pintTime = 10000;
                        for (int i = 0; i < detailBean.getVideoBean().getVideo_res().size(); i++) {
                            PingNetEntity netEntity = new PingNetEntity(detailBean.getVideoBean().getVideo_res().get(i).getVideo_base(), 3, 5, new StringBuffer());
                            PingHelper.ping(netEntity);
                            if (!TextUtils.isEmpty(netEntity.getPingTime())) {
                                float pingValue = 0;
                                try {
                                    pingValue = Float.valueOf(netEntity.getPingTime().split("ms")[0].trim());
                                } catch (Exception e) {
                                    pingValue = 0;
                                }
                                if (pingValue != 0) {
                                    if (pingValue <= 200) {
                                        bestLineIndex = i;
                                        break;
                                    }
                                    if (pingValue <= pintTime) {
                                        bestLineIndex = i;
                                        pintTime = pingValue;
                                    }
                                }


                            }
                        }

                        // Only when a line answered does the detail take that line's episodes;
                        // otherwise the episode list is left as it was.
                        if (bestLineIndex != -1)
                            detailBean.getVideoBean().setSubset_list(detailBean.getVideoBean().getVideo_res().get(bestLineIndex).getSubset_list());

                        runOnUiThread(new DownloadDetailBinder(this, detailBean));
                    }
                }).start();
            } else {
                // 选中上次观看的分集并播放
                String randomUrl = "";
                if (detailBean.getVideoBean().getSubset_list() != null && detailBean.getVideoBean().getSubset_list().size() > 0) {
                    // The watched index is read from the field detailBean while the list comes
                    // from the parameter, and it must lie within that list.
                    detailBean.getVideoBean().getSubset_list().get(this.detailBean.getVideoBean().getLookedatIndex()).setSelected(true);
                    randomUrl = detailBean.getVideoBean().getSubset_list().get(this.detailBean.getVideoBean().getLookedatIndex()).getVideo_url();
                }
                chooseAndPlay(detailBean, randomUrl);
            }
        }
    }

    /**
     * An empty URL is resolved in order: the episode whose id equals the cached video resource id,
     * then the first episode, then the video's own URL. For example, with episode ids 11 and 12
     * and a cached id of 12, the second episode's URL is played.
     */
    public final void chooseAndPlay(PlayVideoDetailBean detailBean, String url) {
        boolean randomVideoRes = false;
        if (TextUtils.isEmpty(url)) {
            for (VideoBean videoBean : detailBean.getVideoBean().getSubset_list()) {
                if (videoBean.getId() == UserCache.getInstance().getVideoResId()) {
                    url = videoBean.getVideo_url();
                    randomVideoRes = true;
                    break;
                }
            }
            if (!randomVideoRes && detailBean.getVideoBean().getSubset_list() != null && detailBean.getVideoBean().getSubset_list().size() > 0)
                url = detailBean.getVideoBean().getSubset_list().get(0).getVideo_url();
        }

        playUrl(TextUtils.isEmpty(url) ? detailBean.getVideoBean().getVideo_url() : url);
    }

    /**
     * Only the in-player favorite icon changes; the header data is set separately by callers.
     */
    public final void setCollected(boolean collected) {
        mIvCollectInVideo.setImageResource(collected ? R.mipmap.ic_play_collected : R.mipmap.ic_play_collect);
    }

    /**
     * For a request tagged 0, this reply clears the favorite in the header data, the detail and
     * the icon together.
     */
    @Override
    public void showData(Object data) {
        if (collectSource == 0) {
            playDownloadAdapter.getData().setCollected(false);
            detailBean.getVideoBean().setIs_fav(0);
            playDownloadAdapter.notifyDataSetChanged();
            setCollected(false);
        }
    }

    /**
     * For a request tagged 0, this reply sets the favorite in the header data, the detail and the
     * icon together.
     */
    @Override
    public void showError(Object errorMsg) {
        if (collectSource == 0) {
            playDownloadAdapter.getData().setCollected(true);
            detailBean.getVideoBean().setIs_fav(1);
            playDownloadAdapter.notifyDataSetChanged();
            setCollected(true);
        }
    }


    /**
     * Missing extras fall back to 0 for fromDetail and videoId, -1 for historyIndex and false for
     * fromDownload; title and cover stay null.
     */
    public final void readIntent(Intent intent) {
        fromDetail = intent.getIntExtra("isfromDetail", 0);
        //标题
        title = intent.getStringExtra("title");
        //ID
        videoId = intent.getIntExtra("videoId", 0);
        //图
        cover = intent.getStringExtra("cover");
        //历史记录的分集
        historyIndex = intent.getIntExtra("histryIndex", -1);
        //是否来自于下载的画面
        fromDownload = intent.getBooleanExtra("isFromDownload", false);

    }

    /**
     * startInex is the episode count every caller passes. Above 1, the description names the
     * episode at index, so for three episodes and index 1 it uses the second episode's title, and
     * index must be inside the episode list; otherwise it shows the formatted play time. Each call
     * saves through a new repository.
     */
    public final void saveHistory(int startInex, long startTime, int type, int index, long currentTime) {
        if (videoId <= 0 || TextUtils.isEmpty(title) || TextUtils.isEmpty(cover))
            return;
        VideoHistoryBean videoBean = new VideoHistoryBean();
        videoBean.setId(videoId);
        videoBean.setTitle(title);
        videoBean.setCover(cover);
        videoBean.setIndex(index);
        videoBean.setCurrent_time(currentTime);
        if (startInex > 1) {
            videoBean.setDes("上次观看至"+detailBean.getVideoBean().getSubset_list().get(index).getTitle());
        }else {
            videoBean.setDes("上次观看至"+ TimeUtils.generateTime(currentTime));
        }
        videoBean.setIs_google_user(UserCache.getInstance().getAppConfig().getIs_audit());
        //详情返回的
        videoBean.setCreate_time(startTime);
        //插入的时间
        videoBean.setInsert_time(System.currentTimeMillis());
        //详情返回的
        videoBean.setType(type);
        new VideoHistoryRepository().save(videoBean);
    }


    /**
     * The play counter rises even when the URL is empty and nothing plays. Otherwise the episode
     * whose URL matches becomes the watched index, history is saved with that index and the
     * current time, and only then does the player load the URL.
     */
    public final void playUrl(String url) {
        UserCache.getInstance().setPlayTimes(UserCache.getInstance().getPlayTimes() + 1);
        if (TextUtils.isEmpty(url)) {
            ToastUtils.makeLongToast("播放地址失效");
            return;
        }
        playPending = false;

        if (detailBean.getVideoBean().getSubset_list() != null && detailBean.getVideoBean().getSubset_list().size() > 0) {
            for (int i = 0; i < detailBean.getVideoBean().getSubset_list().size(); i++) {
                if (url.equals(detailBean.getVideoBean().getSubset_list().get(i).getVideo_url())) {
                    detailBean.getVideoBean().setLookedatIndex(i);
                    break;
                }
            }
        }
        saveHistory(detailBean.getVideoBean().getSubset_list().size(), detailBean.getVideoBean().getCreate_time(), detailBean.getVideoBean().getType(), detailBean.getVideoBean().getLookedatIndex(), detailBean.getVideoBean().getCurrentTime());


        player.setPlayUri(url);
        player.startPlayer();
    }

    /**
     * Shows the error view, puts an empty detail in place, and reads this video's records with
     * status 1 from the reused requestParams map for VideoDownloadListObserver together with an
     * empty VideoBean.
     */
    @Override
    public void showPlayError() {
        ll_loading.setVisibility(View.GONE);
        lyError.setVisibility(View.VISIBLE);
        detailBean = new PlayVideoDetailBean();
        detailBean.setVideos(new ArrayList<>());
        VideoBean tempBean = new VideoBean();
        tempBean.setSubset_list(new ArrayList<>());
        requestParams.put("status", 1);
        requestParams.put("vid", videoId);
        videoDownloadRepository.queryByFieldsAsync(requestParams, new VideoDownloadListObserver(this, tempBean));

    }

    /**
     * The record id joins the video id and the episode id, for example 42 and 7 give "42_7", so
     * each episode has its own record. index must be valid, because the id is read before the
     * bounds check that guards the subtitle. New records start at status 0 with zero sizes and
     * "--" as the size text.
     */
    public final void saveDownloadRecord(long startTime, int index, String downUrl, long taskId, String path) {
        if (videoId <= 0 || TextUtils.isEmpty(title) || TextUtils.isEmpty(cover))
            return;
        VideoDownloadBean videoBean = new VideoDownloadBean();
        videoBean.setId(videoId + "_" + detailBean.getVideoBean().getSubset_list().get(index).getId());
        videoBean.setIndex(index);
        videoBean.setTitle(title);
        videoBean.setPercent(0);
        videoBean.setVid(videoId);
        videoBean.setTaskId(taskId);
        if (detailBean.getVideoBean().getSubset_list() != null && detailBean.getVideoBean().getSubset_list().size() > index)
            videoBean.setSubTitle(detailBean.getVideoBean().getSubset_list().get(index).getTitle());
        videoBean.setTotalsize(0L);
        videoBean.setCurrentsize(0L);
        videoBean.setStatus_stopstar(0);
        videoBean.setNowSize("0");
        videoBean.setDownloadurl(downUrl);
        videoBean.setSize("--");
        videoBean.setCover(detailBean.getVideoBean().getCover());
        videoBean.setCreate_time(startTime);
        //插入的时间
        videoBean.setInsert_time(System.currentTimeMillis());
        videoBean.setStatus(0);
        videoBean.setPath(path);
        videoDownloadRepository.save(videoBean);
    }

    /**
     * Back closes the info panel first, then the download picker, and only then lets the player
     * decide whether the page finishes.
     */
    @Override
    public void onBackPressed() {
        if (lyIncludeShow.getVisibility() == View.VISIBLE) {
            lyIncludeShow.setAnimation(AnimationHelper.panelOutAnimation());
            lyIncludeShow.setVisibility(View.GONE);
            return;
        }
        if (lyDownloadList.getVisibility() == View.VISIBLE) {
            lyDownloadList.setAnimation(AnimationHelper.panelOutAnimation());
            lyDownloadList.setVisibility(View.GONE);
            return;
        }
        if (player.onBackPressed()) {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A new intent reuses this page: it checks the "app_detailopen_id_two" ad flag without the
     * fromDetail condition onCreate applies, then re-reads the extras and reloads the detail.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean flagsBean :
                        UserCache.getInstance().getAppConfig().getAdFlags()) {
                    if (flagsBean.getAd_key().equals("app_detailopen_id_two")) {
                        if (flagsBean.getBan_type() == 0) {
                            adShowed = true;
                            EventBus.getDefault().post(new AdmorEvent(flagsBean.getBan_type()));
                        } else if (flagsBean.getBan_type() == 3) {
                            adShowed = true;
                            EventBus.getDefault().post(new AdmorEvent(flagsBean.getBan_type()));
                        }
                        break;
                    }
                }
            }
        }catch (Exception e){
            AnalyticsLogger.logGoogleAdEvent(this, "videodetail_chaping");
        }

        readIntent(intent);
        addTitleName(title);
        detailPresenter.loadVideoDetail(videoId);

    }

    @OnClick({R.id.close_tv_incude})
    public void onCloseInclude(View view) {
        lyIncludeShow.setAnimation(AnimationHelper.panelOutAnimation());
        lyIncludeShow.setVisibility(View.GONE);
    }

    /**
     * Stops the cast and disconnects, preferring the first connected device, then clears
     * selectedDevice and rebuilds the local player so it resumes from the detail's saved time.
     * selectedDevice must be set on entry because its name is logged first.
     */
    @OnClick({R.id.ly_to_q_l})
    public void outToup(View view) {
        AppLogger.log(new Object[]{"关掉投屏：" + selectedDevice.getName()});
        LelinkSourceSDK.getInstance().stopPlay();
        // 优先使用已连接的设备
        if (LelinkSourceSDK.getInstance().getConnectInfos() != null && LelinkSourceSDK.getInstance().getConnectInfos().size() > 0) {
            selectedDevice = LelinkSourceSDK.getInstance().getConnectInfos().get(0);
        }
        Boolean disconnected = LelinkSourceSDK.getInstance().disConnect(selectedDevice);
        AppLogger.log(new Object[]{"关掉投屏：" + disconnected});
        selectedDevice = null;
        detailBean.getVideoBean().setCurrentTime(detailBean.getVideoBean().getCurrentTime());
        initPlayer();
        chooseAndPlay(detailBean, null);

    }

    /**
     * Adds this session's play time, posts the quit event, unregisters from EventBus, saves
     * history when an episode list exists, then releases the player and the Aria registration
     * before the base class runs.
     */
    @Override
    public void onDestroy() {
        if (playStartTime > 0) {
            UserCache.getInstance().setPlayTime(UserCache.getInstance().getPlayTime() + (System.currentTimeMillis() - playStartTime));
        }
        EventBus.getDefault().post(new QuitPresEvent(3));
        EventBus.getDefault().unregister(this);
        if (detailBean != null && detailBean.getVideoBean() != null && detailBean.getVideoBean().getSubset_list() != null)
            saveHistory(detailBean.getVideoBean().getSubset_list().size(), detailBean.getVideoBean().getCreate_time(), detailBean.getVideoBean().getType(), detailBean.getVideoBean().getLookedatIndex(), detailBean.getVideoBean().getCurrentTime());
        if (player != null)
            player.onDestroy();
        Aria.download(this).unRegister();
        playPending = false;
        super.onDestroy();
    }

    /**
     * Assumes initPlayer already ran in onCreate, since player is used without a null check.
     */
    @Override
    public void onPause() {
        super.onPause();
        player.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.onResume();

    }


    /**
     * Needs a loaded episode list. The last selected episode supplies the play and download URLs,
     * each falling back to the first episode when empty, and the TV search page gets them with the
     * current position; its pick returns through SearchTvEvent.
     */
    @OnClick({R.id.ccb_video_fullscreen, R.id.cb_video_fullscreen, R.id.cast_screen})
    public void screenToTv(View view) {
        if (detailBean == null || detailBean.getVideoBean() == null || detailBean.getVideoBean().getSubset_list() == null || detailBean.getVideoBean().getSubset_list().size() <= 0)
            return;

        String playUrl = "";
        String downloadUrl = "";
        for (VideoBean videoBean :
                detailBean.getVideoBean().getSubset_list()) {
            if (videoBean.isSelected()) {
                playUrl = videoBean.getVideo_url();
                downloadUrl = videoBean.getDownload_url();
            }
        }

        if (TextUtils.isEmpty(playUrl)) {
            playUrl = detailBean.getVideoBean().getSubset_list().get(0).getVideo_url();
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            downloadUrl = detailBean.getVideoBean().getSubset_list().get(0).getDownload_url();
        }
        if (player != null)
            player.onBackPressed();
        SearchTvActivity.launch(this, playUrl, downloadUrl, detailBean.getVideoBean().getCurrentTime());

    }

    @Override
    public void setScreenOrientation() {

    }

    /**
     * The order matters: views are bound before use, EventBus is registered before events are
     * posted, readIntent runs before the ad check that reads fromDetail, initViews builds the
     * adapters the banner loader fills, and the detail is requested last so its callback finds the
     * player and presenters ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        Aria.download(this).register();

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvQuestion.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvQuestion.getPaint().setAntiAlias(true); //抗锯齿
        ll_loading.setVisibility(View.VISIBLE);
        readIntent(getIntent());
        try {
            if (UserCache.getInstance().getAppConfig().getAdFlags() != null && UserCache.getInstance().getAppConfig().getAdFlags().size() > 0) {
                for (AdFlagsBean flagsBean :
                        UserCache.getInstance().getAppConfig().getAdFlags()) {
                    // The ad for "app_detailopen_id_two" is announced only on a first open
                    // (fromDetail 0); ban types 0 and 3 both mark it shown, and the loop stops at
                    // the first matching key.
                    if (flagsBean.getAd_key().equals("app_detailopen_id_two") && fromDetail == 0) {
                        if (flagsBean.getBan_type() == 0) {
                            adShowed = true;
                            EventBus.getDefault().post(new AdmorEvent(flagsBean.getBan_type()));
                        } else if (flagsBean.getBan_type() == 3) {
                            adShowed = true;
                            EventBus.getDefault().post(new AdmorEvent(flagsBean.getBan_type()));
                        }
                        break;
                    }
                }
            }
        }catch (Exception e){
            AnalyticsLogger.logGoogleAdEvent(this, "videodetail_chaping");
        }

        initViews();

        // The seek bar's listener is set only after initViews.
        progressBar.setOnSeekChangeListener(new DownloadSeekListener(this));
        AdManager.loadDetailBannerAds(this, advertFaceBannerAdapter, advertBannerAdapter);
        addTitleName(title);
        initPlayer();
        detailPresenter = new PlayDetailPresenter(getWorkerManager(), this);
        collectionPresenter = new CollectionPresenter(this, getWorkerManager(), this);
        detailPresenter.loadVideoDetail(videoId);


    }

    /**
     * Hands this page to AdManager on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        AdManager.saveBackstageActivity(this);
    }


    /**
     * The layout draws under the status bar, which is transparent with light icons.
     */
    @Override
    public boolean fitsSystemWindows() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return com.peltaren.baselib.R.color.transparent;
    }


    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Reached from the Aria proxy; the task key is matched against the stored download URL, and an
     * empty key is ignored.
     */
    public void onTaskRunning(DownloadTask task) {
        if (!TextUtils.isEmpty(task.getKey())) {
            videoDownloadRepository.queryByEqAsync("downloadurl", task.getKey(), new VideoDownloadTaskObserver(this, task));
        }
    }

    /**
     * Like onTaskRunning, but the matched record goes to DownloadCompleteObserver.
     */
    public void onTaskComplete(DownloadTask task) {
        AppLogger.log(new Object[]{"taskComplete", task.getKey()});
        if (!TextUtils.isEmpty(task.getKey())) {
            videoDownloadRepository.queryByEqAsync("downloadurl", task.getKey(), new DownloadCompleteObserver(this, task));
        }
    }

    /**
     * The player is told first; overlays, the download picker, the info panel and the line popup
     * are closed on every rotation. Landscape turns on immersive full screen and shows the play
     * controls, with the next button only for two or more episodes. While casting, the cast
     * overlay for the new orientation appears and local play pauses. Any exception in here is
     * swallowed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            //监听屏幕旋转, 一定要调用屏幕旋转接口
            player.onConfigurationChanged(newConfig);
            clSelected.setVisibility(View.GONE);
            super.onConfigurationChanged(newConfig);
            lyDownloadList.setVisibility(View.GONE);
            lyIncludeShow.setVisibility(View.GONE);
            if (videoSelectPopup != null && videoSelectPopup.isShowing())
                videoSelectPopup.dismiss();
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //  配置为横屏
                isLandscape = true;

                View decorView = getWindow().getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);

                tvLback.setVisibility(View.VISIBLE);
                mCbVideoFullscreen.setVisibility(View.GONE);
                mIvCollectInVideo.setVisibility(View.VISIBLE);
                tvSpeed.setVisibility(View.VISIBLE);
                tvPlaySelect.setVisibility(View.VISIBLE);
                nextButtom.setVisibility(View.GONE);
                if (detailBean != null && detailBean.getVideoBean() != null && detailBean.getVideoBean().getSubset_list() != null && detailBean.getVideoBean().getSubset_list().size() > 1) {
                    nextButtom.setVisibility(View.VISIBLE);
                }
                clToup.setVisibility(View.GONE);
                if (selectedDevice != null) {
                    clToupL.setVisibility(View.VISIBLE);
                    player.setStartOrPause(false);
                } else {
                    clToupL.setVisibility(View.GONE);
                }

            } else {
                //  设备旋转为竖屏
                isLandscape = false;
                clToupL.setVisibility(View.GONE);
                if (selectedDevice != null) {
                    clToup.setVisibility(View.VISIBLE);
                    player.setStartOrPause(false);
                } else {
                    clToup.setVisibility(View.GONE);
                }
                nextButtom.setVisibility(View.GONE);
                tvSpeed.setVisibility(View.GONE);
                tvPlaySelect.setVisibility(View.GONE);
                tvLback.setVisibility(View.INVISIBLE);
                mCbVideoFullscreen.setVisibility(View.VISIBLE);
                mIvCollectInVideo.setVisibility(View.GONE);
            }

            // An ad panel moves to the new orientation only if one was already visible before the
            // turn.
            if (adEnabled && (lyADL.getVisibility() == View.VISIBLE
                    || lyAD.getVisibility() == View.VISIBLE)) {
                if (isLandscape) {
                    lyADL.setVisibility(View.VISIBLE);
                    lyAD.setVisibility(View.GONE);
                    if (AdManager.bannerStopLoaded) {
                        adViewL.setVisibility(View.VISIBLE);
                        lyAdloadingL.setVisibility(View.GONE);
                    }
                } else {
                    lyAD.setVisibility(View.VISIBLE);
                    lyADL.setVisibility(View.GONE);
                    if (AdManager.bannerStopLoaded) {
                        adView.setVisibility(View.VISIBLE);
                        lyAdloading.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * At most one line dialog shows at a time; the pick returns through VideoSubsetSelectListener,
     * and any exception is ignored.
     */
    public void showSourceDialog(List<VideoResBean> videoUrls, String videoRes) {
        try {
            if (subsetDialog == null || !subsetDialog.isShowing()) {
                AnalyticsLogger.logEvent(this, "switchSource", "");
                subsetDialog = SubsetRequester.show(this, videoUrls, videoRes, new VideoSubsetSelectListener(this));
            }
        } catch (Exception e) {

        }
    }

    /* Accessors to this page's state and steps for the listeners in app.video.listener. */

    public static PlayVideoDetailBean getVideoDetail(VideoDetailsDownloadActivity a) { return a.detailBean; }

    /**
     * Returns the same detail field as getVideoDetail.
     */
    public static PlayVideoDetailBean getVideoData(VideoDetailsDownloadActivity a) { return a.detailBean; }

    public static ExoUserPlayer getVideoPlayer(VideoDetailsDownloadActivity a) { return a.player; }

    /**
     * This and the next four accessors return two shared objects: the header adapter here, the
     * same download picker adapter from the four after.
     */
    public static VideoPlayDownloadAdapter getPlayAdapter(VideoDetailsDownloadActivity a) { return a.playDownloadAdapter; }

    public static VideoDownloadSelectAdapter getVideoAdapter(VideoDetailsDownloadActivity a) { return a.downloadSelectAdapter; }

    public static VideoDownloadSelectAdapter getAdapter(VideoDetailsDownloadActivity a) { return a.downloadSelectAdapter; }

    public static VideoDownloadSelectAdapter getDownloadAdapter(VideoDetailsDownloadActivity a) { return a.downloadSelectAdapter; }

    public static VideoDownloadSelectAdapter getDownloadListAdapter(VideoDetailsDownloadActivity a) { return a.downloadSelectAdapter; }

    /**
     * These four accessors all return the same download repository.
     */
    public static VideoDownloadRepository getPresenter(VideoDetailsDownloadActivity a) { return a.videoDownloadRepository; }

    public static VideoDownloadRepository getDownloadRepository(VideoDetailsDownloadActivity a) { return a.videoDownloadRepository; }

    public static VideoDownloadRepository getDownloadUpdater(VideoDetailsDownloadActivity a) { return a.videoDownloadRepository; }

    public static VideoDownloadRepository getDownloadDao(VideoDetailsDownloadActivity a) { return a.videoDownloadRepository; }

    /**
     * Both count pairs read and write the single pendingCount field.
     */
    public static int getDownloadCount(VideoDetailsDownloadActivity a) { return a.pendingCount; }

    public static void setDownloadCount(VideoDetailsDownloadActivity a, int count) { a.pendingCount = count; }

    public static int getDownloadingCount(VideoDetailsDownloadActivity a) { return a.pendingCount; }

    public static void setDownloadingCount(VideoDetailsDownloadActivity a, int count) { a.pendingCount = count; }

    /**
     * getCastDuration and getDuration return the same field.
     */
    public static long getCastDuration(VideoDetailsDownloadActivity a) { return a.castDuration; }

    public static long getDuration(VideoDetailsDownloadActivity a) { return a.castDuration; }

    public static void setCastDuration(VideoDetailsDownloadActivity a, long duration) { a.castDuration = duration; }

    public static boolean isSeeking(VideoDetailsDownloadActivity a) { return a.seeking; }

    public static void setSeeking(VideoDetailsDownloadActivity a, boolean seeking) { a.seeking = seeking; }

    /**
     * Only shows the loading view; the seek itself happens elsewhere.
     */
    public static void onSeekEnd(VideoDetailsDownloadActivity a) { a.showLoading(); }

    public static long getLoadStartTime(VideoDetailsDownloadActivity a) { return a.playStartTime; }

    public static void setLoadStartTime(VideoDetailsDownloadActivity a, long time) { a.playStartTime = time; }

    /**
     * Returns subsetIndex, not a loading count.
     */
    public static int getLoadingCount(VideoDetailsDownloadActivity a) { return a.subsetIndex; }

    /**
     * Sets playPending.
     */
    public static void setLoading(VideoDetailsDownloadActivity a, boolean loading) { a.playPending = loading; }

    /**
     * Returns autoPlay.
     */
    public static boolean isAutoPauseEnabled(VideoDetailsDownloadActivity a) { return a.autoPlay; }

    /**
     * Returns adShowed.
     */
    public static boolean shouldPause(VideoDetailsDownloadActivity a) { return a.adShowed; }

    public static LelinkServiceInfo getCastServiceInfo(VideoDetailsDownloadActivity a) { return a.selectedDevice; }

    public static void setCastServiceInfo(VideoDetailsDownloadActivity a, LelinkServiceInfo info) { a.selectedDevice = info; }

    public static float getTouchStartY(VideoDetailsDownloadActivity a) { return a.touchStartY; }

    public static void setTouchStartY(VideoDetailsDownloadActivity a, float y) { a.touchStartY = y; }

    /**
     * Confirming the permission dialog starts the storage permission request.
     */
    public static void onDialogConfirmed(VideoDetailsDownloadActivity a) { a.requestStoragePermission(); }

    /**
     * Saves a new download record through saveDownloadRecord.
     */
    public static void addDownloadTask(VideoDetailsDownloadActivity a, long startTime, int index, String downUrl, long taskId, String path) { a.saveDownloadRecord(startTime, index, downUrl, taskId, path); }

    /**
     * These three bind on the calling thread, unlike showDetail and loadVideo, which post to the
     * main thread.
     */
    public static void bindVideoDetailStatic(VideoDetailsDownloadActivity a, PlayVideoDetailBean bean, String lineName, boolean isChangeLine) { a.bindVideoDetail(bean, lineName, isChangeLine); }

    public static void showVideoDetail(VideoDetailsDownloadActivity a, PlayVideoDetailBean bean, String lineName, boolean isChangeLine) { a.bindVideoDetail(bean, lineName, isChangeLine); }

    public static void loadVideoStatic(VideoDetailsDownloadActivity a, PlayVideoDetailBean bean, String lineName, boolean isChangeLine) { a.bindVideoDetail(bean, lineName, isChangeLine); }

    /**
     * Cast loading shows the loading view; every other cast event below hides it.
     */
    public static void onCastLoading(VideoDetailsDownloadActivity a) { a.showLoading(); }

    public static void onCastStart(VideoDetailsDownloadActivity a) { a.dismissLoading(); }

    public static void onCastPause(VideoDetailsDownloadActivity a) { a.dismissLoading(); }

    public static void onCastStop(VideoDetailsDownloadActivity a) { a.dismissLoading(); }

    public static void onCastCompletion(VideoDetailsDownloadActivity a) { a.dismissLoading(); }

    public static void onCastError(VideoDetailsDownloadActivity a) { a.dismissLoading(); }

    public static void onCastSeekComplete(VideoDetailsDownloadActivity a) { a.dismissLoading(); }

    /**
     * The download-page cast events reuse the same loading behavior as the plain cast events.
     */
    public static void onDownloadCastLoading(VideoDetailsDownloadActivity a) { onCastLoading(a); }

    public static void onDownloadCastStart(VideoDetailsDownloadActivity a) { onCastStart(a); }

    public static void onDownloadCastPause(VideoDetailsDownloadActivity a) { onCastPause(a); }

    public static void onDownloadCastStop(VideoDetailsDownloadActivity a) { onCastStop(a); }

    public static void onDownloadCastCompletion(VideoDetailsDownloadActivity a) { onCastCompletion(a); }

    public static void onDownloadCastError(VideoDetailsDownloadActivity a) { onCastError(a); }

    public static void onDownloadCastSeekComplete(VideoDetailsDownloadActivity a) { onCastSeekComplete(a); }

    public PlayVideoDetailBean getVideoDetail() { return detailBean; }

    public void setVideoDetail(PlayVideoDetailBean bean) { detailBean = bean; }

    public LelinkServiceInfo getCastServiceInfo() { return selectedDevice; }

    public void setCastServiceInfo(LelinkServiceInfo info) { selectedDevice = info; }

    public String getVideoTitle() { return title; }

    public void setVideoTitle(String title) { this.title = title; }

    public void setCoverUrl(String cover) { this.cover = cover; }

    public int getVideoId() { return videoId; }

    public VideoHistoryRepository getHistoryPresenter() { return historyRepository; }

    public void setHistoryRequest(List<VideoHistoryBean> histories) { this.histories = histories; }

    public List<VideoHistoryBean> getHistoryList() { return histories; }

    public int getHistoryIndex() { return historyIndex; }

    public VideoDownloadRepository getPresenter() { return videoDownloadRepository; }

    public VideoPlayDownloadAdapter getDetailAdapter() { return playDownloadAdapter; }

    /**
     * Returns the best line index, -1 when no line answered.
     */
    public int getSelectedResIndex() { return bestLineIndex; }

    /**
     * Sets the player to the position the history step put into the detail, so playback resumes
     * there.
     */
    public void refreshPlayer() { player.setPosition(detailBean.getVideoBean().getCurrentTime()); }

    /**
     * Resolves the URL and plays it through chooseAndPlay.
     */
    public void bindDetail(PlayVideoDetailBean bean, String url) { chooseAndPlay(bean, url); }

    /**
     * Binds through showDetail, so the work lands on the main thread.
     */
    public void loadVideo(PlayVideoDetailBean bean, String lineName, boolean isChangeLine) { showDetail(bean, lineName, isChangeLine); }

}
