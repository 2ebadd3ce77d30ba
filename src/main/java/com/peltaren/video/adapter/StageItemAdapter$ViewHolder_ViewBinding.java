/*
 * Fills the four view fields of StageItemAdapter.ViewHolder from its row layout when
 * ButterKnife.bind runs in the holder's constructor, and empties them again in unbind.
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

public class StageItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StageItemAdapter.ViewHolder target;

  @UiThread
  public StageItemAdapter$ViewHolder_ViewBinding(StageItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes the lookup throw with the quoted field name
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.lyChange = Utils.findRequiredViewAsType(source, R.id.ly_change, "field 'lyChange'", LinearLayout.class);
    target.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvContent = null;
    target.lyChange = null;
    target.lyMore = null;
  }
}
