/*
 * Binds the views of DownloadSecActivity's layout to its fields. It also attaches click listeners
 * to the select-all box, the delete button and the back button, each listener built with this
 * binding and the activity. The constructor must run after the layout is set, because every lookup
 * is required and fails when the id is absent. unbind reverses everything once, clearing the
 * fields and detaching the listeners, and a second call throws IllegalStateException.
 */
package com.peltaren.video.activity.mine;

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

import app.video.listener.mine.DownloadSecClickListenerThree;
import app.video.listener.mine.DownloadSecClickListenerTwo;
import app.video.listener.mine.DownloadSecClickListenerOne;

public class DownloadSecActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public DownloadSecActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  public View selectAllView;

  public View deleteView;

  public View backView;

  @UiThread
  public DownloadSecActivity_ViewBinding(DownloadSecActivity target, View source) {
    this.target = target;

    View view;
    target.cbEdit = Utils.findRequiredViewAsType(source, R.id.cb_act_collection_edit, "field 'cbEdit'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.contentView = Utils.findRequiredView(source, R.id.rl_act_collection_content, "field 'contentView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_act_collection_bottom, "field 'mEditLayout'", LinearLayout.class);
    // The select-all box is looked up once and serves both as the cbSelectAll field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.cb_act_collection_select_all, "field 'cbSelectAll' and method 'onButterKnifeClick'");
    target.cbSelectAll = Utils.castView(view, R.id.cb_act_collection_select_all, "field 'cbSelectAll'", CheckBox.class);
    selectAllView = view;
    view.setOnClickListener(new DownloadSecClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.tv_act_collection_delete, "field 'tvDelete' and method 'onButterKnifeClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_act_collection_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DownloadSecClickListenerTwo(this, target));
    target.mTvPlaceholder = Utils.findRequiredViewAsType(source, R.id.tvPlaceholder, "field 'mTvPlaceholder'", TextView.class);
    // The back button has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'onButterKnifeClick'");
    backView = view;
    view.setOnClickListener(new DownloadSecClickListenerThree(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadSecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    target.cbEdit = null;
    target.tvTitle = null;
    target.contentView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mEditLayout = null;
    target.cbSelectAll = null;
    target.tvDelete = null;
    target.mTvPlaceholder = null;

    // Detaching the listeners drops the references they hold to this binding and the activity, so
    // the views no longer keep those objects reachable.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
