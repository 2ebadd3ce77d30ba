/*
 * Generic paged list contract over NetLeader: append adds a page, replace swaps all items on
 * refresh, and BaseListObserver treats both finished callbacks as failed loads.
 */
package app.video.contract.list;

import com.peltaren.baselib.mvp.netComponet.NetLeader;

import java.util.List;

public interface PagedListView<ItemData> extends NetLeader {
    void appendItems(List<ItemData> items, boolean isEnd, boolean isFirstPage);
    void replaceItems(List<ItemData> items, boolean isEnd, boolean isFirstPage);
    void onLoadMoreFinished();
    void onRefreshFinished();
}
