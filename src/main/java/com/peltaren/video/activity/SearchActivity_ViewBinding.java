/*
 * Binds the views of a SearchActivity layout onto the activity's fields and attaches six click
 * listeners, then undoes both in unbind. The constructor looks up each view by id in the given
 * source view. ButterKnife's required lookups throw when an id is missing or the view has another
 * type, and the quoted description goes into the message. Views that get a listener are also kept
 * in this object's own fields, so unbind can detach the listener after the activity's fields are
 * nulled. The constructor must run before any code reads the activity's bound fields, and unbind
 * may run only once.
 */
package com.peltaren.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.peltaren.video.widget.FlowTagLayout;

import app.video.listener.SearchButterKnifeClickFour;
import app.video.listener.SearchButterKnifeClickOne;
import app.video.listener.SearchButterKnifeClickThree;
import app.video.listener.SearchButterKnifeClickTwo;
import app.video.listener.SearchNetErrorClick;
import app.video.listener.SearchQuestionClick;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  public SearchActivity target;

  /**
   * These six view fields keep the clicked views only so that unbind can remove their listeners;
   * nothing else in this class reads them.
   */
  public View viewCloseSearch;

  public View viewCancel;

  public View viewBack;

  public View viewClearHistory;

  public View viewFlash;

  public View viewQuestion;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_act_search, "field 'edtSearch'", EditText.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_act_search_history_search, "field 'rlHistory'", RelativeLayout.class);
    target.rtlayoutHistory = Utils.findRequiredViewAsType(source, R.id.ftl_history_search, "field 'rtlayoutHistory'", FlowTagLayout.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'rvHot'", RecyclerView.class);
    // ivCloseSearch is both a field and a click target, so the view is found once untyped, then
    // cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.img_act_search_search, "field 'ivCloseSearch' and method 'onButterKnifeClick'");
    target.ivCloseSearch = Utils.castView(view, R.id.img_act_search_search, "field 'ivCloseSearch'", ImageView.class);
    viewCloseSearch = view;
    // Each listener is built with this binding and the activity; what a click does is decided
    // inside the listener's own class.
    view.setOnClickListener(new SearchButterKnifeClickOne(this,target));
    target.ly_net_error = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
    target.tv_netnotice = Utils.findRequiredViewAsType(source, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_act_search_cancel, "method 'onButterKnifeClick'");
    viewCancel = view;
    view.setOnClickListener(new SearchButterKnifeClickTwo(this,target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onButterKnifeClick'");
    viewBack = view;
    view.setOnClickListener(new SearchButterKnifeClickThree(this,target));
    view = Utils.findRequiredView(source, R.id.img_history_search_clear, "method 'onButterKnifeClick'");
    viewClearHistory = view;
    view.setOnClickListener(new SearchButterKnifeClickFour(this,target));
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'netErrorClick'");
    viewFlash = view;
    view.setOnClickListener(new SearchNetErrorClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
    viewQuestion = view;
    view.setOnClickListener(new SearchQuestionClick(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call fails fast here instead of reaching the view fields below, which the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.rlHistory = null;
    target.rtlayoutHistory = null;
    target.rvHot = null;
    target.ivCloseSearch = null;
    target.ly_net_error = null;
    target.tv_netnotice = null;

    // Listeners are detached before the references are dropped, so the views stop holding listener
    // objects that were built with the activity.
    viewCloseSearch.setOnClickListener(null);
    viewCloseSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
  }
}
