/*
 * Application class that registers default pull-to-refresh header and footer builders for every
 * SmartRefreshLayout. The registration happens in a static block when the class loads, ahead of
 * any layout. onCreate stores the running instance in a static field for global access and hands
 * it to ActivityLifecycleManage. The static accessors depend on onCreate having run. Before that,
 * getInstance returns null and getAppResources throws.
 */
package com.peltaren.baselib;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BaseApp extends MultiDexApplication
{
  public static BaseApp baseApplication;

  /**
   * Runs when the class loads, so layouts created later pick up these defaults.
   */
  static
  {
    SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator()
    {
      @Override
      public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout)
      {
        // The background is transparent, and swith_gray is used as the accent color.
        layout.setPrimaryColorsId(android.R.color.transparent, R.color.swith_gray);
        // A refresh starts once the pull reaches 0.9 of the header height, which is 36 of the 40
        // set below.
        layout.setHeaderTriggerRate(0.9F);
        layout.setReboundDuration(150);
        layout.setHeaderHeight(40.0F);
        // The content moves down along with the header while pulling.
        layout.setEnableHeaderTranslationContent(true);
        ClassicsHeader header = new ClassicsHeader(context);
        header.setTextSizeTitle(12.0F);
        header.setTextSizeTime(12.0F);
        return header;
      }
    });
    SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator()
    {
      @Override
      @NonNull
      public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout)
      {
        layout.setFooterHeight(30.0F);
        return new ClassicsFooter(context);
      }
    });
  }

  public static Resources getAppResources()
  {
    // Throws NullPointerException if called before onCreate has set baseApplication.
    return baseApplication.getResources();
  }

  public static BaseApp getInstance()
  {
    return baseApplication;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    // Assigned before anything else in startup, so getInstance works from here on.
    baseApplication = this;
    ActivityLifecycleManage.using(this);
  }
}
