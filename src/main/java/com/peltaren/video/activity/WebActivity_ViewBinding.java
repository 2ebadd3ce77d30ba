/*
 * Binds the web view and back image of an inflated layout into WebActivity fields and clears them
 * on unbind; no listeners are attached, so unbind only nulls the two fields.
 */
package com.peltaren.video.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;

/** @noinspection all*/
public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.imageView = null;
  }
}
