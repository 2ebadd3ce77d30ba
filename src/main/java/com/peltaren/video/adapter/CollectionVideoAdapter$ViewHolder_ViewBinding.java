/*
 * Fills and clears the five view fields of CollectionVideoAdapter.ViewHolder. The constructor
 * finds each view by id in the item view, and unbind sets them back to null and throws on a second
 * call. ButterKnife.bind reaches this class from the holder's class name plus _ViewBinding.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class CollectionVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CollectionVideoAdapter.ViewHolder holder;

  @UiThread
  public CollectionVideoAdapter$ViewHolder_ViewBinding(CollectionVideoAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Field and id names differ from here on: tvDes is tv_item_act_rec_des, ivMore is iv_more and
    // ivSel is iv_selected. A missing id throws.
    holder.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_item_act_rec_des, "field 'tvDes'", TextView.class);
    holder.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    holder.ivSel = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionVideoAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imageView = null;
    holder.tvTitle = null;
    holder.tvDes = null;
    holder.ivMore = null;
    holder.ivSel = null;
  }
}
