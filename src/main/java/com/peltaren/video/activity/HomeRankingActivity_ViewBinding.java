/*
 * ButterKnife-style binder created when ButterKnife.bind(this) runs in
 * HomeRankingActivity.onCreate. The constructor looks up each required view by id, casts it and
 * stores it in the activity's field. It attaches click listeners to iv_back, iv_flash and
 * tv_question and keeps those views in fields so unbind can detach them. A missing view or wrong
 * type makes the Utils lookup throw. unbind nulls every view field on the activity, removes the
 * three listeners and throws if it is called twice.
 */
package com.peltaren.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.peltaren.video.widget.JudgeNestedScrollView;

import app.video.listener.HomeRankingClickListener;
import app.video.listener.NetErrorClickListener;
import app.video.listener.QuestionClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeRankingActivity_ViewBinding implements Unbinder {
  public HomeRankingActivity target;

  /**
   * Kept only so unbind can remove the listener from the back arrow.
   */
  public View backView;

  public View flashView;

  public View questionView;

  @UiThread
  public HomeRankingActivity_ViewBinding(HomeRankingActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both stored as ivBack and given a click listener, so the raw view is fetched
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'closeclick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new HomeRankingClickListener(this,target));
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The scroll view's id comes from the base library's R class, not the app's.
    target.scrollView = Utils.findRequiredViewAsType(source, com.peltaren.baselib.R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
    target.buttonBarLayout = Utils.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'buttonBarLayout'", ButtonBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.magicIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.magic_indicator_title, "field 'magicIndicatorTitle'", MagicIndicator.class);
    target.ly_net_error = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LinearLayout.class);
    target.tv_netnotice = Utils.findRequiredViewAsType(source, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
    // iv_flash is not stored on the activity; its click listener is all that the binder needs.
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'netErrorClick'");
    flashView = view;
    view.setOnClickListener(new NetErrorClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
    questionView = view;
    view.setOnClickListener(new QuestionClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivHeader = null;
    target.toolbar = null;
    target.viewPager = null;
    target.scrollView = null;
    target.buttonBarLayout = null;
    target.magicIndicator = null;
    target.magicIndicatorTitle = null;
    target.ly_net_error = null;
    target.lottie = null;
    target.tv_netnotice = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the listeners.
    backView.setOnClickListener(null);
    backView = null;
    flashView.setOnClickListener(null);
    flashView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
