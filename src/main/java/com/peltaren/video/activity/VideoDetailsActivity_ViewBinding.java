/*
 * Binds the views of a layout tree to fields of VideoDetailsActivity and attaches click listeners,
 * then releases both in unbind(). The constructor looks up each id under source and casts it to
 * the declared widget type before storing it on the activity. For clickable ids it also keeps the
 * view in a field of this binding and installs a listener object built from this binding and the
 * activity. unbind() runs after the constructor and works only once: it nulls the activity's view
 * fields, then detaches and drops each stored listener view, and a second call throws
 * IllegalStateException.
 */
package com.peltaren.video.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.peltaren.today.video.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.warkiz.widget.IndicatorSeekBar;

import app.video.listener.VideoDetailsErrorClick;
import app.video.listener.VideoDetailsQuestionClick;
import app.video.listener.VideoDetailsHisErrorClick;
import app.video.listener.VideoDetailsLookDownloadClick;
import app.video.listener.VideoDetailsCollectClick;
import app.video.listener.VideoDetailsCloseIncludeClick;
import app.video.listener.VideoDetailsListenerClick;
import app.video.listener.VideoDetailsScreenToTvClick;
import app.video.listener.VideoDetailsSpeedSelectClick;
import app.video.listener.VideoDetailsSpeedSelectTap;
import app.video.listener.VideoDetailsNextClick;
import app.video.listener.VideoDetailsListenDownClick;
import app.video.listener.VideoDetailsSelectedVideoClick;
import app.video.listener.VideoDetailsQuestionBackClick;
import app.video.listener.VideoDetailsCloseAdClick;
import app.video.listener.CloseAdClickListener;
import app.video.listener.OutToUpClickListener;
import app.video.listener.OutToUpClickListenerAlt;
import app.video.listener.VideoDetailsNextClickListener;
import app.video.listener.VideoDetailsNextClickListenerAlt;
import app.video.listener.VideoDetailsLineClickListener;

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and release everything
 * with a single unbind() call; the same instance carries both the activity reference and the views
 * whose listeners it installed.
 */
