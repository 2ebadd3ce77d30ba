/*
 * Keeps one shared instance wrapping the private "download_sp" preferences file; getInstance
 * creates it once from the application context, and getLong reads stored values.
 */
package app.download.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 下载使用的SharedPreferences
 */
public class DownloadPrefs {
    public static DownloadPrefs instance;
    public SharedPreferences preferences;

    public DownloadPrefs(final Context context) {
        this.preferences = context.getSharedPreferences("download_sp", Context.MODE_PRIVATE);
    }

    public static synchronized DownloadPrefs getInstance(final Context context) {
        if (instance == null) {
            instance = new DownloadPrefs(context.getApplicationContext());
        }

        return instance;
    }

    /**
     * The Long default is unboxed for the platform call, so a null default throws
     * NullPointerException.
     */
    public long getLong(final String key, final Long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
