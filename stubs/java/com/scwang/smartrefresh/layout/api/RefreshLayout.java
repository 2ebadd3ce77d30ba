// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout, not served):
// the refresh layout as its listeners and default header/footer creators see it.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Only part of the library's RefreshLayout methods are declared here, so calls beyond these will
 * not compile against this stub.
 */
public interface RefreshLayout {

    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    RefreshLayout setHeaderTriggerRate(float rate);

    RefreshLayout setReboundDuration(int duration);

    RefreshLayout setHeaderHeight(float dp);

    RefreshLayout setFooterHeight(float dp);

    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout resetNoMoreData();

    RefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(@Nullable OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();

    boolean autoRefresh();
}