public class VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated; set in the constructor and nulled by unbind(), which also reads
   * it as its already-unbound flag.
   */
  public VideoDetailsActivity target;

  /**
   * Each View field from here on holds a view that received a click listener in the constructor,
   * kept so unbind() can clear that listener later. Some of these ids have no matching activity
   * field, so this binding is the only place they are held.
   */
  public View viewCollectInVideo;

  public View viewScreen;

  public View viewSpeed;

  public View viewPlaySelect;

  public View viewNext;

  public View viewDownloadList;

  public View viewSelected;

  public View viewQuestionBack;

  public View viewCloseAd;

  /**
   * Several ids come in pairs whose second name ends in l or _l, such as tv_close and tv_closel;
   * each member of a pair gets its own field and its own listener instance.
   */
  public View viewCloseAdL;

  public View viewOutToup;

  public View viewOutToupL;

  public View viewNextToup;

  public View viewNextToupL;

  public View viewCheckLine;

  public View viewFlash;

  public View viewQuestion;

  public View viewHisSearchVideo;

  public View viewLookDownList;

  public View viewClose;

  public View viewDownClose;

  /**
   * Marked for the UI thread because it reads views from source and calls setOnClickListener on
   * them.
   */
  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    // Stored before any lookup; every listener created below receives both this binding and the
    // activity.
    this.target = target;

    // Scratch variable reused for each clickable id: it holds the found view long enough to cast
    // it, store it in a binding field and attach a listener.
    View view;
    // Each findRequiredViewAsType call searches source for the id and casts the result to the
    // given class; the quoted string only names the field in the IllegalStateException thrown when
    // the view is absent or of another type, so a layout lacking any id here makes construction
    // fail.
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layoutVideo, "field 'layoutVideo'", ConstraintLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_video_back, "field 'tvBack'", TextView.class);
    // Ids from com.peltaren.baselib.R belong to the baselib module's resources. They must still
    // exist somewhere under source, or binding fails like any other required view.
    target.controllerTop = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.exo_controller_top, "field 'controllerTop'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'mPlayerView'", VideoPlayerView.class);
    target.mCbVideoFullscreen = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.exo_video_fullscreen, "field 'mCbVideoFullscreen'", AppCompatCheckBox.class);
    // For views that also take a click, lookup and cast are split: findRequiredView returns an
    // untyped View that can be stored in a binding field and given a listener, while castView
    // checks its type for the activity field. The description names both the field and the method
    // so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.ivCollectInVideo, "field 'mIvCollectInVideo' and method 'collectClick'");
    target.mIvCollectInVideo = Utils.castView(view, R.id.ivCollectInVideo, "field 'mIvCollectInVideo'", ImageView.class);
    viewCollectInVideo = view;
    view.setOnClickListener(new VideoDetailsCollectClick(this, target));
    view = Utils.findRequiredView(source, R.id.ivScreen, "field 'mIvScreen' and method 'screenToTv'");
    target.mIvScreen = Utils.castView(view, R.id.ivScreen, "field 'mIvScreen'", ImageView.class);
    viewScreen = view;
    view.setOnClickListener(new VideoDetailsScreenToTvClick(this, target));
    target.tvExoPosition = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.exo_position, "field 'tvExoPosition'", TextView.class);
    // tvSpeed and tvPlaySelect carry the same method name, 'selectSpeedSelect', in their
    // descriptions, yet each gets a different listener class built from this binding and the
    // activity.
    view = Utils.findRequiredView(source, R.id.play_speed, "field 'tvSpeed' and method 'selectSpeedSelect'");
    target.tvSpeed = Utils.castView(view, R.id.play_speed, "field 'tvSpeed'", TextView.class);
    viewSpeed = view;
    view.setOnClickListener(new VideoDetailsSpeedSelectClick(this, target));
    view = Utils.findRequiredView(source, R.id.play_select, "field 'tvPlaySelect' and method 'selectSpeedSelect'");
    target.tvPlaySelect = Utils.castView(view, R.id.play_select, "field 'tvPlaySelect'", TextView.class);
    viewPlaySelect = view;
    view.setOnClickListener(new VideoDetailsSpeedSelectTap(this, target));
    // playButtom and pauseButtom come from baselib ids and are bound only as fields; this
    // constructor attaches no listener to them.
    target.playButtom = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.exo_play, "field 'playButtom'", ImageButton.class);
    target.pauseButtom = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.exo_pause, "field 'pauseButtom'", ImageButton.class);
    // The id is exo_next_onwer from this module's R, not a baselib id like exo_play and exo_pause
    // above.
    view = Utils.findRequiredView(source, R.id.exo_next_onwer, "field 'nextButtom' and method 'nextClick'");
    target.nextButtom = Utils.castView(view, R.id.exo_next_onwer, "field 'nextButtom'", ImageButton.class);
    viewNext = view;
    view.setOnClickListener(new VideoDetailsNextClick(this, target));
    view = Utils.findRequiredView(source, R.id.ly_downloadlist, "field 'lyDownloadList' and method 'listenerdown'");
    target.lyDownloadList = Utils.castView(view, R.id.ly_downloadlist, "field 'lyDownloadList'", LinearLayout.class);
    viewDownloadList = view;
    view.setOnClickListener(new VideoDetailsListenDownClick(this, target));
    target.rvDownloadContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvDownloadContent'", RecyclerView.class);
    target.tvDownloadcount = Utils.findRequiredViewAsType(source, R.id.tv_downloadcount, "field 'tvDownloadcount'", TextView.class);
    target.lyError = Utils.findRequiredViewAsType(source, R.id.ly_neterror, "field 'lyError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_l_selected, "field 'clSelected' and method 'onLSelectedVideo'");
    target.clSelected = Utils.castView(view, R.id.cl_l_selected, "field 'clSelected'", ConstraintLayout.class);
    viewSelected = view;
    view.setOnClickListener(new VideoDetailsSelectedVideoClick(this, target));
    target.rvSelected = Utils.findRequiredViewAsType(source, R.id.rv_content_selected, "field 'rvSelected'", RecyclerView.class);
    target.lyIncludeShow = Utils.findRequiredViewAsType(source, R.id.ly_includeshow, "field 'lyIncludeShow'", LinearLayout.class);
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvIncludeTitle'", TextView.class);
    target.tvVideoRemark = Utils.findRequiredViewAsType(source, R.id.tvVideoRemark, "field 'tvVideoRemark'", TextView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tvVideoName, "field 'tvVideoName'", TextView.class);
    target.tvVideoKey = Utils.findRequiredViewAsType(source, R.id.tvVideoKey, "field 'tvVideoKey'", TextView.class);
    target.tvVideoCate = Utils.findRequiredViewAsType(source, R.id.tvVideoCate, "field 'tvVideoCate'", TextView.class);
    target.tv_include = Utils.findRequiredViewAsType(source, R.id.tv_include, "field 'tv_include'", TextView.class);
    target.sll = Utils.findRequiredViewAsType(source, R.id.sll, "field 'sll'", LinearLayout.class);
    target.clToup = Utils.findRequiredViewAsType(source, R.id.cl_toup, "field 'clToup'", ConstraintLayout.class);
    target.clToupL = Utils.findRequiredViewAsType(source, R.id.cl_toup_l, "field 'clToupL'", ConstraintLayout.class);
    // progressBar is cast to IndicatorSeekBar from a baselib id, while progressBarL is a plain
    // ProgressBar from this module's ids, so the two fields hold different widget types.
    target.progressBar = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.pbProgress, "field 'progressBar'", IndicatorSeekBar.class);
    target.progressBarL = Utils.findRequiredViewAsType(source, R.id.pbProgress_l, "field 'progressBarL'", ProgressBar.class);
    target.tvtimeTv = Utils.findRequiredViewAsType(source, R.id.tvbar, "field 'tvtimeTv'", TextView.class);
    target.tvbartotal = Utils.findRequiredViewAsType(source, R.id.tvbartotal, "field 'tvbartotal'", TextView.class);
    target.ly_net_error = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
    target.ly_history_neterror = Utils.findRequiredViewAsType(source, R.id.ly_history_neterror, "field 'ly_history_neterror'", LinearLayout.class);
    target.tvLback = Utils.findRequiredViewAsType(source, R.id.tv_lback, "field 'tvLback'", TextView.class);
    target.cl_offshelf = Utils.findRequiredViewAsType(source, R.id.cl_offshelf, "field 'cl_offshelf'", ConstraintLayout.class);
    target.tv_offshelf = Utils.findRequiredViewAsType(source, R.id.tv_offshelf, "field 'tv_offshelf'", TextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.lyQuestion = Utils.findRequiredViewAsType(source, R.id.ly_question_back, "field 'lyQuestion'", LinearLayout.class);
    // The id is tv_quesiton, distinct from tv_question bound further down; both exist in the
    // layout or construction fails.
    view = Utils.findRequiredView(source, R.id.tv_quesiton, "field 'tvQuestion' and method 'questionBack'");
    target.tvQuestion = Utils.castView(view, R.id.tv_quesiton, "field 'tvQuestion'", TextView.class);
    viewQuestionBack = view;
    view.setOnClickListener(new VideoDetailsQuestionBackClick(this, target));
    target.lyAD = Utils.findRequiredViewAsType(source, R.id.ly_ad, "field 'lyAD'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
    target.lyAdloading = Utils.findRequiredViewAsType(source, R.id.ly_ad_loading, "field 'lyAdloading'", LinearLayout.class);
    target.lyADL = Utils.findRequiredViewAsType(source, R.id.ly_ad_l, "field 'lyADL'", LinearLayout.class);
    target.adViewL = Utils.findRequiredViewAsType(source, R.id.adViewl, "field 'adViewL'", LinearLayout.class);
    target.lyAdloadingL = Utils.findRequiredViewAsType(source, R.id.ly_ad_loadingl, "field 'lyAdloadingL'", LinearLayout.class);
    target.appCompatCheckBox = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.exo_player_lock_btn_id, "field 'appCompatCheckBox'", AppCompatCheckBox.class);
    target.lyClickPro = Utils.findRequiredViewAsType(source, R.id.ly_click_pro, "field 'lyClickPro'", LinearLayout.class);
    target.tvToTime = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tvToTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", MarqueeView.class);
    target.tvTipL = Utils.findRequiredViewAsType(source, R.id.tv_tip_l, "field 'tvTipL'", MarqueeView.class);
    // From here on the ids are bound for clicks only. findRequiredView still throws if an id is
    // missing, but no cast is made and no activity field is assigned, so these views are reachable
    // only through this binding's fields.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'closeAd'");
    viewCloseAd = view;
    view.setOnClickListener(new VideoDetailsCloseAdClick(this, target));
    // tv_closel carries the same method name in its description as tv_close, but gets a
    // CloseAdClickListener instead of a VideoDetailsCloseAdClick.
    view = Utils.findRequiredView(source, R.id.tv_closel, "method 'closeAd'");
    viewCloseAdL = view;
    view.setOnClickListener(new CloseAdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_out_toup, "method 'outToup'");
    viewOutToup = view;
    view.setOnClickListener(new OutToUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_out_toup_l, "method 'outToup'");
    viewOutToupL = view;
    view.setOnClickListener(new OutToUpClickListenerAlt(this, target));
    // iv_next_toup and iv_next_toup_l both name 'nextToup' yet get separate listener classes, the
    // second being VideoDetailsNextClickListenerAlt.
    view = Utils.findRequiredView(source, R.id.iv_next_toup, "method 'nextToup'");
    viewNextToup = view;
    view.setOnClickListener(new VideoDetailsNextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_next_toup_l, "method 'nextToup'");
    viewNextToupL = view;
    view.setOnClickListener(new VideoDetailsNextClickListenerAlt(this, target));
    view = Utils.findRequiredView(source, R.id.tv_check_line, "method 'checkLine'");
    viewCheckLine = view;
    view.setOnClickListener(new VideoDetailsLineClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'onErrorClick'");
    viewFlash = view;
    view.setOnClickListener(new VideoDetailsErrorClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'onQuestionClick'");
    viewQuestion = view;
    view.setOnClickListener(new VideoDetailsQuestionClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_his_search_video, "method 'onHisErrorClick'");
    viewHisSearchVideo = view;
    view.setOnClickListener(new VideoDetailsHisErrorClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_look_downlist, "method 'onLookDownloadClick'");
    viewLookDownList = view;
    view.setOnClickListener(new VideoDetailsLookDownloadClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseInclude'");
    viewClose = view;
    view.setOnClickListener(new VideoDetailsCloseIncludeClick(this, target));
    // iv_down_close names 'listenerdown', the same method as ly_downloadlist above, but receives
    // VideoDetailsListenerClick rather than VideoDetailsListenDownClick.
    view = Utils.findRequiredView(source, R.id.iv_down_close, "method 'listenerdown'");
    viewDownClose = view;
    view.setOnClickListener(new VideoDetailsListenerClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared so the method can keep nulling the
    // activity's fields afterwards.
    VideoDetailsActivity target = this.target;
    // this.target is null only after a completed unbind(), so a second call stops here. Without
    // this check it would reach viewCollectInVideo, already null, and fail with a
    // NullPointerException at setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding no longer references the activity even if a
    // later step throws.
    this.target = null;

    // Nulls every activity field assigned in the constructor, so the activity stops referencing
    // the old view tree; ids bound only for clicks need nothing here because the activity never
    // received them.
    target.layoutVideo = null;
    target.tvBack = null;
    target.controllerTop = null;
    target.mRecyclerView = null;
    target.mPlayerView = null;
    target.mCbVideoFullscreen = null;
    target.mIvCollectInVideo = null;
    target.mIvScreen = null;
    target.tvExoPosition = null;
    target.tvSpeed = null;
    target.tvPlaySelect = null;
    target.playButtom = null;
    target.pauseButtom = null;
    target.nextButtom = null;
    target.lyDownloadList = null;
    target.rvDownloadContent = null;
    target.tvDownloadcount = null;
    target.lyError = null;
    target.clSelected = null;
    target.rvSelected = null;
    target.lyIncludeShow = null;
    target.tvIncludeTitle = null;
    target.tvVideoRemark = null;
    target.tvVideoName = null;
    target.tvVideoKey = null;
    target.tvVideoCate = null;
    target.tv_include = null;
    target.sll = null;
    target.clToup = null;
    target.clToupL = null;
    target.progressBar = null;
    target.progressBarL = null;
    target.tvtimeTv = null;
    target.tvbartotal = null;
    target.ly_net_error = null;
    target.ly_history_neterror = null;
    target.tvLback = null;
    target.cl_offshelf = null;
    target.tv_offshelf = null;
    target.ll_loading = null;
    target.lyQuestion = null;
    // tvQuestion is cleared here like other activity fields; its view is also held in
    // viewQuestionBack and is released in the listener phase below.
    target.tvQuestion = null;
    target.lyAD = null;
    target.adView = null;
    target.lyAdloading = null;
    target.lyADL = null;
    target.adViewL = null;
    target.lyAdloadingL = null;
    target.appCompatCheckBox = null;
    target.lyClickPro = null;
    target.tvToTime = null;
    target.tvTotalTime = null;
    target.tvTip = null;
    target.tvTipL = null;

    // Each listener view first loses its listener and is then dropped. The order matters: after
    // the field is nulled, setOnClickListener could no longer be called. The listener objects were
    // built from this binding and the activity, so removing them cuts the view's path back to
    // both.
    viewCollectInVideo.setOnClickListener(null);
    viewCollectInVideo = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
    viewSpeed.setOnClickListener(null);
    viewSpeed = null;
    viewPlaySelect.setOnClickListener(null);
    viewPlaySelect = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewDownloadList.setOnClickListener(null);
    viewDownloadList = null;
    viewSelected.setOnClickListener(null);
    viewSelected = null;
    viewQuestionBack.setOnClickListener(null);
    viewQuestionBack = null;
    viewCloseAd.setOnClickListener(null);
    viewCloseAd = null;
    viewCloseAdL.setOnClickListener(null);
    viewCloseAdL = null;
    viewOutToup.setOnClickListener(null);
    viewOutToup = null;
    viewOutToupL.setOnClickListener(null);
    viewOutToupL = null;
    viewNextToup.setOnClickListener(null);
    viewNextToup = null;
    viewNextToupL.setOnClickListener(null);
    viewNextToupL = null;
    viewCheckLine.setOnClickListener(null);
    viewCheckLine = null;
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewHisSearchVideo.setOnClickListener(null);
    viewHisSearchVideo = null;
    viewLookDownList.setOnClickListener(null);
    viewLookDownList = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    // Last pair; once it runs, neither the activity nor this binding holds any view bound in the
    // constructor.
    viewDownClose.setOnClickListener(null);
    viewDownClose = null;
  }
}
