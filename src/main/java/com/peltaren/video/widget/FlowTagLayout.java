/*
 * Builds one child view per adapter item and places them in rows. reloadTags discards all children
 * and asks the adapter for new views on every data change, wiring each view's click handler with
 * its own position. onMeasure and onLayout walk the children with the same wrap rule: a new row
 * starts when a non-empty row plus the next child's margin-inclusive width passes the content
 * width. Because both use that rule, the measured size and the placement agree. Children must
 * carry MarginLayoutParams, which the generate and check overrides ensure.
 */
package com.peltaren.video.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Lays out the views of a ListAdapter as tags, left to right, wrapping to a new line when a tag
 * does not fit. Taps are reported to the OnTagClickListener. The checked mode decides whether a tap
 * also marks tags as selected: FLOW_TAG_CHECKED_NONE (0) never, SINGLE (1) only the tapped one,
 * MULTI (2) toggles the tapped one.
 */
public class FlowTagLayout extends ViewGroup {

    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    public ListAdapter adapter;
    public OnTagClickListener onTagClickListener;
    public int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Registered only on the current adapter; any change or invalidation rebuilds every tag.
     */
    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }

        @Override
        public void onInvalidated() {
            reloadTags();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagCheckedMode(int tagCheckMode) {
        this.tagCheckMode = tagCheckMode;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Replaces the tags with the adapter's views and follows its later changes.
     */
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first so that its later changes no longer rebuild this
        // layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        reloadTags();
    }

    public void reloadTags() {
        // Selection state lives on the child views, so a rebuild clears every selected mark.
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so each click listener reports its own item's index.
            final int position = i;
            // No convertView is passed, so each reload gets new views from the adapter.
            final View tag = adapter.getView(i, null, this);
            addView(tag);
            tag.setOnClickListener(v -> {
                if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                    // Single mode selects the tapped tag and clears all others by comparing each
                    // child with v.
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(getChildAt(j) == v);
                    }
                } else if (tagCheckMode == FLOW_TAG_CHECKED_MULTI) {
                    // Toggling happens before the listener runs, so the listener can read the new
                    // state from view.isSelected().
                    v.setSelected(!v.isSelected());
                }
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(FlowTagLayout.this, v, position);
                }
            });
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means no limit, so all tags stay on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // With zero used width, each child is measured against the full spec minus this view's
            // padding and the child's own margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test puts a tag wider than the row on a row of its own, without an
            // empty row before it. Example: with a limit of 300, a row at 200 and a tag of 120,
            // 320 > 300, so the row closes and the tag starts the next one.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last row never reaches the wrap test, so it is added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // EXACTLY keeps the given width; otherwise the width is the widest row plus padding,
        // capped at the AT_MOST size.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A right limit in this view's coordinates, so rows break at the same tags as in onMeasure
        // when the final width equals the measured one.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > getPaddingLeft() test matches lineWidth > 0 in onMeasure, so an oversized
            // tag never leaves an empty row.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // x and y mark the corner of the child's margin box; the margins are added inside it.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get WRAP_CONTENT with zero margins, so the
        // MarginLayoutParams casts in onMeasure and onLayout succeed.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Other params types are rejected, so addView converts them through
        // generateLayoutParams(p).
        return p instanceof MarginLayoutParams;
    }

    public interface OnTagClickListener {
        /**
         * position is the adapter index; view is the tapped tag, with its selected state already
         * updated.
         */
        void onItemClick(FlowTagLayout parent, View view, int position);
    }
}
