/*
 * Binds SearchResultActivity's layout views onto its fields and wires five click listeners, then
 * reverses both in unbind. Lookups use ButterKnife's required-view helpers, which throw when an id
 * is missing or the view has another type, so the layout must contain every id named here. Views
 * with listeners are also held in this binding so that unbind can detach them. The activity's init
 * code relies on every field being set once the constructor returns, and unbind may be called only
 * once.
 */
package com.peltaren.video.activity;

import android.view.View;
import android.widget.EditText;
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

import app.video.listener.SearchResultButterKnifeClick;
import app.video.listener.SearchResultButterKnifePress;
import app.video.listener.SearchResultButterKnifeTap;
import app.video.listener.SearchResultNetErrorClick;
import app.video.listener.SearchResultQuestionClick;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * A null target means unbind has already run.
   */
  public SearchResultActivity target;

  /**
   * These five fields keep the clicked views so that unbind can clear their listeners after the
   * activity's fields are nulled.
   */
  public View viewCloseSearch;

  public View viewCancel;

  public View viewBack;

  public View viewFlash;

  public View viewQuestion;

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_act_search, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ly_net_error = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LinearLayout.class);
    // The close icon needs both a typed field and a listener, so the view is found once, cast to
    // ImageView, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.img_act_search_search, "field 'ivCloseSearch' and method 'onButterKnifeClick'");
    target.ivCloseSearch = Utils.castView(view, R.id.img_act_search_search, "field 'ivCloseSearch'", ImageView.class);
    viewCloseSearch = view;
    // Each listener receives this binding and the activity; which activity method a click reaches
    // is decided inside the listener class.
    view.setOnClickListener(new SearchResultButterKnifeClick(this,target));
    target.tv_netnotice = Utils.findRequiredViewAsType(source, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
    // mTvPlaceholder must be bound before initPresenters wraps it in SearchPlaceholderView.
    target.mTvPlaceholder = Utils.findRequiredViewAsType(source, R.id.tvPlaceholder, "field 'mTvPlaceholder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_act_search_cancel, "method 'onButterKnifeClick'");
    viewCancel = view;
    view.setOnClickListener(new SearchResultButterKnifeTap(this,target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onButterKnifeClick'");
    viewBack = view;
    view.setOnClickListener(new SearchResultButterKnifePress(this,target));
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'netErrorClick'");
    viewFlash = view;
    view.setOnClickListener(new SearchResultNetErrorClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
    viewQuestion = view;
    view.setOnClickListener(new SearchResultQuestionClick(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // Fails fast on a second call rather than dereferencing the view fields below, which the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.ly_net_error = null;
    target.lottie = null;
    target.ivCloseSearch = null;
    target.tv_netnotice = null;
    target.mTvPlaceholder = null;

    // Listeners come off before the references are dropped, so the views stop holding listener
    // objects that were built with the activity.
    viewCloseSearch.setOnClickListener(null);
    viewCloseSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
  }
}
