/*
 * Finds the six views that StageHomeTopBigItemAdapter.ViewHolder exposes in the inflated row and
 * writes them onto the holder. unbind nulls them and detaches the holder. ButterKnife.bind in the
 * holder's constructor locates this class by the holder's binary name plus _ViewBinding, so the
 * class name and field names here must stay in step with the holder.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class StageHomeTopBigItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StageHomeTopBigItemAdapter.ViewHolder target;

  @UiThread
  public StageHomeTopBigItemAdapter$ViewHolder_ViewBinding(
      StageHomeTopBigItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has a different
    // type. A layout lacking one of these ids therefore fails as soon as the holder is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.lyChange = Utils.findRequiredViewAsType(source, R.id.ly_change, "field 'lyChange'", LinearLayout.class);
    target.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.sdvBig = Utils.findRequiredViewAsType(source, R.id.sdv_big, "field 'sdvBig'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageHomeTopBigItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvContent = null;
    target.lyChange = null;
    target.lyMore = null;
    target.tvType = null;
    target.sdvBig = null;
  }
}
