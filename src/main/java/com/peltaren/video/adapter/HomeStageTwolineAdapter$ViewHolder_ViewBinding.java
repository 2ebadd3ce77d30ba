/*
 * Connects a HomeStageTwolineAdapter.ViewHolder to its row: the constructor finds the cover image,
 * title, score, order tag, a ConstraintLayout and a plain view by id and assigns them to the
 * holder, and unbind() sets all six fields back to null.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeStageTwolineAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeStageTwolineAdapter.ViewHolder holder;

  @UiThread
  public HomeStageTwolineAdapter$ViewHolder_ViewBinding(HomeStageTwolineAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    // Each typed lookup throws if its id is missing or the view has another class, so
    // item_stage_home_twoline must contain every one of these ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvOrderTag = Utils.findRequiredViewAsType(source, R.id.tv_order_tag, "field 'tvOrderTag'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    // This lookup checks only that the view exists, because the field is a plain View and any view
    // class can fill it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStageTwolineAdapter.ViewHolder target = this.holder;
    // Once unbind() has run, the holder field is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.tvOrderTag = null;
    target.cl = null;
    target.view = null;
  }
}
