package app.video.core.helper;

import android.content.Context;

import app.ads.helper.NetworkHelper;

/**
 * Whether the active network connection is Wi-Fi.
 */
public class NetworkUtils {

    public static boolean isWifiConnected(Context context) {
        return NetworkHelper.isWifi(context);
    }
}
