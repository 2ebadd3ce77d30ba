/*
 * Binds the ten views of a StageHomeCardAdapter.ViewHolder and clears them again on unbind. Each
 * view is looked up by resource id in the item view and cast to its field's type. The holder's
 * constructor calls ButterKnife.bind, which creates this binder, so the views are filled in as
 * soon as the holder exists.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;

public class StageHomeCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null while bound, and unbind sets it to null, which
   * is how a repeated unbind is detected.
   */
  public StageHomeCardAdapter.ViewHolder viewHolder;

  @UiThread
  public StageHomeCardAdapter$ViewHolder_ViewBinding(StageHomeCardAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;

    // Each lookup throws an exception naming the field if the item view lacks the id or the view
    // has another class, so the inflated card layout must contain all ten views.
    viewHolder.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    viewHolder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewHolder.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    viewHolder.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    viewHolder.ty_tag_title = Utils.findRequiredViewAsType(source, R.id.ty_tag_title, "field 'ty_tag_title'", TextView.class);
    viewHolder.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    viewHolder.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    viewHolder.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tvItemTitle, "field 'tvItemTitle'", TextView.class);
    viewHolder.tv_item_des = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tv_item_des'", TextView.class);
    viewHolder.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the reference before nulling the fields, so a second call throws
    // IllegalStateException instead of silently running again.
    StageHomeCardAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    // Drops every view reference so the holder stops holding on to the view tree after unbinding.
    viewHolder.rvContent = null;
    viewHolder.tvTitle = null;
    viewHolder.ll_tag = null;
    viewHolder.tv_tag = null;
    viewHolder.ty_tag_title = null;
    viewHolder.lyMore = null;
    viewHolder.tvType = null;
    viewHolder.tvItemTitle = null;
    viewHolder.tv_item_des = null;
    viewHolder.iv_bg = null;
  }
}
