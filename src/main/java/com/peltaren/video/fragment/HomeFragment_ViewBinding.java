/*
 * Connects the home screen layout to a HomeFragment. The constructor looks up each required view
 * by id in the inflated source tree, stores typed references in the fragment's fields, and
 * attaches one listener object per clickable view, each built from this binding and the fragment.
 * Clickable views are also kept in this object's own fields, because unbind needs them to detach
 * those listeners. unbind reverses all of it once, and a second call throws, so the constructor
 * must run before unbind and unbind may run only once.
 */
package com.peltaren.video.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.peltaren.video.widget.CarouselViewPager;
import com.peltaren.video.widget.hintlayout.AutoHintLayout;

import app.ui.listener.HomeSearchClickFirst;
import app.ui.listener.HomeSearchClickSecond;
import app.ui.listener.HomeSearchClickThird;
import app.ui.listener.HomeCollectionClick;
import app.ui.listener.HomeHistoryClick;
import app.ui.listener.HomeNetErrorClick;
import app.ui.listener.HomeQuestionClickListener;
import app.ui.listener.HomeSelectClickListener;
import app.ui.listener.HomeDownloadClickListener;
import app.ui.listener.HomeSearchClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public HomeFragment target;

  /**
   * Held only so unbind can remove its click listener. Every View field below follows the same
   * pattern.
   */
  public View viewSelect;

  public View viewDownload;

  public View viewSearchLayout;

  public View viewHintLayout;

  public View viewEdtHint;

  public View viewSearch;

  public View viewCollection;

  public View viewHistory;

  public View viewFlash;

  public View viewQuestion;

  /**
   * Must run on the UI thread. Utils.findRequiredView throws IllegalStateException when an id is
   * absent from source, and the quoted field and method text only feeds that error message. A
   * layout missing any of these ids therefore fails here, before the fragment touches a null
   * field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Views that only need a fragment field are looked up and cast in one step, with no listener
    // and no reference kept here.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CarouselViewPager.class);
    target.lyMagic = Utils.findRequiredViewAsType(source, R.id.layoutMagicIndicator, "field 'lyMagic'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg_aph, "field 'ivBg'", ImageView.class);
    // Each view that is both a field and clickable is fetched once, cast for the fragment field,
    // remembered for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClickSelect'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    viewSelect = view;
    view.setOnClickListener(new HomeSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClickDownload'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    viewDownload = view;
    view.setOnClickListener(new HomeDownloadClickListener(this, target));
    // ly_search, hint_layout, edt_hint and iv_search all carry the description
    // 'onViewClickSearch', yet each gets a different listener class. Changing search handling
    // therefore touches four listener types.
    view = Utils.findRequiredView(source, R.id.ly_search, "field 'lySearch' and method 'onViewClickSearch'");
    target.lySearch = Utils.castView(view, R.id.ly_search, "field 'lySearch'", RelativeLayout.class);
    viewSearchLayout = view;
    view.setOnClickListener(new HomeSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hint_layout, "field 'autoHintLayout' and method 'onViewClickSearch'");
    target.autoHintLayout = Utils.castView(view, R.id.hint_layout, "field 'autoHintLayout'", AutoHintLayout.class);
    viewHintLayout = view;
    view.setOnClickListener(new HomeSearchClickFirst(this, target));
    view = Utils.findRequiredView(source, R.id.edt_hint, "field 'edtHint' and method 'onViewClickSearch'");
    target.edtHint = Utils.castView(view, R.id.edt_hint, "field 'edtHint'", EditText.class);
    viewEdtHint = view;
    view.setOnClickListener(new HomeSearchClickSecond(this, target));
    target.ly_net_error = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
    target.tv_netnotice = Utils.findRequiredViewAsType(source, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", LinearLayout.class);
    // From here on the views get listeners but no fragment field, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClickSearch'");
    viewSearch = view;
    view.setOnClickListener(new HomeSearchClickThird(this, target));
    view = Utils.findRequiredView(source, R.id.iv_collection, "method 'onViewClickCollection'");
    viewCollection = view;
    view.setOnClickListener(new HomeCollectionClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_his, "method 'onViewClickHistory'");
    viewHistory = view;
    view.setOnClickListener(new HomeHistoryClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_flash, "method 'netErrorclick'");
    viewFlash = view;
    view.setOnClickListener(new HomeNetErrorClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
    viewQuestion = view;
    view.setOnClickListener(new HomeQuestionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the field clearing below, after this.target
    // is nulled.
    HomeFragment target = this.target;
    // The first call nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the fragment with null views. Code that runs after unbind must
    // not touch them.
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.lyMagic = null;
    target.ivBg = null;
    target.ivSelect = null;
    target.ivDownload = null;
    target.lySearch = null;
    target.autoHintLayout = null;
    target.edtHint = null;
    target.ly_net_error = null;
    target.tv_netnotice = null;
    target.lyTop = null;

    // Detaches every listener set in the constructor, then drops this binding's own reference to
    // that view. The view field must still be non-null here, which holds because only the
    // constructor assigns these fields and only this block clears them.
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewSearchLayout.setOnClickListener(null);
    viewSearchLayout = null;
    viewHintLayout.setOnClickListener(null);
    viewHintLayout = null;
    viewEdtHint.setOnClickListener(null);
    viewEdtHint = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
  }
}
