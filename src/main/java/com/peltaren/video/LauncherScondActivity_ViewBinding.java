/*
 * ButterKnife-style binder that finds imageView and tv_close in the source view and stores them in
 * the activity's fields; unbind clears both fields.
 */
package com.peltaren.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LauncherScondActivity_ViewBinding implements Unbinder {
  public LauncherScondActivity target;

  @UiThread
  public LauncherScondActivity_ViewBinding(LauncherScondActivity target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", SimpleDraweeView.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherScondActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.tv_close = null;
  }
}
