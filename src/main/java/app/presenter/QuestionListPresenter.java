/*
 * Supplies the question list to the paging base class. PagingPresenter asks createRequest for the
 * call for a given page and size, and uses extractItems to pull the item list from each response.
 * Errors are left to the base class first, then either logged or reported with a short toast.
 */
package app.presenter;

import android.text.TextUtils;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.baselib.mvp.requestTool.NetApiProvide;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.video.bean.request.FilterListReq;
import com.peltaren.video.bean.response.Question;
import com.peltaren.video.bean.response.ResBean.ResBean;

import java.util.List;

import app.cache.BasicConfigManager;
import app.network.api.HomeApi;
import app.paging.PagingPresenter;
import app.video.contract.list.PagedListView;
import retrofit2.Call;
import app.logging.AppLogger;

public class QuestionListPresenter extends PagingPresenter<PagedListView<Question>, ResBean<List<Question>>, Question> {


    public QuestionListPresenter(WorkerManager mManager, PagedListView<Question> videoListView) {
        super(mManager, videoListView);
    }


    @Override
    public Call<ResData<ResBean<List<Question>>>> createRequest(int page, int pageSize) {
        // Page and size come from the paging base class, unlike HotQuestionPresenter's fixed first
        // page.
        FilterListReq req = new FilterListReq();
        req.setPage(page);
        req.setPage_size(pageSize);


        return NetApiProvide
        .netapi(HomeApi.class, BasicConfigManager.getInstance().getBaseUrl()).getQuestions(req);
    }


    @Override
    public void onRequestError(NetEvent event, Throwable t) {
        super.onRequestError(event, t);
        // A throwable with a non-empty message is only logged, with no toast. A null throwable, or
        // one whose message is empty, shows a short toast with fixed text instead.
        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
            AppLogger.log(t.getMessage());
        } else {
            ToastUtils.makeShortToast("請求錯誤");



        }
    }


    @Override
    public List<Question> extractItems(ResData<ResBean<List<Question>>> responseData) {
        // The item list is the results of the response body.
        return responseData.getData().getResults();
    }
}
