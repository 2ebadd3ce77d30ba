/*
 * Finds the nine views that StageHomeTopSingleBigItemAdapter.ViewHolder exposes in the inflated
 * row and stores them on the holder. unbind nulls them all and drops the holder reference.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * _ViewBinding, so the class and field names must match the holder.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StageHomeTopSingleBigItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StageHomeTopSingleBigItemAdapter.ViewHolder target;

  @UiThread
  public StageHomeTopSingleBigItemAdapter$ViewHolder_ViewBinding(
      StageHomeTopSingleBigItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw IllegalStateException with
    // the quoted field name. A layout without any of these ids therefore fails at holder creation.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lyChange = Utils.findRequiredViewAsType(source, R.id.ly_change, "field 'lyChange'", LinearLayout.class);
    target.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.sdvBig = Utils.findRequiredViewAsType(source, R.id.sdv_big, "field 'sdvBig'", SimpleDraweeView.class);
    target.tv_top_tag = Utils.findRequiredViewAsType(source, R.id.tv_top_tag, "field 'tv_top_tag'", TextView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_top_db_scor = Utils.findRequiredViewAsType(source, R.id.tv_top_db_scor, "field 'tv_top_db_scor'", TextView.class);
    target.tv_top_include = Utils.findRequiredViewAsType(source, R.id.tv_top_include, "field 'tv_top_include'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageHomeTopSingleBigItemAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than nulling a
    // holder's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lyChange = null;
    target.lyMore = null;
    target.tvType = null;
    target.sdvBig = null;
    target.tv_top_tag = null;
    target.tv_top_title = null;
    target.tv_top_db_scor = null;
    target.tv_top_include = null;
  }
}
