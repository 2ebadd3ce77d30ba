/*
 * Holds five static string values plus a cache of tokens, all shared by the whole process. Getters
 * return the values one at a time or bundled into a new c_2. The a(b_2) and a(c_2) overloads copy
 * values in from a holder object, and h() resets everything. Token cache reads and writes both
 * build their map key with the same "apdidTokenCache" prefix, so a token saved under a key is
 * found again under that key. a(Context, String) judges freshness by comparing the current time
 * with a stored timestamp.
 */
package com.alipay.apmobilesecuritysdk.e;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class i_2
{
  public static synchronized void a()
  {
  }

  public static synchronized String b()
  {
    return a;
  }

  public static synchronized String c()
  {
    return b;
  }

  public static synchronized String a(String key)
  {
    // Must match the prefix used in a(String, String), or stored tokens are never found.
    String cacheKey = "apdidTokenCache" + key;
    if (f.containsKey(cacheKey))
    {
      String token = f.get(cacheKey);
      // A cached token that fails a_2.b is treated like a missing one, and both cases return an
      // empty string rather than null.
      if (e.e.c.a.a.a.a_2.b(token))
        return token;
    }
    return "";
  }

  public static synchronized c_2 g()
  {
    // Built from the field values at the moment of the call.
    return new c_2(a, b, c, d, e_3);
  }

  public static synchronized String d()
  {
    return d;
  }

  public static synchronized String e()
  {
    return e_3;
  }

  public static synchronized String f()
  {
    return c;
  }

  // True while the timestamp stored for the key lies within the configured interval (one day by default).
  public static synchronized boolean a(Context context, String key)
  {
    long interval = 86400000L;
    try
    {
      long configured = h_2.a(context);
      // A negative configured value, such as -1, keeps the 86400000 ms default. An exception from
      // the lookup also keeps the default.
      if (configured >= 0L)
        interval = configured;
    }
    catch (Throwable ignored)
    {
    }
    try
    {
      // The absolute difference means a stored time in the future also counts if it is close. For
      // example, a time 1000 ms ahead gives 1000 < 86400000, so the result is true. Any exception
      // is logged and the method returns false.
      if (Math.abs(System.currentTimeMillis() - h_2.h(context, key)) < interval)
        return true;
    }
    catch (Throwable throwable)
    {
      com.alipay.apmobilesecuritysdk.c.a_2.a(throwable);
    }
    return false;
  }

  public static synchronized void a(String key, String token)
  {
    String cacheKey = "apdidTokenCache" + key;
    if (f.containsKey(cacheKey))
      f.remove(cacheKey);
    f.put(cacheKey, token);
  }

  public static void b(String value)
  {
    a = value;
  }

  public static void c(String value)
  {
    b = value;
  }

  public static synchronized void a(b_2 info)
  {
    // A null holder changes nothing. b_2 supplies only three values, so d and e_3 keep their
    // current contents.
    if (info != null)
    {
      a = info.a;
      b = info.b;
      c = info.c;
    }
  }

  public static void d(String value)
  {
    c = value;
  }

  public static synchronized void a(c_2 info)
  {
    if (info != null)
    {
      a = info.a;
      b = info.b;
      d = info.d;
      e_3 = info.e;
      c = info.c;
    }
  }

  public static void e(String value)
  {
    d = value;
  }

  public static void f(String value)
  {
    e_3 = value;
  }

  public static synchronized void h()
  {
    f.clear();
    a = "";
    b = "";
    d = "";
    e_3 = "";
    c = "";
  }

  public static String a = "";
  public static String b = "";
  public static String c = "";
  public static String d = "";
  public static String e_3 = "";
  /**
   * Keys are "apdidTokenCache" followed by the caller's key. Within this class, every access to
   * the map happens inside a synchronized method.
   */
  public static Map<String, String> f = new HashMap<>();
}
