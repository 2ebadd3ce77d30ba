/*
 * Binds the four views of a StageHomeOrderAdapter.ViewHolder (the list, the title, the more link
 * and its label) by resource id and type, and nulls them on unbind. ButterKnife.bind in the
 * holder's constructor creates this binder.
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

public class StageHomeOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StageHomeOrderAdapter.ViewHolder viewHolder;

  @UiThread
  public StageHomeOrderAdapter$ViewHolder_ViewBinding(StageHomeOrderAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;

    // Each lookup throws with the field name if the id is missing or the view has another class.
    viewHolder.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    viewHolder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewHolder.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    viewHolder.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the reference first makes a second unbind throw instead of running again.
    StageHomeOrderAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.rvContent = null;
    viewHolder.tvTitle = null;
    viewHolder.lyMore = null;
    viewHolder.tvType = null;
  }
}
