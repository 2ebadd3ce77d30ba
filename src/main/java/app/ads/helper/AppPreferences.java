/*
 * Reads and writes a device id in a private SharedPreferences file named after the package, opened
 * once when the class is first loaded.
 */
package app.ads.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltaren.baselib.BaseApp;
import com.peltaren.video.App;

public class AppPreferences {

    public static final String packageName = BaseApp.getInstance().getPackageName();
    public static SharedPreferences prefs = App.getApp().getSharedPreferences(packageName, Context.MODE_PRIVATE);

    public static String getDeviceId(){
        // Returns an empty string when no id has been stored yet.
        return prefs.getString("device_id","");
    }

    public static void setDeviceId(String deviceId){
        prefs.edit().putString("device_id",deviceId).apply();
    }

}
