/*
 * Sets the title and more text views of StageTitleAdapter.ViewHolder from the title row layout,
 * and unbind sets both back to null.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;

public class StageTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StageTitleAdapter.ViewHolder target;

  @UiThread
  public StageTitleAdapter$ViewHolder_ViewBinding(StageTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks either id or either view is not a TextView, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMore = null;
  }
}
