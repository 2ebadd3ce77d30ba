/*
 * Binds the background image and description text of the topic header row into
 * TopicHeadAdapter.ViewHolder, failing at lookup if the layout lacks either id, and clears both
 * references on unbind.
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

public class TopicHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TopicHeadAdapter.ViewHolder target;

  @UiThread
  public TopicHeadAdapter$ViewHolder_ViewBinding(TopicHeadAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicHeadAdapter.ViewHolder target = this.target;
    // Because target is cleared first, calling unbind a second time throws instead of repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.tv_des = null;
  }
}
