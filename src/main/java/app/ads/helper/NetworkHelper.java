/*
 * Reports whether the device's active network is connected and of one ConnectivityManager type.
 * The Wi-Fi and mobile checks each pass their type constant to a single shared lookup.
 */
package app.ads.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Type of the active network connection. Both checks are false when there is no connected network.
 */
public class NetworkHelper {

    public static boolean isWifi(Context context) {
        return isConnectedType(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnectedType(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isConnectedType(Context context, int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // False if the connectivity service is missing, there is no active network, it is not
        // connected, or its type differs. For example, a connected mobile network gives false for
        // TYPE_WIFI.
        return info != null && info.isConnected() && info.getType() == type;
    }
}
