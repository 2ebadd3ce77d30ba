/*
 * Fetches the app configuration once per loadAppConfig call, stores it in UserCache and hands it
 * to the view. The request runs through appConfigModel, and the NetPresenter base then routes the
 * outcome to success or onRequestError. success ignores its resData argument and reads the bean
 * from appConfigModel, so it depends on the model holding the response by the time success runs.
 * Failures reach the view only as a numeric code: 1 for an unknown host, 0 for everything else.
 */
package app.presenter;

import android.text.TextUtils;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetModel;
import com.peltaren.baselib.mvp.netComponet.NetPresenter;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.baselib.mvp.requestTool.NetApiProvide;
import com.peltaren.video.bean.request.AppConfigReq;
import com.peltaren.video.bean.response.AppConfigBean;

import java.net.UnknownHostException;

import app.cache.UserCache;
import app.network.api.ConfigApi;
import app.video.contract.AppConfigView;
import com.blankj.utilcode.util.LogUtils;
import retrofit2.Call;

public class AppConfigPresenter extends NetPresenter<AppConfigView> {
    /**
     * Field initializers run after super(...) returns, so getWorkerManager() here sees whatever
     * the superclass constructor set up.
     */
    public final NetModel<AppConfigBean> appConfigModel = new NetModel<>(getWorkerManager(), this);

    public AppConfigView view;

    public AppConfigPresenter(WorkerManager workerManager, AppConfigView view) {
        super(workerManager, view);
        this.view = view;
    }

    @Override
    public void success(AppConfigView appConfigView, ResData resData, NetEvent event) {
        AppConfigBean appConfigBean = appConfigModel.getResponseData().getData();
        // The cache is written before the view is told, so a view that reads UserCache inside
        // showAppConfig already sees the new value.
        UserCache.getInstance().setAppConfig(appConfigBean);
        appConfigView.showAppConfig(appConfigBean);
    }

    public void loadAppConfig() {
        AppConfigReq request = new AppConfigReq();
        request.setJv_version(1);
        Call<ResData<AppConfigBean>> api = NetApiProvide.netapi(ConfigApi.class, "http://api.example").getAppConfig(request);
        appConfigModel.newEvent().call(api).execute();
    }

    @Override
    public void onRequestError(NetEvent event, Throwable e) {
        super.onRequestError(event, e);
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            view.showErrorCode(0);
            return;
        }
        LogUtils.d(new Object[]{e.getMessage()});
        // An unresolvable host is the only case mapped to 1, which lets the view tell a missing
        // network apart from other failures.
        if (e instanceof UnknownHostException) {
            view.showErrorCode(1);
        } else {
            view.showErrorCode(0);
        }
    }
}
