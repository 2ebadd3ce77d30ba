/*
 * Connects MovieFragment to its layout. The constructor looks up each required view in source and
 * writes it into the fragment's public fields. It attaches click handlers to the search, retry and
 * question views and keeps those views. unbind clears the fields and listeners, and may run only
 * once per binding.
 */
package com.peltaren.video.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;

import app.ui.listener.MovieNetErrorClickHandler;
import app.ui.listener.MovieQuestionClickHandler;
import app.ui.listener.MovieViewClickHandler;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MovieFragment_ViewBinding implements Unbinder {
  public MovieFragment target;

  public View searchView;

  public View flashView;

  public View questionView;

  @UiThread
  public MovieFragment_ViewBinding(final MovieFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type; the quoted text names the field in that error.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.ly_net_error = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
    target.tv_netnotice = Utils.findRequiredViewAsType(source, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
    searchView = view;
    // Each handler receives both this binding and the fragment; the view is kept so unbind can
    // remove its listener.
    view.setOnClickListener(new MovieViewClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'netErrorClick'");
    flashView = view;
    view.setOnClickListener(new MovieNetErrorClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
    questionView = view;
    view.setOnClickListener(new MovieQuestionClickHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.ly_net_error = null;
    target.tv_netnotice = null;

    // Removing the listeners leaves the views without handlers that reference the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    flashView.setOnClickListener(null);
    flashView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
