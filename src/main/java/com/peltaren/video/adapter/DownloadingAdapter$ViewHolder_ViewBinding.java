/*
 * Connects a DownloadingAdapter.ViewHolder to the views of its inflated row and later disconnects
 * them. The constructor looks up each of the seven views by id under the given root, checks it
 * against the expected widget class and stores it in the matching holder field. unbind undoes this
 * by nulling the same fields. A binding can be released once only: unbind clears its own target
 * before the fields, so a second call finds null and throws.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DownloadingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DownloadingAdapter.ViewHolder target;

  @UiThread
  public DownloadingAdapter$ViewHolder_ViewBinding(DownloadingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imaCover = Utils.findRequiredViewAsType(source, R.id.img_item_act_collection_cover, "field 'imaCover'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_act_collection_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_act_history_insert_time, "field 'tvTime'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_item_act_collection, "field 'checkBox'", CheckBox.class);
    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.layout_item_act_history, "field 'lyRoot'", LinearLayout.class);
    // Unlike the other ids, this one comes from the base library's resources, so the row layout
    // must contain a ProgressBar with that library id or the lookup fails.
    target.progressBar = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.pbProgress, "field 'progressBar'", ProgressBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_act_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so the null check doubles as a
    // guard against unbinding twice.
    DownloadingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imaCover = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.checkBox = null;
    target.lyRoot = null;
    target.progressBar = null;
    target.tvStatus = null;
  }
}
