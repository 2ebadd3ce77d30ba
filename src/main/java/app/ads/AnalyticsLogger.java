/*
 * Sends Firebase Analytics events: logGoogleAdEvent logs a "GoogleAd" event carrying one tag, and
 * logEvent logs any named event with one "key" parameter.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {

    public static void logGoogleAdEvent(Context context, String eventTag) {
        Bundle bundle = new Bundle();
        bundle.putString("GoogleAd", eventTag);
        FirebaseAnalytics.getInstance(context).logEvent("GoogleAd", bundle);

    }

    public static void logEvent(Context context, String event, String params) {
        Bundle bundle = new Bundle();
        bundle.putString("key", params);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
