/*
 * A RecyclerView subclass that only forwards its three constructors to the superclass and
 * overrides nothing, so layout, scrolling and adapters behave as in RecyclerView.
 */
package com.peltaren.video.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The card slider row of the home ranking section.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle is passed on as the default style attribute used when the view is inflated from
     * XML.
     */
    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
