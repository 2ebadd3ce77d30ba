/*
 * Fills the five view fields of a GoAdpRecomondAdapter.ViewHolder from an inflated row by id and
 * type, and nulls them again in unbind. The ViewHolder triggers this through ButterKnife.bind in
 * its constructor.
 */
package com.peltaren.video.google;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoAdpRecomondAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoAdpRecomondAdapter.ViewHolder target;

  @UiThread
  public GoAdpRecomondAdapter$ViewHolder_ViewBinding(GoAdpRecomondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds another view type, so a
    // mismatched layout fails when the holder is created.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_item_act_rec_cover, "field 'imageView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_act_rec_title, "field 'tvTitle'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_item_act_rec_des, "field 'tvDes'", TextView.class);
    target.tvSourse = Utils.findRequiredViewAsType(source, R.id.tv_sourse, "field 'tvSourse'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GoAdpRecomondAdapter.ViewHolder target = this.target;
    // unbind can run only once; the target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.ivCollect = null;
    target.tvDes = null;
    target.tvSourse = null;
  }
}
