/*
 * Binds the three views of a DetailStageAdapter row to its holder fields, and clears them again.
 * The constructor looks up each view by id in the inflated row and fails if a view is absent or of
 * another type. unbind may run only once: the second call finds target already null and throws.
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

public class DetailStageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DetailStageAdapter.ViewHolder target;

  @UiThread
  public DetailStageAdapter$ViewHolder_ViewBinding(DetailStageAdapter.ViewHolder target, View source) {
    this.target = target;

    // imageView and tvTitle use ids that match their field names, but tvDes comes from a
    // differently named id in the same layout.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_item_act_rec_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailStageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvDes = null;
  }
}
