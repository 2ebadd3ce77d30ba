/*
 * Pages through the videos that match a category and a set of filter selections. PagingPresenter
 * calls createRequest for each page and extractItems on each response. createRequest reads cateId
 * and selectList from the fields when it runs, so setFilter has to be called before the first
 * load, or the request goes out with category 0 and no selection list. Errors are only logged.
 */
package app.presenter;

import android.text.TextUtils;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.request.FilterListReq;
import com.peltaren.video.bean.response.ResBean.ResBean;
import com.peltaren.video.bean.response.VideoBean;

import java.util.List;

import app.network.api.ApiProvider;
import app.paging.PagingPresenter;
import app.video.contract.list.PagedListView;
import com.blankj.utilcode.util.LogUtils;
import retrofit2.Call;

public class FilteredVideoPresenter extends PagingPresenter<PagedListView<VideoBean>, ResBean<List<VideoBean>>, VideoBean> {

    public List<FilterListReq.FilterReq> selectList;

    public FilteredVideoPresenter(WorkerManager workerManager, PagedListView<VideoBean> view) {
        super(workerManager, view);
    }

    public int cateId;

    /**
     * Changing the filter does not start a reload. The new values take effect at the next
     * createRequest call.
     */
    public void setFilter(int cateId, List<FilterListReq.FilterReq> selectList) {
        this.cateId = cateId;
        this.selectList = selectList;
    }

    @Override
    public void onRequestError(NetEvent event, Throwable e) {
        super.onRequestError(event, e);
        // Only errors with a non-empty message are logged. The view gets nothing beyond what the
        // superclass handler does.
        if (e == null || TextUtils.isEmpty(e.getMessage())) return;
        LogUtils.d(new Object[]{e.getMessage()});
    }

    @Override
    public Call<ResData<ResBean<List<VideoBean>>>> createRequest(int pageNo, int size) {
        FilterListReq request = new FilterListReq();
        request.setPage(pageNo);
        request.setPage_size(15);
        request.setCate_id(cateId);
        request.setSelect_list(selectList);
        return ApiProvider.getVideoApi().getFilterVideoList(request);
    }

    @Override
    public List<VideoBean> extractItems(ResData<ResBean<List<VideoBean>>> resData) {
        // The results list is returned unchanged, with no per-item marking, unlike
        // VideoListPresenter.
        return resData.getData().getResults();
    }
}
