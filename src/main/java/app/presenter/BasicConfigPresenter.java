/*
 * Loads the launch configuration and splits the result across two paths. onSuccess copies the base
 * URL, image and video URLs, the Google-user flag and the notification text into the
 * BasicConfigManager singleton, while success passes the bean to the view. FilterPresenter,
 * MovieTabPresenter and TabPresenter read the base URL from BasicConfigManager when they build
 * requests, so their requests use the value set here only if this load has finished first. The
 * order in which onSuccess and success run is decided by NetPresenter. Errors reach the view as
 * code 1 for an unknown host and 0 otherwise.
 */
package app.presenter;

import android.text.TextUtils;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetModel;
import com.peltaren.baselib.mvp.netComponet.NetPresenter;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.baselib.mvp.requestTool.NetApiProvideStatic;
import com.peltaren.video.bean.response.BasicConfigBean;

import java.net.UnknownHostException;

import app.cache.BasicConfigManager;
import app.network.api.ConfigApi;
import app.video.contract.BasicConfigView;
import com.blankj.utilcode.util.LogUtils;
import retrofit2.Call;

public class BasicConfigPresenter extends NetPresenter<BasicConfigView> {
    public BasicConfigView view;
    public NetModel<BasicConfigBean> basicConfigModel;

    public BasicConfigPresenter(WorkerManager workerManager, BasicConfigView view) {
        super(workerManager, view);
        // The model uses the same worker manager that was passed to the superclass.
        basicConfigModel = new NetModel<>(workerManager, this);
        this.view = view;
    }

    @Override
    public void success(BasicConfigView configView, ResData resData, NetEvent event) {
        // Unlike onSuccess, this reads the bean from the resData argument with a cast instead of
        // from basicConfigModel.
        configView.showBasicConfig((BasicConfigBean) resData.getData());
    }

    public void loadBasicConfig() {
        Call<ResData<BasicConfigBean>> api = NetApiProvideStatic.netapi(ConfigApi.class).getLaunchConfig();
        // Among these presenters, this is the only request that sets isAutoCancel(false) on its
        // event.
        basicConfigModel.newEvent().isAutoCancel(false).call(api).execute();
    }

    @Override
    public void onRequestError(NetEvent event, Throwable e) {
        super.onRequestError(event, e);
        // showBasicConfigErrorCode gets 1 only for UnknownHostException. Every other case gets 0, including
        // a null exception or an empty message.
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            view.showBasicConfigErrorCode(0);
            return;
        }
        LogUtils.d(new Object[]{e.getMessage()});
        if (e instanceof UnknownHostException) {
            view.showBasicConfigErrorCode(1);
        } else {
            view.showBasicConfigErrorCode(0);
        }
    }

    @Override
    public void onSuccess(ResData resData, NetEvent event) {
        super.onSuccess(resData, event);
        // Each value is written to the singleton separately. Any getBaseUrl() call made after this
        // point returns the new URL.
        BasicConfigBean bean = basicConfigModel.getResponseData().getData();
        BasicConfigManager.getInstance().setBaseUrl(bean.getBaseUrl());
        BasicConfigManager.getInstance().setGoogleUser(bean.getIs_google_user());
        BasicConfigManager.getInstance().setImgUrl(bean.getImgUrl());
        BasicConfigManager.getInstance().setVideoUrl(bean.getVideoUrl());
        BasicConfigManager.getInstance().setNotificationContent(bean.getNotificationContent());
    }
}
