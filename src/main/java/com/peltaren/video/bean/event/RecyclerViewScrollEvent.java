package com.peltaren.video.bean.event;

import android.view.MotionEvent;

/**
 * A touch on the home tab, handed to the horizontally scrolling rows.
 */
public class RecyclerViewScrollEvent {
    public MotionEvent event;

    public RecyclerViewScrollEvent(MotionEvent event) {
        this.event = event;
    }

    public MotionEvent getEvent() {
        return event;
    }
}
