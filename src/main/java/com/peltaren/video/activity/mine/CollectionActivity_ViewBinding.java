/*
 * Binds CollectionActivity's views to the inflated layout and attaches click listeners to four
 * views. The constructor looks up each view by id and writes it into the activity's public fields.
 * It then gives the back, edit, network-error and question views listener objects that hold both
 * this binding and the activity. unbind reverses this exactly once, nulling the activity's view
 * fields and detaching the four listeners.
 */
package com.peltaren.video.activity.mine;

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

import app.video.listener.mine.CollectionBackClickListener;
import app.video.listener.mine.CollectionCollectClickListener;
import app.video.listener.mine.CollectionNetErrorClickListener;
import app.video.listener.mine.CollectionQuestionClickListener;

/**
 * Fills the activity's view fields from source and wires four click views. unbind() undoes all of it.
 */
public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second call is detected.
   */
  public CollectionActivity target;

  /**
   * The click views are kept in fields so unbind() can detach their listeners.
   */
  public View viewBack;

  public View viewCollectEdit;

  public View viewFlash;

  public View viewQuestion;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has a different type,
    // and the quoted text names the field in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ly_net_error = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LinearLayout.class);
    target.tv_netnotice = Utils.findRequiredViewAsType(source, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
    target.mTvPlaceholder = Utils.findRequiredViewAsType(source, R.id.tvPlaceholder, "field 'mTvPlaceholder'", TextView.class);
    target.ivCollectEdit = Utils.findRequiredViewAsType(source, R.id.iv_collection_edit, "field 'ivCollectEdit'", ImageView.class);
    target.tvCollectEdit = Utils.findRequiredViewAsType(source, R.id.tv_collection_edit, "field 'tvCollectEdit'", TextView.class);
    target.lyCollectBottom = Utils.findRequiredViewAsType(source, R.id.ll_act_collection_bottom, "field 'lyCollectBottom'", LinearLayout.class);
    target.cbSelAll = Utils.findRequiredViewAsType(source, R.id.tv_collection_select_all, "field 'cbSelAll'", CheckBox.class);
    target.tvDeleteCount = Utils.findRequiredViewAsType(source, R.id.tv_collection_delete, "field 'tvDeleteCount'", TextView.class);
    // For click views only a plain View is needed. The quoted method name is used only in the
    // error if the view is missing.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'backClick'");
    viewBack = view;
    // viewBack is reused below, so each listener is attached to the view found just before it.
    view.setOnClickListener(new CollectionBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ly_collection_edit, "method 'onLyCollectClick'");
    viewCollectEdit = view;
    view.setOnClickListener(new CollectionCollectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'netErrorClick'");
    viewFlash = view;
    view.setOnClickListener(new CollectionNetErrorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
    viewQuestion = view;
    view.setOnClickListener(new CollectionQuestionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // unbind() may run only once. A second call throws IllegalStateException because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, which is why resetEditMode
    // checks them.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.ly_net_error = null;
    target.lottie = null;
    target.tv_netnotice = null;
    target.mTvPlaceholder = null;
    target.ivCollectEdit = null;
    target.tvCollectEdit = null;
    target.lyCollectBottom = null;
    target.cbSelAll = null;
    target.tvDeleteCount = null;

    // Clearing each listener drops the view's reference to the listener, and so to this binding
    // and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCollectEdit.setOnClickListener(null);
    viewCollectEdit = null;
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
  }
}
