/*
 * Loads the home tab list, caches it with a timestamp in UserCache and shows it in the view.
 * loadTabs sends a call with no request body to the base URL held in BasicConfigManager at call
 * time, so it relies on the launch config having been loaded first. success reads the tabs from
 * tabModel. The cache setters here, setHomeTab and setHomeTabTime, are separate from the Frag
 * setters that MovieTabPresenter uses. onRequestError picks the text for showTabListMessage in a
 * fixed order: a missing message, an unknown host, an ApiException's own message, then a fallback.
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
import com.peltaren.video.bean.response.ResBean.ResBean;
import com.peltaren.video.bean.response.TabBean;

import java.net.UnknownHostException;
import java.util.List;

import app.cache.BasicConfigManager;
import app.cache.UserCache;
import app.network.api.HomeApi;
import app.video.contract.TabListView;
import com.blankj.utilcode.util.LogUtils;
import retrofit2.Call;

public class TabPresenter extends NetPresenter<TabListView> {
    public NetModel<ResBean<List<TabBean>>> tabModel;

    public TabPresenter(WorkerManager workerManager, TabListView view) {
        super(workerManager, view);
        tabModel = new NetModel<>(workerManager, this);
    }

    @Override
    public void success(TabListView tabListView, ResData resData, NetEvent event) {
        ResBean<List<TabBean>> resBean = tabModel.getResponseData().getData();
        List<TabBean> tabBeans = resBean.getResults();
        // The fetch time is stored in epoch milliseconds next to the tabs, so readers of the cache
        // can tell how old the list is.
        UserCache.getInstance().setHomeTabTime(System.currentTimeMillis());
        UserCache.getInstance().setHomeTab(tabBeans);
        // The cache is written before the view is told, so UserCache already holds the list the
        // view receives.
        tabListView.showTabList(tabBeans);
    }

    public void loadTabs() {
        Call<ResData<ResBean<List<TabBean>>>> api = NetApiProvide.netapi(HomeApi.class, BasicConfigManager.getInstance().getBaseUrl()).getHomeTabs();
        tabModel.newEvent().call(api).execute();
    }

    @Override
    public void onRequestError(NetEvent event, Throwable e) {
        super.onRequestError(event, e);
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            // Each view call is guarded, so an error that arrives with no attached view changes
            // nothing here.
            if (mLeader() != null) {
                mLeader().showTabListMessage("請求錯誤");
            }
            return;
        }

        // The unknown-host case returns early, so it never reaches the ApiException or fallback
        // branches.
        if (e instanceof UnknownHostException) {
            if (mLeader() != null) {
                mLeader().showTabListMessage("网络请求异常");
            }
            return;
        }

        if (e instanceof ApiException) {
            if (mLeader() != null) {
                mLeader().showTabListMessage(e.getMessage());
            }

        } else {
            // Only this fallback branch passes the message to LogUtils.
            LogUtils.d(new Object[]{e.getMessage()});
            if (mLeader() != null) {
                mLeader().showTabListMessage("数据請求錯誤");
            }
        }
    }

}
