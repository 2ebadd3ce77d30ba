/*
 * Binds DownloadedFragment's view fields from the inflated layout and attaches click handlers to
 * the select-all and delete views. Both of these views are also fields of the fragment, so each is
 * looked up once, cast, stored and given a listener. unbind nulls every field and detaches both
 * listeners, and a null target marks the binding as already cleared.
 */
package com.peltaren.video.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listener.DownloadedButterKnifeClickHandler;
import app.ui.listener.DownloadedActionClickHandler;

public class DownloadedFragment_ViewBinding implements Unbinder {
  public DownloadedFragment target;

  /**
   * The click views are kept so unbind can detach their listeners.
   */
  public View viewSelectAll;

  public View viewDelete;

  @UiThread
  public DownloadedFragment_ViewBinding(final DownloadedFragment target, View source) {
    this.target = target;

    View view;
    target.contentView = Utils.findRequiredView(source, R.id.rl_act_collection_content, "field 'contentView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_act_collection_bottom, "field 'mEditLayout'", LinearLayout.class);
    // The view is looked up once and used for both the field and the click. castView throws if it
    // is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_act_collection_select_all, "field 'cbSelectAll' and method 'onButterKnifeClick'");
    target.cbSelectAll = Utils.castView(view, R.id.cb_act_collection_select_all, "field 'cbSelectAll'", CheckBox.class);
    viewSelectAll = view;
    // Each handler receives this binding and the fragment.
    view.setOnClickListener(new DownloadedButterKnifeClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_act_collection_delete, "field 'tvDelete' and method 'onButterKnifeClick'");
    // The same one-lookup pattern applies to the delete TextView.
    target.tvDelete = Utils.castView(view, R.id.tv_act_collection_delete, "field 'tvDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DownloadedActionClickHandler(this, target));
    target.mTvPlaceholder = Utils.findRequiredViewAsType(source, R.id.tvPlaceholder, "field 'mTvPlaceholder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadedFragment target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mEditLayout = null;
    target.cbSelectAll = null;
    target.tvDelete = null;
    target.mTvPlaceholder = null;

    // Detaching the listeners drops the views' references to handlers that hold the fragment.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
