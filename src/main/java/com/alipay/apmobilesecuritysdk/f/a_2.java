/*
 * Stores and fetches string values by a store name and an entry key. Values are passed through
 * c_2.a before storing and through c_2.b after reading, both using the key returned by c_2.a().
 * One pair of methods works on JSON object text obtained by name from b_2.a. The other pair goes
 * through e_2 with an Android Context. Every method swallows exceptions, so failures show up as a
 * null result or as nothing being done.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import e.e.c.a.a.c.e_2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class a_2
{
  public static synchronized String a(String name, String key)
  {
    if (e.e.c.a.a.a.a_2.a(name) || e.e.c.a.a.a.a_2.a(key))
      return null;
    try
    {
      String content = e.e.c.a.a.c.b_2.a(name);
      if (e.e.c.a.a.a.a_2.a(content))
        return null;
      // getString throws when the key is absent. That lands in the catch block, so a missing entry
      // and unreadable content both give null.
      String encrypted = new JSONObject(content).getString(key);
      if (e.e.c.a.a.a.a_2.a(encrypted))
        return null;
      return e.e.c.a.a.a.a.c_2.b(e.e.c.a.a.a.a.c_2.a(), encrypted);
    }
    catch (Throwable ignored)
    {
      return null;
    }
  }

  public static String a(Context context, String name, String key)
  {
    String value = null;
    if (context != null && !e.e.c.a.a.a.a_2.a(name) && !e.e.c.a.a.a.a_2.a(key))
    {
      try
      {
        // The empty default is caught by the check below, so an absent entry returns null before
        // c_2.b is reached.
        String stored = e_2.a(context, name, key, "");
        if (e.e.c.a.a.a.a_2.a(stored))
          return null;
        value = e.e.c.a.a.a.a.c_2.b(e.e.c.a.a.a.a.c_2.a(), stored);
      }
      catch (Throwable ignored)
      {
      }
    }
    return value;
  }

  public static synchronized void a(String name, String key, String value)
  {
    if (e.e.c.a.a.a.a_2.a(name) || e.e.c.a.a.a.a_2.a(key))
      return;
    try
    {
      String content = e.e.c.a.a.c.b_2.a(name);
      JSONObject json = new JSONObject();
      // Existing content that does not parse as JSON is replaced by an empty object, which drops
      // its earlier entries.
      if (e.e.c.a.a.a.a_2.b(content))
      {
        try
        {
          json = new JSONObject(content);
        }
        catch (Exception parseError)
        {
          json = new JSONObject();
        }
      }
      // Any earlier entry under the same key is replaced.
      json.put(key, e.e.c.a.a.a.a.c_2.a(e.e.c.a.a.a.a.c_2.a(), value));
      json.toString();
      try
      {
        System.clearProperty(name);
      }
      catch (Throwable ignored)
      {
      }
      // Remove the copy kept on external storage
      if (e.e.c.a.a.c.c_2.a())
      {
        String path = ".SystemConfig" + File.separator + name;
        try
        {
          // Storage availability is checked again right before the file is touched.
          if (e.e.c.a.a.c.c_2.a())
          {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            // Only a regular file is deleted. A directory at that path is left alone.
            if (file.exists() && file.isFile())
              file.delete();
          }
        }
        catch (Exception ignored)
        {
        }
      }
    }
    catch (Throwable ignored)
    {
    }
  }

  public static void a(Context context, String name, String key, String value)
  {
    if (e.e.c.a.a.a.a_2.a(name) || e.e.c.a.a.a.a_2.a(key) || context == null)
      return;
    try
    {
      // The context-backed store receives a one-entry map containing only the transformed value.
      String encrypted = e.e.c.a.a.a.a.c_2.a(e.e.c.a.a.a.a.c_2.a(), value);
      Map<String, String> values = new HashMap<>();
      values.put(key, encrypted);
      e_2.a(context, name, values);
    }
    catch (Throwable ignored)
    {
    }
  }
}
