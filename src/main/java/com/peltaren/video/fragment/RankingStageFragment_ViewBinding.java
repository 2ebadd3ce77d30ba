/*
 * Connects RankingStageFragment to its layout. The constructor looks up the refresh layout, the
 * list and the status panels in source and stores them in the fragment's fields. It attaches retry
 * and question click handlers and keeps both views. unbind, allowed once, nulls those fields and
 * detaches the listeners.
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

import app.ui.listener.RankingStageNetErrorClickHandler;
import app.ui.listener.RankingStageQuestionClickHandler;

public class RankingStageFragment_ViewBinding implements Unbinder {
  public RankingStageFragment target;

  public View flashView;

  public View questionView;

  @UiThread
  public RankingStageFragment_ViewBinding(final RankingStageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent from source or the view has a different type; the
    // quoted text names the field in that message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ly_net_error = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LinearLayout.class);
    target.tv_netnotice = Utils.findRequiredViewAsType(source, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'netErrorClick'");
    flashView = view;
    // The handlers receive this binding and the fragment; the views are kept so unbind can detach
    // them.
    view.setOnClickListener(new RankingStageNetErrorClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
    questionView = view;
    view.setOnClickListener(new RankingStageQuestionClickHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingStageFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.ly_net_error = null;
    target.lottie = null;
    target.tv_netnotice = null;

    // Detaching the listeners drops the handlers that reference the fragment.
    flashView.setOnClickListener(null);
    flashView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
