// Stand-in for the swipe-menu library behind com.app.core.swipe (no registry serves it): the list of items
// a row's swipe menu shows.
package com.app.core.swipe;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenuCreator {

    private final Context mContext;
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    public SwipeMenuCreator(Context context) {
        mContext = context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    Context getContext() {
        return mContext;
    }

    List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
