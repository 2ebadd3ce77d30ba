/*
 * Connects a HomeStageAdapter.ViewHolder to the cover image, title and description views of a
 * stage card, and later disconnects them. The constructor finds each of the three views by id and
 * checks its class. unbind nulls the same fields after clearing its own target, so only the first
 * unbind succeeds.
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

public class HomeStageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeStageAdapter.ViewHolder target;

  @UiThread
  public HomeStageAdapter$ViewHolder_ViewBinding(HomeStageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_item_act_rec_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStageAdapter.ViewHolder target = this.target;
    // A null target means an earlier unbind already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvDes = null;
  }
}
