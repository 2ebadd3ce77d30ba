/*
 * Connects StageFragment to its layout. The constructor looks up the list, refresh layout, head
 * view and status panels in source and stores them in the fragment. It attaches retry and question
 * click handlers and keeps both views. unbind, allowed once, nulls every bound field and removes
 * those listeners.
 */
package com.peltaren.video.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listener.StageNetErrorClickHandler;
import app.ui.listener.StageQuestionClickHandler;

public class StageFragment_ViewBinding implements Unbinder {
  public StageFragment target;

  public View flashView;

  public View questionView;

  @UiThread
  public StageFragment_ViewBinding(final StageFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // viewHead is fetched as a plain View, so view_head may be any view type.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.ly_net_error = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LinearLayout.class);
    target.tv_netnotice = Utils.findRequiredViewAsType(source, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'netErrorClick'");
    flashView = view;
    // The handlers receive this binding and the fragment; the views are kept so unbind can detach
    // them.
    view.setOnClickListener(new StageNetErrorClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
    questionView = view;
    view.setOnClickListener(new StageQuestionClickHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StageFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.viewHead = null;
    target.ly_net_error = null;
    target.lottie = null;
    target.tv_netnotice = null;

    // Removing the listeners drops the handlers that reference the fragment.
    flashView.setOnClickListener(null);
    flashView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
