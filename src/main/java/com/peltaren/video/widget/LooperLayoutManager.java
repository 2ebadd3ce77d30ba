package com.peltaren.video.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal row. With setLooperEnable(true) it scrolls endlessly: after the last item comes the
 * first again, in both directions; otherwise it stops at either end like a plain list.
 */
public class LooperLayoutManager extends RecyclerView.LayoutManager {

    public boolean looperEnable = true;

    public LooperLayoutManager() {
    }

    public void setLooperEnable(boolean looperEnable) {
        this.looperEnable = looperEnable;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        for (int i = 0; i < getItemCount(); i++) {
            View view = layoutItem(recycler, i, left, true);
            left += getDecoratedMeasuredWidth(view);
            if (left > getWidth() - getPaddingRight()) {
                break;
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        int travel = fill(dx, recycler);
        if (travel == 0) {
            return 0;
        }
        offsetChildrenHorizontal(-travel);
        recycleHidden(travel, recycler);
        return travel;
    }

    /**
     * Adds views on the side the row moves towards until the distance is covered, wrapping around
     * when looping. Returns the distance that can actually be scrolled.
     */
    private int fill(int dx, RecyclerView.Recycler recycler) {
        int right = getWidth() - getPaddingRight();
        int leftEdge = getPaddingLeft();
        if (dx > 0) {
            while (true) {
                View last = getChildAt(getChildCount() - 1);
                int lastRight = getDecoratedRight(last);
                if (lastRight - dx >= right) {
                    return dx;
                }
                int next = getPosition(last) + 1;
                if (next >= getItemCount()) {
                    if (!looperEnable) {
                        return Math.max(0, lastRight - right);
                    }
                    next = 0;
                }
                if (getDecoratedMeasuredWidth(layoutItem(recycler, next, lastRight, true)) == 0) {
                    // Items without width can never cover the distance.
                    return dx;
                }
            }
        } else {
            while (true) {
                View first = getChildAt(0);
                int firstLeft = getDecoratedLeft(first);
                if (firstLeft - dx <= leftEdge) {
                    return dx;
                }
                int previous = getPosition(first) - 1;
                if (previous < 0) {
                    if (!looperEnable) {
                        return Math.min(0, firstLeft - leftEdge);
                    }
                    previous = getItemCount() - 1;
                }
                if (getDecoratedMeasuredWidth(layoutItem(recycler, previous, firstLeft, false)) == 0) {
                    return dx;
                }
            }
        }
    }

    /**
     * Measures the item at position and lays it out with its left edge at x (atEnd) or its right
     * edge at x (at the start).
     */
    private View layoutItem(RecyclerView.Recycler recycler, int position, int x, boolean atEnd) {
        View view = recycler.getViewForPosition(position);
        if (atEnd) {
            addView(view);
        } else {
            addView(view, 0);
        }
        measureChildWithMargins(view, 0, 0);
        int width = getDecoratedMeasuredWidth(view);
        int height = getDecoratedMeasuredHeight(view);
        int top = getPaddingTop();
        if (atEnd) {
            layoutDecoratedWithMargins(view, x, top, x + width, top + height);
        } else {
            layoutDecoratedWithMargins(view, x - width, top, x, top + height);
        }
        return view;
    }

    /**
     * Recycles the views that scrolled out of sight on the side the row moves away from.
     */
    private void recycleHidden(int dx, RecyclerView.Recycler recycler) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (view == null) continue;
            if (dx > 0 && getDecoratedRight(view) < getPaddingLeft()) {
                removeAndRecycleView(view, recycler);
            } else if (dx < 0 && getDecoratedLeft(view) > getWidth() - getPaddingRight()) {
                removeAndRecycleView(view, recycler);
            }
        }
    }
}
