/*
 * Binds the edit checkbox, the tab indicator and the pager into DownloadActivity's fields and
 * gives the back button a listener that holds this binding and the activity. Each lookup throws if
 * the id is missing or has the wrong type. unbind nulls the three fields and detaches the
 * listener, and it can succeed only once.
 */
package com.peltaren.video.activity.mine;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;

import app.video.listener.mine.DownloadButterKnifeClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fills three view fields of the activity and wires the back button. unbind() undoes it.
 */
public class DownloadActivity_ViewBinding implements Unbinder {
  public DownloadActivity target;

  public View viewBack;

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
    this.target = target;

    View view;
    target.cbEdit = Utils.findRequiredViewAsType(source, R.id.cb_act_collection_edit, "field 'cbEdit'", CheckBox.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'onButterKnifeClick'");
    viewBack = view;
    // The back view is kept in viewBack so unbind can clear this listener.
    view.setOnClickListener(new DownloadButterKnifeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadActivity target = this.target;
    // unbind() may run only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbEdit = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Removing the listener drops the back view's reference to this binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
