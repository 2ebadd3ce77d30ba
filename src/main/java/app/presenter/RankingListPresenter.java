/*
 * Pages ranked videos for one ranking. The paging base class calls createRequest per page and
 * takes the items through extractItems. Errors are only logged after base handling, so this class
 * itself shows nothing to the view on failure.
 */
package app.presenter;

import android.text.TextUtils;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.request.RankingListReq;
import com.peltaren.video.bean.response.ResBean.ResBean;
import com.peltaren.video.bean.response.VideoBean;

import java.util.List;

import app.network.api.ApiProvider;
import app.paging.PagingPresenter;
import app.video.contract.list.PagedListView;
import retrofit2.Call;
import app.logging.AppLogger;

public class RankingListPresenter extends PagingPresenter<PagedListView<VideoBean>, ResBean<List<VideoBean>>, VideoBean> {

    /**
     * Sent with every page request. It is 0 until setRankId is called, so set it before the first
     * page is loaded.
     */
    public int rankId;

    public RankingListPresenter(WorkerManager mManager, PagedListView<VideoBean> videoListView) {
        super(mManager, videoListView);
    }

    @Override
    public Call<ResData<ResBean<List<VideoBean>>>> createRequest(int page, int pageSize) {
        RankingListReq req = new RankingListReq();
        req.setPage(page);
        req.setRank_id(rankId);
        req.setPage_size(pageSize);
        // This uses ApiProvider's video API rather than NetApiProvide with a configured base URL.
        return ApiProvider.getVideoApi().getRankList(req);
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    @Override
    public void onRequestError(NetEvent event, Throwable t) {
        super.onRequestError(event, t);
        // Only failures with a non-empty message are logged; all others pass silently after the
        // super call.
        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
            AppLogger.log(t.getMessage());
        }
    }


    @Override
    public List<VideoBean> extractItems(ResData<ResBean<List<VideoBean>>> responseData) {
        // The items are the results list of the ResBean body.
        return responseData.getData().getResults();
    }
}
