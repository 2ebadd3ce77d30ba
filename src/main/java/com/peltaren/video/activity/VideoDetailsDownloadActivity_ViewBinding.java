/*
 * Connects an inflated video-details layout to VideoDetailsDownloadActivity: the constructor looks
 * up each required view by id, writes it into a field of the activity, and gives a click listener
 * to the views that need one, building each listener with this binding and the activity. The
 * clickable views are also kept in this object's own fields, because unbind needs them to detach
 * those listeners after the activity's fields are cleared. Construct it on the UI thread once the
 * layout exists, then call unbind once; a second unbind throws. Any view added to the bindings
 * must be mirrored in both the constructor and unbind.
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
import com.warkiz.widget.IndicatorSeekBar;

import app.video.listener.CheckLineClickListener;
import app.video.listener.CloseIncludeClickListener;
import app.video.listener.CollectClickListener;
import app.video.listener.DownloadCloseAdClick;
import app.video.listener.DownloadCloseAdClickListener;
import app.video.listener.DownloadCloseAdClickTwo;
import app.video.listener.DownloadListenerClick;
import app.video.listener.DownloadNextClick;
import app.video.listener.DownloadNextToupClickListener;
import app.video.listener.DownloadOutToupClickListener;
import app.video.listener.DownloadOutToupTapListener;
import app.video.listener.DownloadQuestionBackClick;
import app.video.listener.DownloadSelectedVideoClick;
import app.video.listener.ErrorClickListener;
import app.video.listener.HisErrorClickListener;
import app.video.listener.LookDownloadClickListener;
import app.video.listener.NextToUpClickListener;
import app.video.listener.QuestionClickListener2;
import app.video.listener.ScreenToTvClickListener;
import app.video.listener.VideoDownloadListenClickListener;
import app.video.listener.VideoDownloadSpeedClickListener;
import app.video.listener.VideoDownloadSpeedClickListenerAlt;

/** @noinspection all*/
public class VideoDetailsDownloadActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is the only thing checked to
   * reject a second unbind.
   */
  public VideoDetailsDownloadActivity target;

  /**
   * This field and the twenty-one View fields after it each hold one view that the constructor
   * gave a click listener, whether or not the activity also got a typed field for it. They exist
   * so unbind can call setOnClickListener(null) on the same views.
   */
  public View viewCollectInVideo;

  public View viewSpeed;

  public View viewPlaySelect;

  public View viewNext;

  public View viewDownloadList;

  public View viewSelected;

  public View viewQuestionBack;

  /**
   * viewAd, viewClose and viewCloseL are three different views whose description strings all name
   * the handler 'closeAd', yet each gets its own listener class.
   */
  public View viewAd;

  public View viewClose;

  public View viewCloseL;

  public View viewOutToup;

  public View viewOutToupL;

  public View viewNextToup;

  public View viewNextToupL;

  public View viewCheckLine;

  public View viewScreen;

  public View viewFlash;

  public View viewQuestion;

  public View viewHisSearchVideo;

  public View viewLookDownlist;

  public View viewCloseInclude;

  public View viewDownClose;

  /**
   * source must be the root of a layout that contains every id used below, including the
   * com.peltaren.baselib ones. Butter Knife's Utils throws an IllegalStateException naming the
   * field or method from the description string when a required view is missing or cannot be cast
   * to the requested type, so one absent or mistyped view aborts the whole binding and leaves the
   * fields assigned before it still set on the activity.
   */
  @UiThread
  public VideoDetailsDownloadActivity_ViewBinding(VideoDetailsDownloadActivity target,
      View source) {
    // Stored first so unbind can reach the activity; the same object is passed to every listener
    // created below.
    this.target = target;

    // Reused scratch variable for views that need both a typed field and a listener; it is
    // reassigned before every use.
    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'mPlayerView'", VideoPlayerView.class);
    // This id and the other com.peltaren.baselib ids come from the base library's R class, not the
    // app's. The view has to exist in the inflated layout under that library id.
    target.mCbVideoFullscreen = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.exo_video_fullscreen, "field 'mCbVideoFullscreen'", AppCompatCheckBox.class);
    // Views that take a listener are found untyped first, so the same View can go into a binding
    // field and receive setOnClickListener, and only then cast for the activity's field. The
    // description names both the field and the handler, so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.ivCollectInVideo, "field 'mIvCollectInVideo' and method 'collectClick'");
    target.mIvCollectInVideo = Utils.castView(view, R.id.ivCollectInVideo, "field 'mIvCollectInVideo'", ImageView.class);
    viewCollectInVideo = view;
    view.setOnClickListener(new CollectClickListener(this, target));
    target.tvExoPosition = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.exo_position, "field 'tvExoPosition'", TextView.class);
    // play_speed and play_select in the next statement both name the handler 'selectSpeedSelect'
    // in their descriptions but are wired to two different listener classes.
    view = Utils.findRequiredView(source, R.id.play_speed, "field 'tvSpeed' and method 'selectSpeedSelect'");
    target.tvSpeed = Utils.castView(view, R.id.play_speed, "field 'tvSpeed'", TextView.class);
    viewSpeed = view;
    view.setOnClickListener(new VideoDownloadSpeedClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.play_select, "field 'tvPlaySelect' and method 'selectSpeedSelect'");
    target.tvPlaySelect = Utils.castView(view, R.id.play_select, "field 'tvPlaySelect'", TextView.class);
    viewPlaySelect = view;
    view.setOnClickListener(new VideoDownloadSpeedClickListenerAlt(this, target));
    target.playButtom = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.exo_play, "field 'playButtom'", ImageButton.class);
    target.pauseButtom = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.exo_pause, "field 'pauseButtom'", ImageButton.class);
    // The id exo_next_onwer comes from the app's R class, while the play and pause buttons above
    // use base library ids.
    view = Utils.findRequiredView(source, R.id.exo_next_onwer, "field 'nextButtom' and method 'nextClick'");
    target.nextButtom = Utils.castView(view, R.id.exo_next_onwer, "field 'nextButtom'", ImageButton.class);
    viewNext = view;
    view.setOnClickListener(new DownloadNextClick(this, target));
    // ly_downloadlist and iv_down_close near the end both name the handler 'listenerdown', through
    // different listener classes.
    view = Utils.findRequiredView(source, R.id.ly_downloadlist, "field 'lyDownloadList' and method 'listenerdown'");
    target.lyDownloadList = Utils.castView(view, R.id.ly_downloadlist, "field 'lyDownloadList'", LinearLayout.class);
    viewDownloadList = view;
    view.setOnClickListener(new DownloadListenerClick(this, target));
    // rv_content and tv_downloadcount get activity fields but no listener in this binding.
    target.rvDownloadContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvDownloadContent'", RecyclerView.class);
    target.tvDownloadcount = Utils.findRequiredViewAsType(source, R.id.tv_downloadcount, "field 'tvDownloadcount'", TextView.class);
    target.lyError = Utils.findRequiredViewAsType(source, R.id.ly_neterror, "field 'lyError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_l_selected, "field 'clSelected' and method 'onLSelectedVideo'");
    target.clSelected = Utils.castView(view, R.id.cl_l_selected, "field 'clSelected'", ConstraintLayout.class);
    viewSelected = view;
    view.setOnClickListener(new DownloadSelectedVideoClick(this, target));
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
    // This id comes from the base library and is cast to IndicatorSeekBar, while progressBarL
    // below uses an app id and a plain ProgressBar; each requested class must match the view in
    // the layout or the lookup throws.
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
    // The id tv_quesiton is a different view from tv_question, which is bound further down to
    // 'onQuestionClick' with no activity field.
    view = Utils.findRequiredView(source, R.id.tv_quesiton, "field 'tvQuestion' and method 'questionBack'");
    target.tvQuestion = Utils.castView(view, R.id.tv_quesiton, "field 'tvQuestion'", TextView.class);
    viewQuestionBack = view;
    view.setOnClickListener(new DownloadQuestionBackClick(this, target));
    // The ad container itself is made clickable here, in addition to the separate close views
    // tv_close and tv_closel below.
    view = Utils.findRequiredView(source, R.id.ly_ad, "field 'lyAD' and method 'closeAd'");
    target.lyAD = Utils.castView(view, R.id.ly_ad, "field 'lyAD'", LinearLayout.class);
    viewAd = view;
    view.setOnClickListener(new DownloadCloseAdClick(this, target));
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
    target.lyAdloading = Utils.findRequiredViewAsType(source, R.id.ly_ad_loading, "field 'lyAdloading'", LinearLayout.class);
    target.lyADL = Utils.findRequiredViewAsType(source, R.id.ly_ad_l, "field 'lyADL'", LinearLayout.class);
    target.adViewL = Utils.findRequiredViewAsType(source, R.id.adViewl, "field 'adViewL'", LinearLayout.class);
    target.lyAdloadingL = Utils.findRequiredViewAsType(source, R.id.ly_ad_loadingl, "field 'lyAdloadingL'", LinearLayout.class);
    target.appCompatCheckBox = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.exo_player_lock_btn_id, "field 'appCompatCheckBox'", AppCompatCheckBox.class);
    // From here to the end of the constructor each view is bound only for its click listener: the
    // activity gets no field, so the description names just the handler, and the binding field is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'closeAd'");
    viewClose = view;
    view.setOnClickListener(new DownloadCloseAdClickTwo(this, target));
    view = Utils.findRequiredView(source, R.id.tv_closel, "method 'closeAd'");
    viewCloseL = view;
    view.setOnClickListener(new DownloadCloseAdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_out_toup, "method 'outToup'");
    viewOutToup = view;
    view.setOnClickListener(new DownloadOutToupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_out_toup_l, "method 'outToup'");
    viewOutToupL = view;
    view.setOnClickListener(new DownloadOutToupTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_next_toup, "method 'nextToup'");
    viewNextToup = view;
    view.setOnClickListener(new DownloadNextToupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_next_toup_l, "method 'nextToup'");
    viewNextToupL = view;
    view.setOnClickListener(new NextToUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_check_line, "method 'checkLine'");
    viewCheckLine = view;
    view.setOnClickListener(new CheckLineClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivScreen, "method 'screenToTv'");
    viewScreen = view;
    view.setOnClickListener(new ScreenToTvClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'onErrorClick'");
    viewFlash = view;
    view.setOnClickListener(new ErrorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'onQuestionClick'");
    viewQuestion = view;
    view.setOnClickListener(new QuestionClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_his_search_video, "method 'onHisErrorClick'");
    viewHisSearchVideo = view;
    view.setOnClickListener(new HisErrorClickListener(this, target));
    // rl_look_downlist is a different view from ly_downloadlist above and names its own handler,
    // 'onLookDownloadClick'.
    view = Utils.findRequiredView(source, R.id.rl_look_downlist, "method 'onLookDownloadClick'");
    viewLookDownlist = view;
    view.setOnClickListener(new LookDownloadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseInclude'");
    viewCloseInclude = view;
    view.setOnClickListener(new CloseIncludeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_down_close, "method 'listenerdown'");
    viewDownClose = view;
    view.setOnClickListener(new VideoDownloadListenClickListener(this, target));
  }

  /**
   * Undoes the constructor. The target is read into a local and this.target is cleared before
   * anything else, so a repeat call hits the guard and throws instead of clearing twice.
   * Afterwards the activity holds none of the bound views, and none of the twenty-two clickable
   * views keeps the listener this binding set.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoDetailsDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned on the target is nulled here, in the same order; a
    // field added to the constructor needs a matching line in this block.
    target.mRecyclerView = null;
    target.mPlayerView = null;
    target.mCbVideoFullscreen = null;
    target.mIvCollectInVideo = null;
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
    target.tvQuestion = null;
    target.lyAD = null;
    target.adView = null;
    target.lyAdloading = null;
    target.lyADL = null;
    target.adViewL = null;
    target.lyAdloadingL = null;
    target.appCompatCheckBox = null;

    // These fields are non-null here unless other code changed them: each was set from
    // findRequiredView, which throws rather than return null, and a constructor that threw never
    // produced a binding to unbind.
    viewCollectInVideo.setOnClickListener(null);
    viewCollectInVideo = null;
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
    viewAd.setOnClickListener(null);
    viewAd = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCloseL.setOnClickListener(null);
    viewCloseL = null;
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
    viewScreen.setOnClickListener(null);
    viewScreen = null;
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewHisSearchVideo.setOnClickListener(null);
    viewHisSearchVideo = null;
    viewLookDownlist.setOnClickListener(null);
    viewLookDownlist = null;
    viewCloseInclude.setOnClickListener(null);
    viewCloseInclude = null;
    viewDownClose.setOnClickListener(null);
    viewDownClose = null;
  }
}
