/*
 * Loads the filter options for a category and shows them, or shows an error text in the view.
 * loadFilter reads the base URL from BasicConfigManager each time it is called, so it picks up
 * whatever the launch config stored. The response is kept in filterModel, and success reads it
 * from there. onRequestError chooses the message by the order of its checks: a missing message,
 * then an unknown host, then an ApiException, whose own message is shown as it is, then a fixed
 * fallback text.
 */
package app.presenter;

import android.text.TextUtils;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetModel;
import com.peltaren.baselib.mvp.netComponet.NetPresenter;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.baselib.mvp.requestTool.NetApiProvide;
import com.peltaren.video.bean.request.CateFilterListReq;
import com.peltaren.video.bean.response.FilterBean;

import java.net.UnknownHostException;

import app.cache.BasicConfigManager;
import app.network.api.VideoApi;
import app.video.contract.FilterView;
import retrofit2.Call;

public class FilterPresenter extends NetPresenter<FilterView> {
    public NetModel<FilterBean> filterModel;

    public FilterPresenter(WorkerManager workerManager, FilterView view) {
        super(workerManager, view);
        filterModel = new NetModel<>(workerManager, this);
    }

    @Override
    public void success(FilterView filterView, ResData resData, NetEvent event) {
        ResData<FilterBean> responseData = filterModel.getResponseData();
        FilterBean data = responseData.getData();
        // cate_id comes from the response, not from the cateId that was sent in the request.
        filterView.showFilters(data.getResults(), data.getCate_id());
    }

    @Override
    public void onRequestError(NetEvent event, Throwable e) {
        super.onRequestError(event, e);
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            // mLeader() is null-checked before every view call, so an error that arrives with no
            // attached view is dropped.
            if (mLeader() != null) {
                mLeader().showFilterMessage("請求錯誤");
            }
            return;
        }

        if (e instanceof UnknownHostException) {
            if (mLeader() != null) {
                mLeader().showFilterMessage("网络请求异常");
            }
            return;
        }

        // By this point the message is known to be non-empty, so the server's text for an
        // ApiException is shown directly.
        if (e instanceof ApiException) {
            if (mLeader() != null) {
                mLeader().showFilterMessage(e.getMessage());
            }
        } else {
            if (mLeader() != null) {
                mLeader().showFilterMessage("数据請求錯誤");
            }
        }

    }

    public void loadFilter(int videoId, int moduleId, int cateId) {
        CateFilterListReq request = new CateFilterListReq();
        request.setModule_id(moduleId);
        request.setCate_id(cateId);
        // The videoId argument is sent as module_type.
        request.setModule_type(videoId);
        Call<ResData<FilterBean>> apiCall = NetApiProvide.netapi(VideoApi.class, BasicConfigManager.getInstance().getBaseUrl()).getCateFilterList(request);
        filterModel.newEvent().call(apiCall).execute();
    }
}
