/*
 * Fills and clears the three view fields of AdvertFaceBannerAdapter.ViewHolder. The constructor
 * finds each view by id in the item view, and unbind sets them back to null and throws on a second
 * call. ButterKnife.bind reaches this class from the holder's class name plus _ViewBinding.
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

public class AdvertFaceBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AdvertFaceBannerAdapter.ViewHolder holder;

  @UiThread
  public AdvertFaceBannerAdapter$ViewHolder_ViewBinding(AdvertFaceBannerAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Here the field named template is a plain LinearLayout from my_template, not a TemplateView.
    // The rendered native banner is added into it.
    holder.template = Utils.findRequiredViewAsType(source, R.id.my_template, "field 'template'", LinearLayout.class);
    holder.my_nome = Utils.findRequiredViewAsType(source, R.id.my_nome, "field 'my_nome'", RelativeLayout.class);
    holder.pbProgress = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.pbProgress, "field 'pbProgress'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertFaceBannerAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.template = null;
    holder.my_nome = null;
    holder.pbProgress = null;
  }
}
