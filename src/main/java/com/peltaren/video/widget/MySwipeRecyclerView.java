package com.peltaren.video.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the history and feedback screens. Swipe menus, where a row has one, live in the row
 * itself (see HistoryAdapter).
 */
public class MySwipeRecyclerView extends RecyclerView {

    public MySwipeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MySwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
