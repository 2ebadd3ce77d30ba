// Stand-in for MagicIndicator (...buildins.commonnavigator.CommonNavigator, not served): lays the adapter's
// title views in a horizontal scroll row with the adapter's indicator under them, and moves the selection,
// the titles' enter/leave state and the indicator as the pager scrolls or a page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing attaches this stub to a MagicIndicator, so its views are built when an adapter is set or
 * reports a change, whereas the library's navigator builds them when it is attached.
 */
public class CommonNavigator extends FrameLayout {

    private static final int SCROLL_STATE_IDLE = 0;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private final List<Rect> mPositions = new ArrayList<>();
    /** How far each title has entered the selection, 0..1; NaN until first told. */
    private float[] mEnterPercents = new float[0];
    private int mTotalCount;
    private int mCurrentIndex;
    private int mScrollState = SCROLL_STATE_IDLE;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        mScrollView = null;
        mTitleContainer = null;
        mIndicator = null;
        mPositions.clear();
        mTotalCount = mAdapter == null ? 0 : mAdapter.getCount();
        mEnterPercents = new float[mTotalCount];
        java.util.Arrays.fill(mEnterPercents, Float.NaN);
        if (mCurrentIndex >= mTotalCount) {
            mCurrentIndex = Math.max(0, mTotalCount - 1);
        }
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        FrameLayout row = new FrameLayout(context);
        FrameLayout indicatorContainer = new FrameLayout(context);
        // Titles keep their wrapped width; the library's adjust mode, which spreads the titles
        // over the whole width, is not offered here.
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        row.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(context, i);
            if (titleView instanceof View) {
                mTitleContainer.addView((View) titleView,
                        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            indicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        // Title and indicator containers share the row's origin, so title bounds serve the indicator as they are.
        mPositions.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View title = mTitleContainer.getChildAt(i);
            mPositions.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositions);
        }
        if (mScrollState == SCROLL_STATE_IDLE) {
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0f, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null || mTotalCount == 0) {
            return;
        }
        // The page at position is (1 - offset) selected and the next one offset selected.
        int next = Math.min(position + 1, mTotalCount - 1);
        for (int i = 0; i < mTotalCount; i++) {
            float enter = 0f;
            if (i == position) {
                enter = 1f - positionOffset;
            } else if (i == next) {
                enter = positionOffset;
            }
            setEnterPercent(i, enter, true);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle(position, next, positionOffset);
    }

    public void onPageSelected(int position) {
        if (mAdapter == null || position < 0 || position >= mTotalCount) {
            return;
        }
        boolean leftToRight = position >= mCurrentIndex;
        mCurrentIndex = position;
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = titleAt(i);
            if (titleView == null) {
                continue;
            }
            if (i == position) {
                titleView.onSelected(i, mTotalCount);
            } else {
                titleView.onDeselected(i, mTotalCount);
            }
        }
        if (mScrollState == SCROLL_STATE_IDLE) {
            // Selected without a scroll (a jump): the titles and the indicator go straight there.
            for (int i = 0; i < mTotalCount; i++) {
                setEnterPercent(i, i == position ? 1f : 0f, leftToRight);
            }
            if (mIndicator != null) {
                mIndicator.onPageSelected(position);
                mIndicator.onPageScrolled(position, 0f, 0);
            }
            scrollToTitle(position, position, 0f);
        } else if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    private void setEnterPercent(int index, float enter, boolean leftToRight) {
        if (mEnterPercents[index] == enter) {
            return;
        }
        float previous = mEnterPercents[index];
        mEnterPercents[index] = enter;
        IPagerTitleView titleView = titleAt(index);
        if (titleView == null) {
            return;
        }
        if (Float.isNaN(previous) || enter >= previous) {
            titleView.onEnter(index, mTotalCount, enter, leftToRight);
        } else {
            titleView.onLeave(index, mTotalCount, 1f - enter, leftToRight);
        }
    }

    private IPagerTitleView titleAt(int index) {
        if (mTitleContainer == null || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View child = mTitleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    /** Keeps the (moving) selected title in the middle of the row. */
    private void scrollToTitle(int position, int next, float offset) {
        if (mScrollView == null || position >= mPositions.size() || next >= mPositions.size()) {
            return;
        }
        float from = mPositions.get(position).centerX();
        float to = mPositions.get(next).centerX();
        int target = (int) (from + (to - from) * offset - mScrollView.getWidth() / 2f);
        // This jumps straight to the target with scrollTo, while the library's navigator scrolls
        // smoothly by default and lets the pivot be set; this stub offers neither.
        mScrollView.scrollTo(Math.max(0, target), 0);
    }
}
