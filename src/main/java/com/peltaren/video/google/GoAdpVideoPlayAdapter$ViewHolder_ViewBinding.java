/*
 * Binds the sixteen view fields of GoAdpVideoPlayAdapter's ViewHolder by id and type, and clears
 * them in unbind. The ViewHolder calls this through ButterKnife.bind before it sets up rvContent
 * and attaches its click listeners, so those fields must be filled here first. No listeners are
 * attached here. Like the other bindings, unbind may be called only once.
 */
package com.peltaren.video.google;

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
import com.facebook.drawee.view.SimpleDraweeView;

public class GoAdpVideoPlayAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoAdpVideoPlayAdapter.ViewHolder target;

  @UiThread
  public GoAdpVideoPlayAdapter$ViewHolder_ViewBinding(GoAdpVideoPlayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoRemark = Utils.findRequiredViewAsType(source, R.id.tvVideoRemark, "field 'tvVideoRemark'", TextView.class);
    target.lyCollect = Utils.findRequiredViewAsType(source, R.id.lyCollect, "field 'lyCollect'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    target.tvInclude = Utils.findRequiredViewAsType(source, R.id.tv_include, "field 'tvInclude'", TextView.class);
    target.tvSelectTab = Utils.findRequiredViewAsType(source, R.id.tv_select_tab, "field 'tvSelectTab'", TextView.class);
    // Only found here; the ViewHolder gives it a layout manager and the episode adapter right
    // after binding.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.lyRes = Utils.findRequiredViewAsType(source, R.id.ly_res, "field 'lyRes'", LinearLayout.class);
    target.sdvVersion = Utils.findRequiredViewAsType(source, R.id.sdv_version, "field 'sdvVersion'", SimpleDraweeView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.lyVersion = Utils.findRequiredViewAsType(source, R.id.ly_version, "field 'lyVersion'", LinearLayout.class);
    // rl_db and tv_db hold the price badge, which onBindViewHolder shows only when the price is
    // above zero.
    target.rl_db = Utils.findRequiredViewAsType(source, R.id.rl_db, "field 'rl_db'", RelativeLayout.class);
    target.tv_db = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'tv_db'", TextView.class);
    target.tvVideoArea = Utils.findRequiredViewAsType(source, R.id.tvVideoArea, "field 'tvVideoArea'", TextView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tvVideoTime, "field 'tvVideoTime'", TextView.class);
    // tvDetail must be an ExpandableTextView in the layout, because onBindViewHolder calls its
    // initWidth, setMaxLines and setOriginalText.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", ExpandableTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GoAdpVideoPlayAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoTitle = null;
    target.tvVideoRemark = null;
    target.lyCollect = null;
    target.ivCollect = null;
    target.tvInclude = null;
    target.tvSelectTab = null;
    target.rvContent = null;
    target.lyRes = null;
    target.sdvVersion = null;
    target.tvVersion = null;
    target.lyVersion = null;
    target.rl_db = null;
    target.tv_db = null;
    target.tvVideoArea = null;
    target.tvVideoTime = null;
    target.tvDetail = null;
  }
}
