/*
 * Base screen that sets up the status bar with ImmersionBar when created and again on every
 * configuration change, and locks the screen to portrait. Subclasses change the bar by overriding
 * statusBarColor, statusBarDarkFont, fitsSystemWindows and keyboardEnable. Loading requests are
 * counted: showLoading raises the count and shows a view over the decor view. dismissLoading, also
 * called for each network end event, lowers the count and removes the view once it reaches zero.
 * While the count is positive, all touches are blocked.
 */
package com.peltaren.baselib;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.peltaren.baselib.mvp.netComponet.NetActivity;
import com.peltaren.baselib.mvp.netComponet.NetEvent;

import com.dyhdyh.widget.loading.bar.LoadingBar;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

public class BaseActivity extends NetActivity
  implements OnKeyboardListener
{
  /**
   * Counts loading requests that have not yet been dismissed.
   */
  public int mLoadingNum = 0;

  private void initDefaultImmersionBar()
  {
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.transparentStatusBar();
    immersionBar.statusBarColor(statusBarColor());
    immersionBar.statusBarDarkFont(statusBarDarkFont(), 0.2F);
    immersionBar.fitsSystemWindows(fitsSystemWindows());
    immersionBar.keyboardEnable(keyboardEnable());
    // Lets onKeyboardChange receive keyboard visibility changes.
    immersionBar.setOnKeyboardListener((OnKeyboardListener) this);
    // Applies every setting above, so it has to run last.
    immersionBar.init();
  }

  public static void setAndroidNativeLightStatusBar(Activity activity, boolean darkFont)
  {
    View decorView = activity.getWindow().getDecorView();
    if (darkFont)
    {
      // Full-screen layout with light status bar (dark icons)
      decorView.setSystemUiVisibility(9216);
      return;
    }
    // 1280 is LAYOUT_FULLSCREEN (1024) plus LAYOUT_STABLE (256), without the light-status-bar
    // flag, so the icons stay light.
    decorView.setSystemUiVisibility(1280);
  }

  public TextView addTitleName(String title)
  {
    // Returns null when the current layout has no view with this id.
    TextView titleView = (TextView)findViewById(R.id.tvTitleName);
    if (titleView == null)
      return null;
    titleView.setText(title);
    return titleView;
  }

  /**
   * The single View parameter lets a layout use this as an onClick handler.
   */
  public void back(View view)
  {
    finish();
  }

  public boolean fitsSystemWindows()
  {
    return true;
  }

  public synchronized void dismissLoading()
  {
    this.mLoadingNum -= 1;
    // The view is removed only when the last request ends. For example, two showLoading calls
    // followed by one dismissal leave a count of 1, and the view stays.
    if (this.mLoadingNum <= 0)
      LoadingBar.cancel(getWindow().getDecorView());
  }

  // Touches are swallowed while a loading view is shown
  @Override
  public boolean dispatchTouchEvent(MotionEvent event)
  {
    if (this.mLoadingNum > 0)
      return true;
    try
    {
      // An exception thrown during normal dispatch is dropped, and the event is reported as
      // handled.
      return super.dispatchTouchEvent(event);
    }
    catch (Exception ignored)
    {
    }
    return true;
  }

  public void initImmersionBar()
  {
    initDefaultImmersionBar();
  }

  public boolean keyboardEnable()
  {
    return false;
  }

  @Override
  public void onConfigurationChanged(Configuration configuration)
  {
    super.onConfigurationChanged(configuration);
    // Re-applies the bar settings, since a configuration change can reset them.
    initImmersionBar();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    initImmersionBar();
    setScreenOrientation();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  public void onEndEvevt(NetEvent event)
  {
    dismissLoading();
  }

  @Override
  public void onKeyboardChange(boolean isVisible, int keyboardHeight)
  {
  }

  public void setScreenOrientation()
  {
    // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
    setRequestedOrientation(1);
  }

  public void showLoading()
  {
    this.mLoadingNum += 1;
    // Each call shows a new loading view over the whole window.
    LoadingBar.make(getWindow().getDecorView(), R.layout.view_loading_layout).show();
  }

  public int statusBarColor()
  {
    // Returns a color resource id, not a color value.
    return R.color.statusColor;
  }

  public boolean statusBarDarkFont()
  {
    return false;
  }
}
