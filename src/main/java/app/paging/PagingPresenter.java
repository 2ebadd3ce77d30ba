/*
 * Drives page-by-page loading for a list view. refresh requests page 1 and loadMore requests
 * currentPage + 1, both through requestPage, which builds the subclass's Retrofit call and tags it
 * with a flag string. The shared loading flag blocks overlapping requests until success or
 * onRequestError clears it. On success the flag decides whether items are replaced or appended,
 * and the view is told whether more pages remain and whether the result was empty.
 */
package app.paging;

import app.video.contract.list.PagedListView;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetModel;
import com.peltaren.baselib.mvp.netComponet.NetPresenter;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.util.ArrayList;
import java.util.List;

public abstract class PagingPresenter<L extends PagedListView, ContentData extends ResMsg,ItemData> extends NetPresenter<L> {

    public final String refreshFlag = "PAGING_REFRESH";
    public final String loadMoreFlag = "PAGING_LOAD_MORE";

    public final NetModel<ContentData> netModel;

    public int startPage = 1;
    /**
     * Starts at 0, meaning no page has loaded, so a loadMore before any refresh asks for page 1.
     */
    public int currentPage = startPage - 1;
    public int pageSize = 20;
    public boolean loading = false;

    public PagingPresenter(WorkerManager workerManager, L leaderNet) {
        super(workerManager, leaderNet);
        this.netModel = new NetModel<>(getWorkerManager(), this);
    }

    public List<ItemData> items = new ArrayList<>();

    public abstract retrofit2.Call<ResData<ContentData>> createRequest(int pageIndex, int pageSize);

    public abstract List<ItemData> extractItems(ResData<ContentData> resData);

    /**
     * Override to return the server's total. The default -1 turns off the count check, so an empty
     * page is the only end signal on load-more.
     */
    public int getTotalCount(ResData<ContentData> resData) {
        return -1;
    }

    @Override
    public void success(L leaderNet, ResData resData, NetEvent netEvent) {
        // Uses the response held by netModel rather than the resData argument.
        ResData<ContentData> responseData = netModel.getResponseData();
        List<ItemData> newItems = extractItems(responseData);
        if (newItems == null) {
            newItems = new ArrayList<>();
        }
        int count = newItems == null ? 0 : newItems.size();
        switch (netEvent.flagString) {
            case refreshFlag:
                loading = false;
                items.clear();
                items.addAll(newItems);
                // An empty refresh is reported as a failure and resets currentPage to 0. A
                // non-empty refresh sets it to 1.
                boolean isFail = count == 0;
                if (isFail){
                    currentPage = 0;
                } else {
                    currentPage = 1;
                }
                // Example: total 45 and page size 20. A refresh loads 20, so noMore is false. Two
                // load-mores bring items to 45, and noMore2 becomes true.
                boolean noMore = getTotalCount(responseData) >= 0 && items.size() >= getTotalCount(responseData);
                leaderNet.replaceItems(newItems, noMore, isFail);
                break;
            case loadMoreFlag:
                loading = false;
                items.addAll(newItems);
                boolean isNoMore = count == 0;
                boolean isFail2 = false;
                if (isNoMore) {
                    // An empty load-more ends paging. It counts as a failure only when no page had
                    // loaded, and currentPage stays put, so a later loadMore asks for the same
                    // page again.
                    isFail2 = currentPage == 0;
                    isNoMore = true;
                } else {
                    currentPage++;
                }
                // 滿足任一条件判定为无数据，加载到最后一页 或者 加载到最后几条数据
                boolean noMore2 = (getTotalCount(responseData) >= 0 && items.size() >= getTotalCount(responseData)) || isNoMore;
                leaderNet.appendItems(newItems, noMore2, isFail2);
                break;
        }
    }

    @Override
    public void onRequestError(NetEvent netEvent, Throwable throwable) {
        super.onRequestError(netEvent, throwable);
        // Clears loading so the next call can proceed and only tells the view to stop its
        // indicator. Items and currentPage are unchanged.
        switch (netEvent.flagString) {
            case refreshFlag:
                loading = false;
                if (mLeader() != null) {
                    mLeader().onRefreshFinished();
                }
                break;
            case loadMoreFlag:
                loading = false;
                if (mLeader() != null) {
                    mLeader().onLoadMoreFinished();
                }
                break;
        }
    }


    /**
     * Returns false without requesting while any refresh or load-more is in flight.
     */
    public synchronized boolean loadMore() {
        if (loading) {
            return false;
        }
        loading = true;
        // 加载更多
        requestPage(loadMoreFlag, currentPage + 1, pageSize);
        return true;
    }

    public synchronized boolean refresh() {
        if (loading) {
            return false;
        }
        loading = true;
        requestPage(refreshFlag, 1, pageSize);
        return true;
    }

    public final void requestPage(String flag, int currentPage, int pageSize) {
        retrofit2.Call<ResData<ContentData>> call = createRequest(currentPage, pageSize);
        netModel.newEvent().flagString(flag).call(call).execute();
    }

}
