/*
 * Connects a LineAdapter.ViewHolder to its row: the constructor finds the title text and the check
 * image by id and stores them in the holder, and unbind() drops both references.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;

public class LineAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LineAdapter.ViewHolder holder;

  @UiThread
  public LineAdapter$ViewHolder_ViewBinding(LineAdapter.ViewHolder target, View source) {
    this.holder = target;

    // Either lookup throws if item_act_line lacks the id or holds a view of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imv_line = Utils.findRequiredViewAsType(source, R.id.imv_line, "field 'imv_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineAdapter.ViewHolder target = this.holder;
    // The first unbind() clears the holder reference, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.tvTitle = null;
    target.imv_line = null;
  }
}
