/*
 * Connects a HistoryAdapter.ViewHolder to the six views of its history row and later disconnects
 * them. The constructor finds each view by id under the given root, checks its widget class and
 * stores it in the holder's field. unbind nulls the same fields. It clears its own target first,
 * so only the first unbind succeeds and any later call throws.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HistoryAdapter.ViewHolder target;

  @UiThread
  public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imaCover = Utils.findRequiredViewAsType(source, R.id.img_item_act_collection_cover, "field 'imaCover'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_act_collection_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_act_history_insert_time, "field 'tvTime'", TextView.class);
    // tvDes is the one field that this holder has beyond the ids shared with the download row.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_item_act_history_insert_des, "field 'tvDes'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_item_act_collection, "field 'checkBox'", CheckBox.class);
    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.layout_item_act_history, "field 'lyRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, because the first call clears this field before
    // nulling the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imaCover = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvDes = null;
    target.checkBox = null;
    target.lyRoot = null;
  }
}
