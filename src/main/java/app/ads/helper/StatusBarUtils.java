/*
 * Colors the status bar and lets content draw beneath it, with a different approach by platform
 * level. On Lollipop and later it sets the window's status-bar color directly. On KitKat it makes
 * the bar translucent and adds a colored placeholder view to the decor view. Colors first pass
 * through blendColor, which scales their alpha by a 0–1 factor. getStatusBarHeight sizes both the
 * placeholder and the padding helper.
 */
package app.ads.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;

public class StatusBarUtils {

    /**
     * Defaults for applyStatusBar(Activity). Both are zero until assigned, which blends to a fully
     * transparent bar.
     */
    public static int statusBarColor;
    public static float statusBarAlpha;

    public static void applyStatusBar(Activity act) {
        applyStatusBar(act, statusBarColor,statusBarAlpha);
    }

    public static void applyStatusBar(Activity act, int statusBarColor,@FloatRange(from = 0.0, to = 1.0) float statusBarAlpha) {
        applyStatusBar(act.getWindow(), statusBarColor,statusBarAlpha);
    }

    public static void applyStatusBar(Window window, int statusBarColor,@FloatRange(from = 0.0, to = 1.0) float statusBarAlpha) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(blendColor(statusBarColor, statusBarAlpha));
            // Keeps the existing system UI flags and adds layout-fullscreen and layout-stable so
            // content extends under the bar.
            int uiFlags = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(uiFlags);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            applyStatusBarView((ViewGroup) window.getDecorView(), statusBarColor,statusBarAlpha);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            int uiFlags = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(uiFlags);
        }

    }

    public static void applyStatusBarPadding(Context ctx, View v) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 1、使用系统的StatusBar高度，应用到视图Padding来实现沉浸
            if(v.getLayoutParams() != null && v.getLayoutParams().height > 0) {
                v.getLayoutParams().height += getStatusBarHeight(ctx);
            }
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + getStatusBarHeight(ctx), v.getPaddingRight(), v.getPaddingBottom());
        }
    }

    public static void applyStatusBarView(ViewGroup container, int statusBarColor,@FloatRange(from = 0.0, to = 1.0) float statusBarAlpha) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarColor = blendColor(statusBarColor, statusBarAlpha);
            // The placeholder is found by the android.R.id.custom id, so repeated calls recolor
            // one view instead of stacking new ones. None is created when the blended color is
            // exactly zero.
            View statusStub = container.findViewById(android.R.id.custom);
            if (statusStub == null && statusBarColor != 0) {
                // 没有则创建状态栏占位视图
                statusStub = new View(container.getContext());
                statusStub.setId(android.R.id.custom);
                container.addView(statusStub, new ViewGroup.LayoutParams(-1, getStatusBarHeight(container.getContext())));
            }
            // 设置新的状态栏颜色属性
            if (statusStub != null) {
                statusStub.setBackgroundColor(statusBarColor);
            }
        }
    }

    public static int getStatusBarHeight(Context ctx) {
        int result = 0;
        // Reads the platform's status_bar_height dimension. If the lookup fails, it falls back to
        // 24dp, for example 72 pixels at density 3.0.
        int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if(resourceId > 0) {
            result = ctx.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics()));
        }
        return result;
    }

    public static int blendColor(int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        // A color whose alpha byte is zero is treated as opaque, and its alpha is then multiplied
        // by the factor. Example: 0x00336699 with 0.5 becomes 0xFF336699, then (int)(0.5*255) =
        // 127, giving 0x7F336699.
        int alphaColor = color & 0xFF000000;
        if(alphaColor == 0) {
            color = color | 0xFF000000;
        }
        int originColor = color;
        return originColor & 0x00FFFFFF | ((int) (alpha * (originColor >>> 24))) << 24;
    }
}
