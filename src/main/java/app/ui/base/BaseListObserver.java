/*
 * Applies paged results to a RecyclerView screen. appendItems and replaceItems update the items
 * list, notify the adapter, close the SmartRefreshLayout's load-more or refresh state and set the
 * placeholder, while the two finished callbacks handle failed loads. NetLeader callbacks pass
 * through to an optional leader.
 */
package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.video.contract.list.PagedListView;

public class BaseListObserver<T> implements PagedListView<T> {
    /**
     * May be null, like refreshLayout and placeholder; when null every network callback is dropped
     * and onInterceptEvent returns false.
     */
    public NetLeader leader;
    public SmartRefreshLayout refreshLayout;
    public final RecyclerView.Adapter adapter;
    public final List<T> items;
    public PlaceholderView placeholder;

    public BaseListObserver(NetLeader leader, SmartRefreshLayout refreshLayout, RecyclerView.Adapter adapter, List<T> items, PlaceholderView placeholder) {
        this.leader = leader;
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        this.items = items;
        this.placeholder = placeholder;
    }

    @Override
    public void appendItems(List<T> items, boolean isEnd, boolean isFirstPage) {
        // isEnd picks between ending load-more with the no-more-data flag and a plain finish that
        // leaves paging enabled.
        if (refreshLayout != null) {
            if (isEnd) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }

        if (placeholder != null) {
            // isFirstPage true shows the empty state and false hides the placeholder; nothing else
            // is checked here.
            if (isFirstPage) {
                placeholder.empty();
            } else {
                placeholder.hide();
            }
        }

        // Read before addAll so it is the first new index: with 20 existing rows and 10 new ones,
        // rows 20 to 29 are announced.
        int startInsertPosition = this.items.size();
        this.items.addAll(items);
        adapter.notifyItemRangeInserted(startInsertPosition,items.size());
    }

    @Override
    public void replaceItems(List<T> items, boolean isEnd, boolean isFirstPage) {
        if (refreshLayout != null) {
            if (isEnd) {
                refreshLayout.finishRefresh();
                // The no-more-data flag is set or cleared to match this fresh page rather than
                // kept from earlier loads.
                refreshLayout.setNoMoreData(true);
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        }
        if (placeholder != null) {
            if (isFirstPage) {
                placeholder.empty();
            } else {
                placeholder.hide();
            }
        }

        this.items.clear();
        this.items.addAll(items);
        // The whole content changed, so a full notify instead of a range.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEndEvevt(NetEvent netEvent) {
        if (leader != null) {
            leader.onEndEvevt(netEvent);
        }
    }

    @Override
    public boolean onInterceptEvent(NetEvent netEvent) {
        if (leader != null) {
            return leader.onInterceptEvent(netEvent);
        }
        return false;
    }

    @Override
    public void onRequestError(NetEvent netEvent, Throwable throwable) {
        if (leader != null) {
            leader.onRequestError(netEvent,throwable);
        }
    }

    @Override
    public void onSuccess(ResData resData, NetEvent netEvent) {
        if (leader != null) {
            leader.onSuccess(resData,netEvent);
        }
    }

    @Override
    public void onLoadMoreFinished() {
        // The error state appears only when nothing is loaded, so rows already shown stay visible;
        // the false argument ends load-more as failed.
        if (items.size() == 0 && placeholder != null) {
            placeholder.error();
        }
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onRefreshFinished() {
        if (items.size() == 0 && placeholder != null) {
            placeholder.error();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
    }
}
