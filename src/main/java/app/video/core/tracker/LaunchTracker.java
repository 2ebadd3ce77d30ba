package app.video.core.tracker;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.ads.helper.RouteUtils;
import app.cache.UserCache;

/**
 * The rating prompt: asks the user to rate the app and, on yes, opens its store page. It is
 * marked as shown at once, so it appears only once.
 */
public class LaunchTracker {

    public static void trigger(Activity activity) {
        UserCache.getInstance().setShowedComment(true);
        new AlertDialog.Builder(activity)
                .setMessage("喜欢这个应用吗？给我们评个分吧")
                .setPositiveButton("去评分", (dialog, which) -> RouteUtils.openMarket(activity, activity.getPackageName()))
                .setNegativeButton("以后再说", null)
                .show();
    }
}
