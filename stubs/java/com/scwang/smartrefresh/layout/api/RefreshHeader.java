// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader, not served):
// the header view shown above the content while a refresh runs.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public interface RefreshHeader {

    @NonNull
    View getView();

    void setPrimaryColors(@ColorInt int... colors);

    /** The refresh has started; the header is shown at the given height. */
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** The refresh has ended; returns how long (ms) the finished state stays shown. */
    int onFinish(@NonNull RefreshLayout layout, boolean success);
}
