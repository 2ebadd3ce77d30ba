/*
 * Connects the eighteen views of the video play header row to the matching fields of
 * VideoPlayAdapter.ViewHolder and releases them again. The holder's constructor calls into this
 * binding first. Only after that does it configure rvContent and attach click handlers to
 * lyCollect, tvInclude, tvSelectTab, lyDownload and ll_switch_source. Those fields are null until
 * this constructor has found them. unbind then drops every reference, once.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.peltaren.video.widget.ExpandableTextView;

public class VideoPlayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  public VideoPlayAdapter.ViewHolder target;

  @UiThread
  public VideoPlayAdapter$ViewHolder_ViewBinding(VideoPlayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each quoted text names the field in the error raised when single_video_play lacks that id or
    // holds a different view type.
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoRemark = Utils.findRequiredViewAsType(source, R.id.tvVideoRemark, "field 'tvVideoRemark'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    target.tvInclude = Utils.findRequiredViewAsType(source, R.id.tv_include, "field 'tvInclude'", TextView.class);
    target.tvSelectTab = Utils.findRequiredViewAsType(source, R.id.tv_select_tab, "field 'tvSelectTab'", TextView.class);
    // rvContent must be a RecyclerView in the layout, because the holder gives it a layout manager
    // and adapter right after binding.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.lyRes = Utils.findRequiredViewAsType(source, R.id.ly_res, "field 'lyRes'", LinearLayout.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
    target.lyDownload = Utils.findRequiredViewAsType(source, R.id.lyDownload, "field 'lyDownload'", LinearLayout.class);
    target.lyCollect = Utils.findRequiredViewAsType(source, R.id.lyCollect, "field 'lyCollect'", LinearLayout.class);
    target.ll_switch_source = Utils.findRequiredViewAsType(source, R.id.ll_switch_source, "field 'll_switch_source'", LinearLayout.class);
    target.rl_db = Utils.findRequiredViewAsType(source, R.id.rl_db, "field 'rl_db'", RelativeLayout.class);
    target.tv_db = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'tv_db'", TextView.class);
    target.tvVideoArea = Utils.findRequiredViewAsType(source, R.id.tvVideoArea, "field 'tvVideoArea'", TextView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tvVideoTime, "field 'tvVideoTime'", TextView.class);
    // tvDetail must be the app's ExpandableTextView, since binding calls its width, line-limit,
    // expand and text methods that a plain TextView lacks.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", ExpandableTextView.class);
    target.tv_video_line = Utils.findRequiredViewAsType(source, R.id.tv_video_line, "field 'tv_video_line'", TextView.class);
    // imv_source is required like the rest even though its visibility is decided only while
    // binding, so a layout without it fails here rather than at bind time.
    target.imv_source = Utils.findRequiredViewAsType(source, R.id.imv_source, "field 'imv_source'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayAdapter.ViewHolder target = this.target;
    // Throwing on a null target means unbind may run only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoTitle = null;
    target.tvVideoRemark = null;
    target.ivCollect = null;
    target.tvInclude = null;
    target.tvSelectTab = null;
    target.rvContent = null;
    target.lyRes = null;
    target.ivDownload = null;
    target.lyDownload = null;
    target.lyCollect = null;
    target.ll_switch_source = null;
    target.rl_db = null;
    target.tv_db = null;
    target.tvVideoArea = null;
    target.tvVideoTime = null;
    target.tvDetail = null;
    target.tv_video_line = null;
    target.imv_source = null;
  }
}
