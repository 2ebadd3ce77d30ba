/*
 * Fills and clears the three view fields of AdViewFaceBannerAdapter.ViewHolder. The constructor
 * looks up each view by id in the item view, and unbind sets them back to null and throws on a
 * second call. ButterKnife.bind finds this class from the holder's class name plus _ViewBinding.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AdViewFaceBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AdViewFaceBannerAdapter.ViewHolder holder;

  @UiThread
  public AdViewFaceBannerAdapter$ViewHolder_ViewBinding(AdViewFaceBannerAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.my_nome = Utils.findRequiredViewAsType(source, R.id.my_nome, "field 'my_nome'", RelativeLayout.class);
    // The progress view id comes from the base library's R, and the other two come from the app's
    // R. Any missing id makes the lookup throw.
    holder.pbProgress = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.pbProgress, "field 'pbProgress'", AVLoadingIndicatorView.class);
    holder.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdViewFaceBannerAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.my_nome = null;
    holder.pbProgress = null;
    holder.ll_view = null;
  }
}
