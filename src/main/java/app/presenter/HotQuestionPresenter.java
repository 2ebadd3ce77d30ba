/*
 * Fetches one fixed page of questions and passes them to the QuestionView, or turns a failure into
 * a single error message for that view. requestQuestions builds the request, wraps the Retrofit
 * call in a new event on the model and executes it. success then reads the parsed body back from
 * that same model rather than from its data argument, so both methods depend on the one model
 * field. Failures reach onRequestError, which lets the base class handle them first and then picks
 * the message by the throwable's type.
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
import com.peltaren.video.bean.request.FilterListReq;
import com.peltaren.video.bean.response.Question;
import com.peltaren.video.bean.response.ResBean.ResBean;

import java.net.UnknownHostException;
import java.util.List;

import app.cache.BasicConfigManager;
import app.network.api.HomeApi;
import app.video.contract.QuestionView;
import app.logging.AppLogger;
import retrofit2.Call;

public class HotQuestionPresenter extends NetPresenter<QuestionView> {

    /**
     * Holds the last response. It is created in the constructor with this presenter as its
     * callback target, and success reads its data from here.
     */
    public NetModel<ResBean<List<Question>>> model;
    public HotQuestionPresenter(WorkerManager mManager, QuestionView netLeader) {
        super(mManager, netLeader);
        model = new NetModel<>(mManager, this);
    }

    @Override
    public void success(QuestionView netLeader, ResData data, NetEvent event) {
        // The body is taken from the model, not from the data parameter; getResults gives the list
        // handed to the view.
        ResBean<List<Question>> bean = model.getResponseData().getData();
        netLeader.showQuestions(bean.getResults());
    }

    public void requestQuestions() {
        FilterListReq req = new FilterListReq();
        // Always page 1 with 20 items, so repeated calls fetch the same first page.
        req.setPage(1);
        req.setPage_size(20);
        // The base URL is read from BasicConfigManager on every call, so a changed URL takes
        // effect on the next request.
        Call<ResData<ResBean<List<Question>>>>  observable = NetApiProvide
        .netapi(HomeApi.class, BasicConfigManager.getInstance().getBaseUrl()).getQuestions(req);

        model.newEvent().call(observable).execute();
    }

    @Override
    public void onRequestError(NetEvent event, Throwable t) {
        super.onRequestError(event, t);
        // A null throwable or an empty message gets generic text. An UnknownHostException gets the
        // network text, an ApiException has its own message shown, and anything else is logged and
        // gets the data-error text. Each branch skips the view when mLeader() returns null.
        if (t == null || TextUtils.isEmpty(t.getMessage())) {
            if (mLeader() != null) {
                mLeader().showQuestionError("請求錯誤");

            }
        } else {
            if (t instanceof UnknownHostException) {
                if (mLeader() != null) {
                    mLeader().showQuestionError("网络请求异常");

                }
            } else if (t instanceof ApiException) {
                if (mLeader() != null) {
                    mLeader().showQuestionError(t.getMessage());
                }
            } else {
                // Only this branch logs, because the raw message is not shown to the user here.
                AppLogger.log(t.getMessage());

                if (mLeader() != null) {
                    mLeader().showQuestionError("数据請求錯誤");
                }
            }
        }
    }
}
