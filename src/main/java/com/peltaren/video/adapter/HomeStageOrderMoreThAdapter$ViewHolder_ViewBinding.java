/*
 * Connects a HomeStageOrderMoreThAdapter.ViewHolder to its row: the constructor looks up the cover
 * image, title and order tag by id and assigns them to the holder, and unbind() clears those
 * fields again.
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

public class HomeStageOrderMoreThAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeStageOrderMoreThAdapter.ViewHolder holder;

  @UiThread
  public HomeStageOrderMoreThAdapter$ViewHolder_ViewBinding(
      HomeStageOrderMoreThAdapter.ViewHolder target, View source) {
    this.holder = target;

    // A lookup fails with an exception when its id is absent or the view has the wrong class, so
    // both row layouts this holder inflates need all three ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOrderTag = Utils.findRequiredViewAsType(source, R.id.tv_order_tag, "field 'tvOrderTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStageOrderMoreThAdapter.ViewHolder target = this.holder;
    // The first unbind() nulls the stored holder, so calling it again throws at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvOrderTag = null;
  }
}
