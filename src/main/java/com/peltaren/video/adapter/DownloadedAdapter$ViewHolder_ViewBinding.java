/*
 * Connects the six views of an item_act_download row to a DownloadedAdapter.ViewHolder: cover,
 * title, a text line, selection checkbox, root layout and the ivGo icon. The constructor looks up
 * each view by id and fails on a missing or mistyped view. unbind nulls all six fields so the
 * holder keeps no views, and it can run only once before it throws.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DownloadedAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DownloadedAdapter.ViewHolder target;

  @UiThread
  public DownloadedAdapter$ViewHolder_ViewBinding(DownloadedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imaCover = Utils.findRequiredViewAsType(source, R.id.img_item_act_collection_cover, "field 'imaCover'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_act_collection_title, "field 'tvTitle'", TextView.class);
    // DownloadedAdapter fills tvTime with the download size, not a time.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_act_history_insert_time, "field 'tvTime'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_item_act_collection, "field 'checkBox'", CheckBox.class);
    // lyRoot is the row's click target. DownloadedAdapter tags it with the row position and
    // handles its clicks.
    target.lyRoot = Utils.findRequiredViewAsType(source, R.id.layout_item_act_history, "field 'lyRoot'", LinearLayout.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadedAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imaCover = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.checkBox = null;
    target.lyRoot = null;
    target.ivGo = null;
  }
}
