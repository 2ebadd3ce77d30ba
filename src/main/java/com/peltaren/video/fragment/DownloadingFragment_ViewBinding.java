/*
 * Connects DownloadingFragment to its layout: the constructor finds each required view in the
 * source view, stores it in the fragment's fields and attaches click listeners to the select-all
 * checkbox and the delete text. unbind reverses this by clearing the fields and detaching both
 * listeners, and may be called only once per binding.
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

import app.ui.listener.DownloadingButterKnifeClickListener;
import app.ui.listener.DownloadingClickBridge;

public class DownloadingFragment_ViewBinding implements Unbinder {
  public DownloadingFragment target;

  public View selectAllView;

  public View deleteView;

  @UiThread
  public DownloadingFragment_ViewBinding(final DownloadingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, so every id used here must
    // exist in the inflated layout.
    target.contentView = Utils.findRequiredView(source, R.id.rl_act_collection_content, "field 'contentView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_act_collection_bottom, "field 'mEditLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_act_collection_select_all, "field 'cbSelectAll' and method 'onButterKnifeClick'");
    target.cbSelectAll = Utils.castView(view, R.id.cb_act_collection_select_all, "field 'cbSelectAll'", CheckBox.class);
    // Both clickable views are kept so that unbind can remove their listeners later.
    selectAllView = view;
    // Each listener holds this binding and the target fragment, and the fragment's click handler
    // tells the two views apart by id.
    view.setOnClickListener(new DownloadingButterKnifeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_act_collection_delete, "field 'tvDelete' and method 'onButterKnifeClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_act_collection_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DownloadingClickBridge(this, target));
    target.mTvPlaceholder = Utils.findRequiredViewAsType(source, R.id.tvPlaceholder, "field 'mTvPlaceholder'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DownloadingFragment target = this.target;
    // The target is nulled right after this check, so a second unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mEditLayout = null;
    target.cbSelectAll = null;
    target.tvDelete = null;
    target.mTvPlaceholder = null;

    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
