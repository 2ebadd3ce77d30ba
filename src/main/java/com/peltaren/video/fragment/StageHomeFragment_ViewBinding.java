/*
 * Binds StageHomeFragment's views. The constructor looks up each required view by id in the
 * inflated root and writes it into the fragment's public fields, then attaches click listeners to
 * the iv_flash and tv_question views. unbind reverses this by clearing the fields and detaching
 * both listeners, and it may run only once per binding.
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

import app.ui.listener.StageHomeListClickListener;
import app.ui.listener.StageHomeQuestionClickListener;

public class StageHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target marks the binding as already
   * cleared.
   */
  public StageHomeFragment target;

  /**
   * Kept so unbind can detach the listener from the iv_flash view.
   */
  public View flashView;

  public View questionView;

  @UiThread
  public StageHomeFragment_ViewBinding(final StageHomeFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is missing from the layout, so every view below
    // must exist in the inflated root.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.lyLoding = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lyLoding'", LinearLayout.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tvPlaceholder, "field 'tvPlace'", TextView.class);
    target.lyNetError = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'lyNetError'", LinearLayout.class);
    target.tv_netnotice = Utils.findRequiredViewAsType(source, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
    // The description string refers to onClickliset as the handler for iv_flash.
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'onClickliset'");
    flashView = view;
    view.setOnClickListener(new StageHomeListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
    questionView = view;
    view.setOnClickListener(new StageHomeQuestionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StageHomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.viewHead = null;
    target.lyLoding = null;
    target.tvPlace = null;
    target.lyNetError = null;
    target.tv_netnotice = null;

    // Listeners are detached so the views no longer hold the binding and fragment.
    flashView.setOnClickListener(null);
    flashView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
