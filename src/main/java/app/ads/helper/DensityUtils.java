package app.ads.helper;

import android.content.Context;

/**
 * dp to pixel conversion and the screen width, from the context's display metrics.
 */
public class DensityUtils {

    /**
     * Rounded to the nearest pixel: 10 dp at density 2.75 gives 28 px.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
