/*
 * Looks up each view that StageHomeRankingAdapter.ViewHolder exposes inside the inflated row and
 * stores it on the holder. unbind later clears those fields again and drops the holder reference.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name with
 * _ViewBinding appended, so the class name and every field name here must stay in step with the
 * holder.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.peltaren.video.widget.MyRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StageHomeRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StageHomeRankingAdapter.ViewHolder target;

  @UiThread
  public StageHomeRankingAdapter$ViewHolder_ViewBinding(StageHomeRankingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException naming the quoted field when
    // the id is absent from the layout or the view has another type. A layout missing any of these
    // eleven ids therefore fails when the holder is created, not at first use.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", MyRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.ty_tag_title = Utils.findRequiredViewAsType(source, R.id.ty_tag_title, "field 'ty_tag_title'", TextView.class);
    target.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_more, "field 'lyMore'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tvItemTitle, "field 'tvItemTitle'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageHomeRankingAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing. Nulling target
    // first is what makes that rule hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvTitle = null;
    target.ll_tag = null;
    target.tv_tag = null;
    target.ty_tag_title = null;
    target.lyMore = null;
    target.tvType = null;
    target.tv_hot = null;
    target.tvItemTitle = null;
    target.indicator = null;
    target.iv_bg = null;
  }
}
