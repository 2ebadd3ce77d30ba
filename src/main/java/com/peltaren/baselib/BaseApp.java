package com.peltaren.baselib;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import e.p.a.a.a.a_2;
import e.p.a.a.a.b_2;
import e.p.a.a.a.f_2;
import e.p.a.a.a.g_2;
import e.p.a.a.a.j_2;

public class BaseApp extends MultiDexApplication
{
  public static BaseApp baseApplication;

  /**
   * Runs once when the class loads, so these defaults apply only to refresh layouts created after
   * that.
   */
  static
  {
    SmartRefreshLayout.setDefaultRefreshHeaderCreator(new b_2()
    {
      @Override
      public g_2 createRefreshHeader(Context context, j_2 layout)
      {
        layout.a(android.R.color.transparent, R.color.swith_gray);
        layout.d(0.9F);
        layout.a(150);
        layout.b(40.0F);
        layout.a(true);
        ClassicsHeader header = new ClassicsHeader(context);
        header.b(12.0F);
        header.a(12.0F);
        return header;
      }
    });
    SmartRefreshLayout.setDefaultRefreshFooterCreator(new a_2()
    {
      @Override
      @NonNull
      public f_2 createRefreshFooter(@NonNull Context context, @NonNull j_2 layout)
      {
        layout.a(30.0F);
        return new ClassicsFooter(context);
      }
    });
  }

  public static Resources getAppResources()
  {
    // baseApplication is null until onCreate runs; calling this earlier throws
    // NullPointerException.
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
    // Assigned before ActivityLifecycleManage.using, so anything that call triggers can already
    // read getInstance().
    baseApplication = this;
    ActivityLifecycleManage.using(this);
  }
}
