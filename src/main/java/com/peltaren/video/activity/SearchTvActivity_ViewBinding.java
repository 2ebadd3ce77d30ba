/*
 * Binds SearchTvActivity's title, device list, searching panel, error panel and help panel, and
 * attaches four click listeners, then reverses both in unbind. The error and help panels are both
 * fields and click targets, so each is found once, cast, and given its listener, while the close
 * and refresh icons get listeners only. Required lookups throw when an id is missing or the view
 * type differs.
 */
package com.peltaren.video.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;

import app.video.listener.CloseClickListener;
import app.video.listener.SearchTvCloseAction;
import app.video.listener.SearchTvCloseClick;
import app.video.listener.SearchTvCloseTap;

public class SearchTvActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  public SearchTvActivity target;

  /**
   * These four fields keep the clicked views so that unbind can clear their listeners after the
   * activity's fields are nulled.
   */
  public View viewError;

  public View viewHelp;

  public View viewClose;

  public View viewRefresh;

  @UiThread
  public SearchTvActivity_ViewBinding(final SearchTvActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
    target.lySearchShow = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'lySearchShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ry_search_error_show, "field 'rlError' and method 'closeclick'");
    target.rlError = Utils.castView(view, R.id.ry_search_error_show, "field 'rlError'", RelativeLayout.class);
    viewError = view;
    // Each listener gets this binding and the activity; the action a click triggers is set inside
    // the listener class.
    view.setOnClickListener(new SearchTvCloseClick(this,target));
    view = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'closeclick'");
    target.rlHelp = Utils.castView(view, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    viewHelp = view;
    view.setOnClickListener(new SearchTvCloseTap(this,target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeclick'");
    viewClose = view;
    view.setOnClickListener(new SearchTvCloseAction(this,target));
    view = Utils.findRequiredView(source, R.id.iv_refrsh, "method 'closeclick'");
    viewRefresh = view;
    view.setOnClickListener(new CloseClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvDevice = null;
    target.lySearchShow = null;
    target.rlError = null;
    target.rlHelp = null;

    // Listeners come off before the references are dropped, so the views no longer hold objects
    // built with the activity.
    viewError.setOnClickListener(null);
    viewError = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
