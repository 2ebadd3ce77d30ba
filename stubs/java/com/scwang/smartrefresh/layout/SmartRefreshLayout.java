// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout, not served):
// a container that shows its content child with a refresh header above it and a load-more footer below it,
// runs the refresh listener on autoRefresh and the load-more listener on autoLoadMore or when a RecyclerView
// content is scrolled to its end, and keeps the refresh / load-more / no-more-data state its callers set.
// No pull gesture: refreshes start from code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * Header and footer appear and disappear at once, by a visibility change and a relayout, where the
 * library scrolls them in and out with an animation.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mRefreshContent;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private int mState = STATE_NONE;
    private boolean mHeaderShown = false;
    private boolean mFooterShown = false;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mFooterNoMoreData = false;
    private boolean mEnableHeaderTranslationContent = true;
    private int mHeaderHeight = SmartUtil.dp2px(100);
    private int mFooterHeight = SmartUtil.dp2px(60);
    private float mHeaderTriggerRate = 1f;
    private int mReboundDuration = 300;
    private int[] mPrimaryColors;

    private final Runnable mCollapse = new Runnable() {
        @Override
        public void run() {
            mHeaderShown = mState == STATE_REFRESHING;
            mFooterShown = mState == STATE_LOADING;
            applyShown();
            requestLayout();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    //<editor-fold desc="children">
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The first child that is neither header nor footer is the content (inflated or added from code).
        if (mRefreshContent == null && !(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)
                && !isHeaderOrFooter(child)) {
            mRefreshContent = child;
            watchContentEnd(child);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null) {
            mRefreshHeader = sHeaderCreator != null
                    ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            addView(mRefreshHeader.getView(), 0, generateDefaultLayoutParams());
        }
        if (mRefreshFooter == null) {
            mRefreshFooter = sFooterCreator != null
                    ? sFooterCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            addView(mRefreshFooter.getView(), generateDefaultLayoutParams());
            mRefreshFooter.setNoMoreData(mFooterNoMoreData);
        }
        applyShown();
        if (mPrimaryColors != null) {
            setPrimaryColors(mPrimaryColors);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
    }

    /** Starts a load-more when a RecyclerView content (or the first one inside it) reaches its end. */
    private void watchContentEnd(View content) {
        RecyclerView recyclerView = findRecyclerView(content);
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) {
                    autoLoadMore();
                }
            }
        });
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
    //</editor-fold>

    //<editor-fold desc="measure and layout">
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight = 0;
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isHeaderOrFooter(child)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            contentWidth = Math.max(contentWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int width = resolveSize(contentWidth + horizontalPadding, widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY);
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().measure(innerWidthSpec, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().measure(innerWidthSpec, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        // While the header (or footer) shows, the content moves down (or up) by its height.
        int offset = 0;
        if (mHeaderShown) {
            offset = mHeaderHeight;
        } else if (mFooterShown) {
            offset = -mFooterHeight;
        }
        int contentOffset = mEnableHeaderTranslationContent || offset < 0 ? offset : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isHeaderOrFooter(child)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin + contentOffset;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            int headerTop = top + Math.max(offset, 0) - mHeaderHeight;
            header.layout(left, headerTop, left + header.getMeasuredWidth(), headerTop + mHeaderHeight);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int footerTop = bottom + Math.min(offset, 0);
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(), footerTop + mFooterHeight);
        }
    }

    private boolean isHeaderOrFooter(View child) {
        return (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }
    //</editor-fold>

    //<editor-fold desc="settings">
    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        return setPrimaryColors(colors);
    }

    public RefreshLayout setPrimaryColors(int... primaryColors) {
        // Kept for a header or footer created later (the default creators run on attach).
        mPrimaryColors = primaryColors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(primaryColors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        // Here the rate only scales the extent handed to the header's onStartAnimator; with no
        // drag gesture it sets no pull distance that starts a refresh, as it does in the library.
        mHeaderTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        // This duration is used only as an extra wait before the header or footer hides; nothing
        // is animated over it, unlike the library's rebound.
        mReboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = SmartUtil.dp2px(dp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = SmartUtil.dp2px(dp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(@Nullable OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        // A load-more listener turns load-more on unless the caller set it explicitly.
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }
    //</editor-fold>

    //<editor-fold desc="refresh and load-more">
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != STATE_NONE) {
            return false;
        }
        // Refreshing starts at once here; the library first animates the header open and reports
        // the refresh when that ends.
        mState = STATE_REFRESHING;
        showHeaderOrFooter();
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, (int) (mHeaderHeight * mHeaderTriggerRate));
        }
        // The listener runs after the current message, so one set right after autoRefresh is used.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState != STATE_REFRESHING) {
                    return;
                }
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    finishRefresh(false);
                }
            }
        });
        return true;
    }

    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mFooterNoMoreData || mState != STATE_NONE) {
            return false;
        }
        // Loading starts at once with no footer animation, unlike the library, which first scrolls
        // the footer into view.
        mState = STATE_LOADING;
        showHeaderOrFooter();
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, mFooterHeight);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState != STATE_LOADING) {
                    return;
                }
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                } else {
                    finishLoadMore(false);
                }
            }
        });
        return true;
    }

    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    public boolean isLoading() {
        return mState == STATE_LOADING;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            int delay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, success) : 0;
            collapseAfter(delay);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            int delay = mRefreshFooter != null ? mRefreshFooter.onFinish(this, success) : 0;
            collapseAfter(delay);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    private void showHeaderOrFooter() {
        mHandler.removeCallbacks(mCollapse);
        mHeaderShown = mState == STATE_REFRESHING;
        mFooterShown = mState == STATE_LOADING;
        applyShown();
        requestLayout();
    }

    /** The header (footer) is hidden above (below) the content except while it is shown. */
    private void applyShown() {
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setVisibility(mHeaderShown ? VISIBLE : INVISIBLE);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setVisibility(mFooterShown ? VISIBLE : INVISIBLE);
        }
    }

    private void collapseAfter(int delay) {
        mHandler.removeCallbacks(mCollapse);
        // Unlike the library's rebound, there is no animation here: after the header's or footer's
        // finish delay plus the rebound duration, the header and footer simply hide.
        mHandler.postDelayed(mCollapse, Math.max(delay, 0) + mReboundDuration);
    }
    //</editor-fold>
}
