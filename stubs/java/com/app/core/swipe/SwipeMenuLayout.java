// Stand-in for the swipe-menu library behind com.app.core.swipe (no registry serves it): a list row that
// wraps the row's content view; swiping the content to the left uncovers the menu buttons at the right edge,
// and a click on one reports the row's adapter position to the menu's listener.
package com.app.core.swipe;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a row's content over a strip at the right edge holding one button per creator item. A
 * horizontal drag past the touch slop slides the content between 0 and minus the strip's width. On
 * release it snaps open when pulled past half that width, and shuts otherwise. A click on any
 * button closes the row and reports the row's RecyclerView adapter position, or NO_POSITION
 * outside a RecyclerView, with DIRECTION_LEFT. Drag state resets on each down, and a detached row
 * closes.
 */
public class SwipeMenuLayout extends FrameLayout {

    /** The menu sits at the right edge and opens with a swipe to the left. */
    public static final int DIRECTION_LEFT = 1;

    private final View mContentView;
    private final LinearLayout mMenuView;
    private final SwipeMenu mMenu;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartOffset;
    private boolean mDragging;

    public SwipeMenuLayout(View contentView, SwipeMenu menu) {
        super(contentView.getContext());
        Context context = contentView.getContext();
        mContentView = contentView;
        mMenu = menu;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mMenuView = new LinearLayout(context);
        mMenuView.setOrientation(LinearLayout.HORIZONTAL);
        for (final SwipeMenuItem item : menu.getCreator().getMenuItems()) {
            ImageView button = new ImageView(context);
            button.setScaleType(ImageView.ScaleType.CENTER);
            if (item.getImage() != 0) {
                button.setImageResource(item.getImage());
            }
            button.setBackground(item.getBackground());
            button.setOnClickListener(v -> onMenuItemClick());
            int width = item.getWidth() > 0 ? item.getWidth() : LinearLayout.LayoutParams.WRAP_CONTENT;
            mMenuView.addView(button, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The menu lies under the content, out of sight until the content moves and uncovers it.
        mMenuView.setVisibility(INVISIBLE);
        addView(mMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        addView(contentView);
        ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
        int width = contentParams != null ? contentParams.width : ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void onMenuItemClick() {
        int position = RecyclerView.NO_POSITION;
        ViewParent parent = getParent();
        if (parent instanceof RecyclerView) {
            position = ((RecyclerView) parent).getChildAdapterPosition(this);
        }
        close();
        SwipeMenu.OnMenuItemClickListener listener = mMenu.getOnMenuItemClickListener();
        if (listener != null) {
            listener.onMenuItemClick(position, mMenu.getCreator(), DIRECTION_LEFT);
        }
    }

    private int menuWidth() {
        return mMenuView.getWidth();
    }

    private boolean isOpen() {
        return mContentView.getTranslationX() < 0;
    }

    private void setOffset(float offset) {
        mContentView.setTranslationX(Math.max(-menuWidth(), Math.min(0, offset)));
        mMenuView.setVisibility(isOpen() ? VISIBLE : INVISIBLE);
    }

    private void close() {
        mContentView.setTranslationX(0);
        mMenuView.setVisibility(INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = mContentView.getTranslationX();
                mDragging = false;
                // While open, a touch on the content closes the menu instead of reaching the content.
                return isOpen() && ev.getX() < getWidth() - menuWidth();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return mDragging;
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = mContentView.getTranslationX();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    setOffset(mStartOffset + dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging && -mContentView.getTranslationX() > menuWidth() / 2f) {
                    setOffset(-menuWidth());
                } else {
                    close();
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A recycled row comes back closed.
        close();
    }
}
