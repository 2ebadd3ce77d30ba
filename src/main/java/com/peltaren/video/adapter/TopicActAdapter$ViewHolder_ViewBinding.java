/*
 * Wires the six views of one topic ranking row into the matching fields of
 * TopicActAdapter.ViewHolder and later clears them. The constructor finds each view by id in the
 * inflated row and stores it on the holder. unbind drops those references and may run only once
 * per binding.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TopicActAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TopicActAdapter.ViewHolder target;

  @UiThread
  public TopicActAdapter$ViewHolder_ViewBinding(TopicActAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the row lacks that id or holds
    // another view type, so every layout the holder inflates must contain all six ids.
    target.imaCover = Utils.findRequiredViewAsType(source, R.id.img_item_act_collection_cover, "field 'imaCover'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvActor = Utils.findRequiredViewAsType(source, R.id.tv_actor, "field 'tvActor'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.layout_item_act_history = Utils.findRequiredViewAsType(source, R.id.layout_item_act_history, "field 'layout_item_act_history'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicActAdapter.ViewHolder target = this.target;
    // target is emptied before the fields are nulled, so a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imaCover = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvActor = null;
    target.tvHot = null;
    target.layout_item_act_history = null;
  }
}
