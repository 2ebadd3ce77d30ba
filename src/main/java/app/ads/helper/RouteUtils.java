package app.ads.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a link to another app: a web page to the browser, or an app's listing to the store app.
 */
public class RouteUtils {

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Opens the store page of packageName through the market scheme.
     */
    public static void openMarket(Context context, String packageName) {
        openUrl(context, "market://details?id=" + packageName);
    }
}
