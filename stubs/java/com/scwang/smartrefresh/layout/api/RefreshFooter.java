// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter, not served):
// the footer view shown below the content while a load-more runs or when no more data is left.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public interface RefreshFooter {

    @NonNull
    View getView();

    void setPrimaryColors(@ColorInt int... colors);

    /** The load-more has started; the footer is shown at the given height. */
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** The load-more has ended; returns how long (ms) the finished state stays shown. */
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    /** Shows or clears the "no more data" state; returns true when the footer supports it. */
    boolean setNoMoreData(boolean noMoreData);
}
