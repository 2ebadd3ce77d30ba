// Stand-in for the swipe-menu library behind com.app.core.swipe (no registry serves it): a row's swipe
// menu, made from a creator's items, and the listener told when one of them is clicked.
package com.app.core.swipe;

public class SwipeMenu {

    private final SwipeMenuCreator mCreator;
    private OnMenuItemClickListener mListener;

    public SwipeMenu(SwipeMenuCreator creator) {
        mCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mListener = listener;
    }

    SwipeMenuCreator getCreator() {
        return mCreator;
    }

    OnMenuItemClickListener getOnMenuItemClickListener() {
        return mListener;
    }

    public interface OnMenuItemClickListener {
        /**
         * @param position  adapter position of the row whose menu was clicked
         * @param direction side the menu was swiped open from ({@link SwipeMenuLayout#DIRECTION_LEFT})
         */
        void onMenuItemClick(int position, SwipeMenuCreator creator, int direction);
    }
}
