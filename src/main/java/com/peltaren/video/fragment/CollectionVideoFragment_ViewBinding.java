/*
 * Binds CollectionVideoFragment's view fields from the inflated layout and attaches click handlers
 * to three further views. The constructor looks up each required view and assigns it to the
 * fragment, then keeps the three click views in fields. unbind reverses this: it nulls the
 * fragment's fields and detaches the listeners. The target field doubles as the flag that the
 * binding has already been cleared.
 */
package com.peltaren.video.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listener.CollectionCollectClickHandler;
import app.ui.listener.CollectionNetErrorClickHandler;
import app.ui.listener.CollectionQuestionClickHandler;

public class CollectionVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as cleared.
   */
  public CollectionVideoFragment target;

  /**
   * The click views are kept so unbind can detach their listeners; they are not fields of the
   * fragment.
   */
  public View viewCollectEdit;

  public View viewNetError;

  public View viewQuestion;

  @UiThread
  public CollectionVideoFragment_ViewBinding(final CollectionVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ly_net_error = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
    target.tv_netnotice = Utils.findRequiredViewAsType(source, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
    target.mTvPlaceholder = Utils.findRequiredViewAsType(source, R.id.tvPlaceholder, "field 'mTvPlaceholder'", TextView.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LinearLayout.class);
    target.ivCollectEdit = Utils.findRequiredViewAsType(source, R.id.iv_collection_edit, "field 'ivCollectEdit'", ImageView.class);
    target.tvCollectEdit = Utils.findRequiredViewAsType(source, R.id.tv_collection_edit, "field 'tvCollectEdit'", TextView.class);
    target.lyCollectBottom = Utils.findRequiredViewAsType(source, R.id.ll_act_collection_bottom, "field 'lyCollectBottom'", LinearLayout.class);
    target.cbSelAll = Utils.findRequiredViewAsType(source, R.id.tv_collection_select_all, "field 'cbSelAll'", CheckBox.class);
    target.tvDeleteCount = Utils.findRequiredViewAsType(source, R.id.tv_collection_delete, "field 'tvDeleteCount'", TextView.class);
    // The click views are found by id alone. Each handler receives this binding and the fragment,
    // and the description string names the fragment method tied to that view.
    view = Utils.findRequiredView(source, R.id.ly_collection_edit, "method 'onLyCollectClick'");
    viewCollectEdit = view;
    view.setOnClickListener(new CollectionCollectClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'netErrorClick'");
    viewNetError = view;
    view.setOnClickListener(new CollectionNetErrorClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
    viewQuestion = view;
    view.setOnClickListener(new CollectionQuestionClickHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionVideoFragment target = this.target;
    // A second unbind fails here. target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.ly_net_error = null;
    target.tv_netnotice = null;
    target.mTvPlaceholder = null;
    target.lottie = null;
    target.ivCollectEdit = null;
    target.tvCollectEdit = null;
    target.lyCollectBottom = null;
    target.cbSelAll = null;
    target.tvDeleteCount = null;

    // Detaching the listeners drops the views' references to handlers that hold the fragment.
    viewCollectEdit.setOnClickListener(null);
    viewCollectEdit = null;
    viewNetError.setOnClickListener(null);
    viewNetError = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
  }
}
