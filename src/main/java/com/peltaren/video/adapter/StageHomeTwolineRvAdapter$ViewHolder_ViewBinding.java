/*
 * Binds the view fields of StageHomeTwolineRvAdapter.ViewHolder to the views of its row layout,
 * and clears them again. ButterKnife.bind, called in the holder's constructor, finds this class by
 * name and calls this constructor with the row view. unbind then nulls the same eight fields, and
 * it can run only once.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;

public class StageHomeTwolineRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StageHomeTwolineRvAdapter.ViewHolder target;

  @UiThread
  public StageHomeTwolineRvAdapter$ViewHolder_ViewBinding(StageHomeTwolineRvAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can clear the same holder later; unbind sets it back to null to mark the
    // bindings as gone.
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another type, and
    // the quoted field name goes into the error message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.rvContent1 = Utils.findRequiredViewAsType(source, R.id.rv_content1, "field 'rvContent1'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.ty_tag_title = Utils.findRequiredViewAsType(source, R.id.ty_tag_title, "field 'ty_tag_title'", TextView.class);
    target.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageHomeTwolineRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.rvContent1 = null;
    target.tvTitle = null;
    target.ll_tag = null;
    target.tv_tag = null;
    target.ty_tag_title = null;
    target.lyMore = null;
    target.tvType = null;
  }
}
