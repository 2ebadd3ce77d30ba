// Stand-in for the swipe-menu library behind com.app.core.swipe (no registry serves it): one button of a
// row's swipe menu, with its width, icon and background.
package com.app.core.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

public class SwipeMenuItem {

    private final Context mContext;
    private int mWidth;
    private int mImage;
    private Drawable mBackground;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setImage(@DrawableRes int resId) {
        mImage = resId;
    }

    public void setBackground(Drawable background) {
        mBackground = background;
    }

    Context getContext() {
        return mContext;
    }

    int getWidth() {
        return mWidth;
    }

    int getImage() {
        return mImage;
    }

    Drawable getBackground() {
        return mBackground;
    }
}
