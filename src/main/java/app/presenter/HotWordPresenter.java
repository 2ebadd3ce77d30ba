/*
 * Loads the hot search words and passes the list to the view. loadHotWords builds the call through
 * ApiProvider and runs it on hotWordModel, and success reads the stored response back from that
 * model. onRequestError turns failures into a text for showHotWordMessage, checking in order: a
 * missing or empty message, an unknown host, an ApiException whose message is shown as it is, and
 * a fixed fallback.
 */
package app.presenter;

import android.text.TextUtils;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetModel;
import com.peltaren.baselib.mvp.netComponet.NetPresenter;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.response.HotWordBean;
import com.peltaren.video.bean.response.ResBean.ResBean;

import java.net.UnknownHostException;
import java.util.List;

import app.network.api.ApiProvider;
import app.video.contract.HotWordView;
import com.blankj.utilcode.util.LogUtils;
import retrofit2.Call;

public class HotWordPresenter extends NetPresenter<HotWordView> {
    public HotWordView view;
    public NetModel<ResBean<List<HotWordBean>>> hotWordModel;

    public HotWordPresenter(WorkerManager workerManager, HotWordView view) {
        super(workerManager, view);
        this.view = view;
        hotWordModel = new NetModel<>(workerManager, this);
    }

    @Override
    public void success(HotWordView hotWordView, ResData resData, NetEvent event) {
        // The data is read from hotWordModel, not from the resData argument.
        ResBean<List<HotWordBean>> responseData = hotWordModel.getResponseData().getData();
        List<HotWordBean> list = responseData.getResults();
        // The results list is passed on as returned, without a null or empty check.
        hotWordView.showHotWords(list);
    }

    public void loadHotWords() {
        Call<ResData<ResBean<List<HotWordBean>>>> api = ApiProvider.getVideoApi().getHotSearchWords();
        hotWordModel.newEvent().call(api).execute();
    }

    @Override
    public void onRequestError(NetEvent event, Throwable e) {
        super.onRequestError(event, e);
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            // Every view call is guarded by an mLeader() null check, so an error that arrives
            // after the view is gone only reaches the superclass handler.
            if (mLeader() != null) {
                mLeader().showHotWordMessage("請求錯誤");
            }
            return;
        }

        // The unknown-host check comes before the ApiException check, so a network failure shows
        // the fixed network text and never a server message.
        if (e instanceof UnknownHostException) {
            if (mLeader() != null) {
                mLeader().showHotWordMessage("网络请求异常");
            }
            return;
        }

        if (e instanceof ApiException) {
            if (mLeader() != null) {
                mLeader().showHotWordMessage(e.getMessage());
            }

        } else {
            // Only this fallback branch passes the message to LogUtils. ApiException messages go to the
            // view without it.
            LogUtils.d(new Object[]{e.getMessage()});
            if (mLeader() != null) {
                mLeader().showHotWordMessage("数据請求錯誤");
            }
        }
    }
}
