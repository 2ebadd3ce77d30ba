/*
 * Fetches the ranking tabs for one module and passes them to a TabView, or passes an error message
 * to it. setModuleId must run before requestTabs, which sends the current moduleId as a new event
 * on tabModel. success reads the parsed body back from tabModel. Failures go through the base
 * class, then through a type-based message choice.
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
import com.peltaren.video.bean.request.RankingTabReq;
import com.peltaren.video.bean.response.ResBean.ResBean;
import com.peltaren.video.bean.response.TabBean;

import java.net.UnknownHostException;
import java.util.List;

import app.cache.BasicConfigManager;
import app.network.api.HomeApi;
import app.video.contract.TabView;
import app.logging.AppLogger;
import retrofit2.Call;

public class RankingTabPresenter extends NetPresenter<TabView> {

    public NetModel<ResBean<List<TabBean>>> tabModel;
    /**
     * The module id defaults to 0, so a request made before setModuleId asks for module 0.
     */
    public int moduleId;
    public RankingTabPresenter(WorkerManager mManager, TabView netLeader) {
        super(mManager, netLeader);
        tabModel = new NetModel<>(mManager, this);
    }

    @Override
    public void success(TabView netLeader, ResData data, NetEvent event) {
        // The body is read from tabModel rather than from the data argument.
        ResBean<List<TabBean>> bean = tabModel.getResponseData().getData();
        netLeader.showTabs(bean.getResults());
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void requestTabs(){
        RankingTabReq req = new RankingTabReq();
        req.setModule_id(moduleId);
        // No page fields are set, so the request carries only the module id.
        Call<ResData<ResBean<List<TabBean>>>>  observable = NetApiProvide.netapi(HomeApi.class, BasicConfigManager.getInstance().getBaseUrl()).getRankingTabs(req);

        tabModel.newEvent().call(observable).execute();
    }

    @Override
    public void onRequestError(NetEvent event, Throwable t) {
        super.onRequestError(event, t);

        // Null throwable or empty message gives generic text, UnknownHostException gives the
        // network text, and ApiException shows its message as is. Other types are logged and get
        // the data-error text. All branches skip the view when mLeader() returns null.
        if (t == null || TextUtils.isEmpty(t.getMessage())) {
            if (mLeader() != null) {
                mLeader().showTabMessage("請求錯誤");

            }
        } else {
            if (t instanceof UnknownHostException) {
                if (mLeader() != null) {
                    mLeader().showTabMessage("网络请求异常");

                }
            } else if (t instanceof ApiException) {
                if (mLeader() != null) {
                    mLeader().showTabMessage(t.getMessage());
                }
            } else {
                // Logging happens only in this branch, since its raw message is replaced for the
                // user.
                AppLogger.log(t.getMessage());

                if (mLeader() != null) {
                    mLeader().showTabMessage("数据請求錯誤");
                }
            }
        }

    }
}
