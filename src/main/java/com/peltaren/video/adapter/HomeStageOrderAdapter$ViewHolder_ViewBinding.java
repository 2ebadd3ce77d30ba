/*
 * Connects a HomeStageOrderAdapter.ViewHolder to its row views: the constructor finds the cover
 * image and two text views by id and stores them in the holder, and unbind() later drops those
 * references.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeStageOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeStageOrderAdapter.ViewHolder holder;

  @UiThread
  public HomeStageOrderAdapter$ViewHolder_ViewBinding(HomeStageOrderAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    // Each lookup throws if the id is missing from the inflated row or the view has another type,
    // so every row layout used with this holder must contain all three ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOrderTag = Utils.findRequiredViewAsType(source, R.id.tv_order_tag, "field 'tvOrderTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStageOrderAdapter.ViewHolder target = this.holder;
    // The holder reference is nulled by the first unbind(), so a second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvOrderTag = null;
  }
}
