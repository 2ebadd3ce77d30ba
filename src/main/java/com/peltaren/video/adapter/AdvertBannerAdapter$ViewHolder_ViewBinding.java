/*
 * Fills and clears the three view fields of AdvertBannerAdapter.ViewHolder. The constructor finds
 * each view by id in the item view, and unbind sets them back to null. ButterKnife.bind reaches
 * this class from the holder's class name plus _ViewBinding.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.wang.avi.AVLoadingIndicatorView;

public class AdvertBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AdvertBannerAdapter.ViewHolder holder;

  @UiThread
  public AdvertBannerAdapter$ViewHolder_ViewBinding(AdvertBannerAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // The field named template is bound to the my_template id as a TemplateView. A missing id or a
    // different view type makes the lookup throw.
    holder.template = Utils.findRequiredViewAsType(source, R.id.my_template, "field 'template'", TemplateView.class);
    holder.my_nome = Utils.findRequiredViewAsType(source, R.id.my_nome, "field 'my_nome'", RelativeLayout.class);
    holder.pbProgress = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.pbProgress, "field 'pbProgress'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertBannerAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.template = null;
    holder.my_nome = null;
    holder.pbProgress = null;
  }
}
