/*
 * Looks up the twelve views of StageNarBarAdapter.ViewHolder in the nav bar row layout: four image
 * views, four labels and four containers, one of each per tile. unbind clears them again.
 * ButterKnife.bind in the holder's constructor calls this constructor, so the holder's fields are
 * set before that constructor returns.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StageNarBarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it is null once unbind has run.
   */
  public StageNarBarAdapter.ViewHolder target;

  @UiThread
  public StageNarBarAdapter$ViewHolder_ViewBinding(StageNarBarAdapter.ViewHolder target, View source) {
    this.target = target;

    // Numbers 1 to 4 match the tiles that StageNarBarAdapter fills from narBarList entries 0 to 3.
    // Each lookup throws if the id is missing from source or names a view of another type.
    target.sdvNarbar1 = Utils.findRequiredViewAsType(source, R.id.sdv_narbar1, "field 'sdvNarbar1'", SimpleDraweeView.class);
    target.sdvNarbar2 = Utils.findRequiredViewAsType(source, R.id.sdv_narbar2, "field 'sdvNarbar2'", SimpleDraweeView.class);
    target.sdvNarbar3 = Utils.findRequiredViewAsType(source, R.id.sdv_narbar3, "field 'sdvNarbar3'", SimpleDraweeView.class);
    target.sdvNarbar4 = Utils.findRequiredViewAsType(source, R.id.sdv_narbar4, "field 'sdvNarbar4'", SimpleDraweeView.class);
    target.tvNarbar1 = Utils.findRequiredViewAsType(source, R.id.tv_narbar1, "field 'tvNarbar1'", TextView.class);
    target.tvNarbar2 = Utils.findRequiredViewAsType(source, R.id.tv_narbar2, "field 'tvNarbar2'", TextView.class);
    target.tvNarbar3 = Utils.findRequiredViewAsType(source, R.id.tv_narbar3, "field 'tvNarbar3'", TextView.class);
    target.tvNarbar4 = Utils.findRequiredViewAsType(source, R.id.tv_narbar4, "field 'tvNarbar4'", TextView.class);
    target.ly_narbar1 = Utils.findRequiredViewAsType(source, R.id.ly_narbar1, "field 'ly_narbar1'", LinearLayout.class);
    target.ly_narbar2 = Utils.findRequiredViewAsType(source, R.id.ly_narbar2, "field 'ly_narbar2'", LinearLayout.class);
    target.ly_narbar3 = Utils.findRequiredViewAsType(source, R.id.ly_narbar3, "field 'ly_narbar3'", LinearLayout.class);
    target.ly_narbar4 = Utils.findRequiredViewAsType(source, R.id.ly_narbar4, "field 'ly_narbar4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageNarBarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws above instead of clearing
    // twice.
    this.target = null;

    target.sdvNarbar1 = null;
    target.sdvNarbar2 = null;
    target.sdvNarbar3 = null;
    target.sdvNarbar4 = null;
    target.tvNarbar1 = null;
    target.tvNarbar2 = null;
    target.tvNarbar3 = null;
    target.tvNarbar4 = null;
    target.ly_narbar1 = null;
    target.ly_narbar2 = null;
    target.ly_narbar3 = null;
    target.ly_narbar4 = null;
  }
}
