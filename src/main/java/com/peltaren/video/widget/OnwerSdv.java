package com.peltaren.video.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * One banner page: a view built from the given layout (an image view) that the banner shows as an
 * item.
 */
public class OnwerSdv extends FrameLayout {

    public OnwerSdv(Context context, int layoutRes) {
        super(context);
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }
}
