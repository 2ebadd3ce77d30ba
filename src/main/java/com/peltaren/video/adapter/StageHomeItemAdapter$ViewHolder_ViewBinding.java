/*
 * Binds the fourteen views of a StageHomeItemAdapter.ViewHolder and nulls them on unbind. Each
 * view is found in the item view by resource id and checked against its field's type. The
 * ViewHolder constructor triggers this through ButterKnife.bind, so every listed id must exist in
 * the inflated layout.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StageHomeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to reject a second call.
   */
  public StageHomeItemAdapter.ViewHolder viewHolder;

  @UiThread
  public StageHomeItemAdapter$ViewHolder_ViewBinding(StageHomeItemAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;

    // A missing id or a view of another class throws an exception whose message names the field.
    // This fails when the holder is created rather than later, when data is bound.
    viewHolder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewHolder.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    viewHolder.lyChange = Utils.findRequiredViewAsType(source, R.id.ly_change, "field 'lyChange'", LinearLayout.class);
    viewHolder.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    viewHolder.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    viewHolder.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    viewHolder.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    viewHolder.ty_tag_title = Utils.findRequiredViewAsType(source, R.id.ty_tag_title, "field 'ty_tag_title'", TextView.class);
    // The top-recommendation views are required as well, even though onBindViewHolder hides
    // layout_top when the section has no top recommendation.
    viewHolder.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", ConstraintLayout.class);
    viewHolder.tv_top_rec_type_names = Utils.findRequiredViewAsType(source, R.id.tv_top_rec_type_names, "field 'tv_top_rec_type_names'", TextView.class);
    viewHolder.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    viewHolder.tv_top_rec_vice_title = Utils.findRequiredViewAsType(source, R.id.tv_top_rec_vice_title, "field 'tv_top_rec_vice_title'", TextView.class);
    viewHolder.tv_top_rec_db_score = Utils.findRequiredViewAsType(source, R.id.tv_top_rec_db_score, "field 'tv_top_rec_db_score'", TextView.class);
    viewHolder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the reference and nulls it first, so a repeated unbind throws IllegalStateException
    // instead of clearing the fields twice.
    StageHomeItemAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    // Releases every view reference, including the SimpleDraweeView, so the holder no longer
    // points into the view tree.
    viewHolder.tvTitle = null;
    viewHolder.rvContent = null;
    viewHolder.lyChange = null;
    viewHolder.lyMore = null;
    viewHolder.tvType = null;
    viewHolder.ll_tag = null;
    viewHolder.tv_tag = null;
    viewHolder.ty_tag_title = null;
    viewHolder.layout_top = null;
    viewHolder.tv_top_rec_type_names = null;
    viewHolder.tv_top_title = null;
    viewHolder.tv_top_rec_vice_title = null;
    viewHolder.tv_top_rec_db_score = null;
    viewHolder.imageView = null;
  }
}
