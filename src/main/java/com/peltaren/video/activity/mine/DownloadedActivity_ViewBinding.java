/*
 * Binds the edit checkbox, tab indicator and pager of DownloadedActivity's layout to its fields.
 * It attaches click listeners, built with this binding and the activity, to the back button and
 * the tv_normol view. unbind runs once: it clears the fields and detaches both listeners, and a
 * second call throws IllegalStateException.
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

import app.video.listener.mine.DownloadedButterKnifeClickListener;
import app.video.listener.mine.DownloadedNormalClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DownloadedActivity_ViewBinding implements Unbinder {
  public DownloadedActivity target;

  /**
   * Kept only so unbind can remove the listeners; neither view has a field on the activity.
   */
  public View backView;

  public View normalView;

  @UiThread
  public DownloadedActivity_ViewBinding(DownloadedActivity target, View source) {
    this.target = target;

    View view;
    target.cbEdit = Utils.findRequiredViewAsType(source, R.id.cb_act_collection_edit, "field 'cbEdit'", CheckBox.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'onButterKnifeClick'");
    backView = view;
    view.setOnClickListener(new DownloadedButterKnifeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_normol, "method 'toNormoal'");
    normalView = view;
    view.setOnClickListener(new DownloadedNormalClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the null check instead of clearing twice.
    this.target = null;

    target.cbEdit = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    backView.setOnClickListener(null);
    backView = null;
    normalView.setOnClickListener(null);
    normalView = null;
  }
}
