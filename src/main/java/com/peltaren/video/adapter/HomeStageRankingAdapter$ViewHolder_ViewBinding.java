/*
 * Connects a HomeStageRankingAdapter.ViewHolder to its row: the constructor resolves the cover
 * image, title and rank badge by id into the holder's fields, and unbind() empties them.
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

public class HomeStageRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeStageRankingAdapter.ViewHolder holder;

  @UiThread
  public HomeStageRankingAdapter$ViewHolder_ViewBinding(HomeStageRankingAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    // A view that is missing or of a different type makes this lookup throw, so
    // item_stage_home_ranking must provide all three ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOrderTag = Utils.findRequiredViewAsType(source, R.id.tv_order_tag, "field 'tvOrderTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStageRankingAdapter.ViewHolder target = this.holder;
    // The stored holder becomes null after the first unbind(), so a repeated call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvOrderTag = null;
  }
}
