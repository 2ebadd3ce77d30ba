/*
 * Pages through the user's favourite videos. PagingPresenter calls createRequest with the page
 * number and size for each page and hands each response to extractItems. extractItems marks every
 * returned item as a favourite before it reaches the view. Errors are only logged, after the
 * superclass handler runs.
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

public class VideoListPresenter extends PagingPresenter<PagedListView<VideoBean>, ResBean<List<VideoBean>>, VideoBean> {

    public VideoListPresenter(WorkerManager workerManager, PagedListView<VideoBean> view) {
        super(workerManager, view);
    }

    @Override
    public Call<ResData<ResBean<List<VideoBean>>>> createRequest(int pageNo, int size) {
        FilterListReq request = new FilterListReq();
        request.setPage(pageNo);
        // The caller's size is sent as it is, unlike FilteredVideoPresenter.
        request.setPage_size(size);
        return ApiProvider.getVideoApi().getFavList(request);
    }

    @Override
    public void onRequestError(NetEvent event, Throwable e) {
        super.onRequestError(event, e);
        // Errors with no exception or an empty message are not passed to LogUtils. The superclass
        // handler still runs first.
        if (e == null || TextUtils.isEmpty(e.getMessage())) return;
        LogUtils.d(new Object[]{e.getMessage()});
    }

    @Override
    public List<VideoBean> extractItems(ResData<ResBean<List<VideoBean>>> resData) {
        List<VideoBean> list = resData.getData().getResults();
        // Every item in this list comes from getFavList, so each is marked with is_fav 1. A null
        // or empty list is returned untouched.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIs_fav(1);
            }
        }
        return list;
    }


}
