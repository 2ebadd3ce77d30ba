/*
 * Sends a user's question text to the server and passes the response's results to a MessageView,
 * or passes an error message to it on failure. commitQuestion builds the request and executes it
 * as a new event on the model; success reads the parsed body back from that model. Failures go
 * through the base class first, then through the same type-based message choice used by the other
 * presenters here.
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
import com.peltaren.video.bean.request.CommitQuestionReq;
import com.peltaren.video.bean.response.ResBean.ResBean;

import java.net.UnknownHostException;

import app.cache.BasicConfigManager;
import app.network.api.HomeApi;
import app.video.contract.MessageView;
import app.logging.AppLogger;
import retrofit2.Call;

public class QuestionCommitPresenter extends NetPresenter<MessageView> {

    /**
     * The model is raw-typed as ResBean, so getResults in success yields an unparameterised value.
     */
    public NetModel<ResBean> model;
    public QuestionCommitPresenter(WorkerManager mManager, MessageView netLeader) {
        super(mManager, netLeader);
        model = new NetModel<>(mManager, this);
    }

    @Override
    public void success(MessageView netLeader, ResData data, NetEvent event) {
        // The body comes from the model field, not from the data parameter.
        ResBean msgs = model.getResponseData().getData();

        netLeader.showMessageData(msgs.getResults());
    }

    public void commitQuestion(String content) {
        CommitQuestionReq req = new CommitQuestionReq();
        req.setContent(content);
        // The group id is always sent as 0; only the content varies between calls.
        req.setGroup_id(0L);
        Call<ResData<ResBean>> observable = NetApiProvide
        .netapi(HomeApi.class, BasicConfigManager.getInstance().getBaseUrl()).commitQuestion(req);

        model.newEvent().call(observable).execute();
    }

    @Override
    public void onRequestError(NetEvent event, Throwable t) {
        super.onRequestError(event, t);

        // Null or empty message gives the generic text, UnknownHostException gives the network
        // text, and ApiException shows its own message. Any other type is logged and gets the
        // data-error text. Every branch checks mLeader() for null before use.
        if (t == null || TextUtils.isEmpty(t.getMessage())) {
            if (mLeader() != null) {
                mLeader().showMessageError("請求錯誤");

            }
        } else {
            if (t instanceof UnknownHostException) {
                if (mLeader() != null) {
                    mLeader().showMessageError("网络请求异常");

                }
            } else if (t instanceof ApiException) {
                if (mLeader() != null) {
                    mLeader().showMessageError(t.getMessage());
                }
            } else {
                AppLogger.log(t.getMessage());

                if (mLeader() != null) {
                    mLeader().showMessageError("数据請求錯誤");
                }
            }
        }

    }
}
