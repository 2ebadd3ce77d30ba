/*
 * Connects VideoSelectListActivity's view fields to views in its layout and routes the back, retry
 * and question views to listener objects built with this binding and the activity. unbind reverses
 * all of it and may run only once, because a second call throws.
 */
package com.peltaren.video.activity.mine;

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

import app.video.listener.mine.VideoSelectBackClickListener;
import app.video.listener.mine.VideoSelectNetErrorClickListener;
import app.video.listener.mine.VideoSelectQuestionClickListener;

public class VideoSelectListActivity_ViewBinding implements Unbinder {
  public VideoSelectListActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  public View backView;

  public View flashView;

  public View questionView;

  @UiThread
  public VideoSelectListActivity_ViewBinding(final VideoSelectListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in source with the given type; the quoted text names
    // the field in the failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ly_net_error = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
    target.tv_netnotice = Utils.findRequiredViewAsType(source, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LinearLayout.class);
    // The back, iv_flash and tv_question views each get their own listener object holding this
    // binding and the target activity.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'onViewClickBack'");
    backView = view;
    view.setOnClickListener(new VideoSelectBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'netErrorClick'");
    flashView = view;
    view.setOnClickListener(new VideoSelectNetErrorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
    questionView = view;
    view.setOnClickListener(new VideoSelectQuestionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSelectListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call fails the guard above.
    this.target = null;

    // Nulling the fields means the activity's view fields must not be used after unbind.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvTitle = null;
    target.ly_net_error = null;
    target.tv_netnotice = null;
    target.lottie = null;

    // Removing the listeners stops the views from reaching the activity through them.
    backView.setOnClickListener(null);
    backView = null;
    flashView.setOnClickListener(null);
    flashView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
