/*
 * Binds StageMovieFragment's views. The constructor finds each required view in the inflated root
 * and writes it into the fragment's fields, then attaches click listeners to iv_flash and
 * tv_question. unbind clears the five fields, detaches both listeners, and throws if called a
 * second time.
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

import app.ui.listener.StageMovieClickListener;
import app.ui.listener.StageMovieQuestionClickListener;

public class StageMovieFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public StageMovieFragment target;

  public View flashView;

  public View questionView;

  @UiThread
  public StageMovieFragment_ViewBinding(final StageMovieFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNetError = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'lyNetError'", LinearLayout.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LinearLayout.class);
    target.tv_netnotice = Utils.findRequiredViewAsType(source, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
    // The description names onClickL as the retry handler for iv_flash.
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'onClickL'");
    flashView = view;
    view.setOnClickListener(new StageMovieClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
    questionView = view;
    view.setOnClickListener(new StageMovieQuestionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StageMovieFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.lyNetError = null;
    target.lottie = null;
    target.tv_netnotice = null;

    // Detaching the listeners drops the views' references to the binding and fragment.
    flashView.setOnClickListener(null);
    flashView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
