/*
 * Loads a home tab's banners, nav bars and video list, either from the network or from a cached
 * JSON string, and pushes each part to HomeView. requestVideos records the tab id and executes the
 * request on the model. success reads the body from that model. When the audit flag is 0, it
 * serialises the body with Gson and hands a DataCacheBean to the repository through
 * VideoCacheSubscriber, then shows all three parts. The two loadCached methods parse a string
 * looked up in IdNameMaps.nameById by tab id instead of making a request.
 */
package app.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetModel;
import com.peltaren.baselib.mvp.netComponet.NetPresenter;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.baselib.mvp.requestTool.NetApiProvide;
import com.peltaren.video.bean.request.VideoHomeListReq;
import com.peltaren.video.bean.response.DataCacheBean;
import com.peltaren.video.bean.response.NewVideoHomeListBean;
import com.peltaren.video.bean.response.TabBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.UnknownHostException;

import app.ads.IdNameMaps;
import app.cache.BasicConfigManager;
import app.cache.UserCache;
import app.database.DataCacheRepository;
import app.network.api.HomeApi;
import app.video.contract.HomeView;
import com.google.gson.Gson;
import retrofit2.Call;
import app.logging.AppLogger;

public class VideoHomePresenter extends NetPresenter<HomeView> {
    /**
     * Holds the tab of the most recent requestVideos call; success reads it to key the cache
     * entry.
     */
    public int tabId;
    public NetModel<NewVideoHomeListBean> model;
    /**
     * The repository shared with VideoCacheSubscriber, which reaches it through cacheOf.
     */
    public DataCacheRepository cacheStore = new DataCacheRepository();

    public VideoHomePresenter(WorkerManager manager, HomeView view) {
        super(manager, view);
        this.view = view;
        model = new NetModel<>(manager, this);
    }

    public HomeView view;

    public void requestVideos(TabBean bean) {
        // Stored before the request is sent so that success can still know which tab the response
        // belongs to.
        tabId = bean.getId();

        VideoHomeListReq req = new VideoHomeListReq();
        req.setTab_id(bean.getId());
        req.setTab_name(bean.getName());

        Call<ResData<NewVideoHomeListBean>> observable = NetApiProvide
        .netapi(HomeApi.class, BasicConfigManager.getInstance().getBaseUrl()).getHomeList(req);


        model.newEvent().call(observable).execute();

    }
    @Override
    public void onRequestError(NetEvent event, Throwable t) {
        super.onRequestError(event, t);
        // The message choice follows the other presenters: generic, network, the ApiException's
        // own message, or logged plus the data-error text.
        if (t == null || TextUtils.isEmpty(t.getMessage())) {

            mLeader().showHomeMessage("請求錯誤");

        } else {
            if (t instanceof UnknownHostException) {
                if (mLeader() != null) {
                    mLeader().showHomeMessage("网络请求异常");

                }
            } else if (t instanceof ApiException) {
                if (mLeader() != null) {
                    mLeader().showHomeMessage(t.getMessage());
                }
            } else {
                AppLogger.log(t.getMessage());

                if (mLeader() != null) {
                    mLeader().showHomeMessage("数据請求錯誤");
                }
            }
        }
    }

    @Override
    public void success(HomeView netLeader, ResData data, NetEvent event) {

        // The body is read from the model, not from the data argument.
        ResData<NewVideoHomeListBean> newVideoHomeListBeanResData = model.getResponseData();
        // Outside audit mode, store the response as this tab's cache entry
        if (UserCache.getInstance().getAppConfig().getIs_audit() == 0) {

            Gson gson = new Gson();
            String json = gson.toJson(newVideoHomeListBeanResData.getData());

            AppLogger.log("VideoHomeListNewPresenter", "tab_id="+ tabId);

            // The id starts as the current time in milliseconds. VideoCacheSubscriber replaces it
            // with an existing row's id when the tab already has a cached entry. The type is
            // always 0.
            DataCacheBean bean = new DataCacheBean();
            bean.setId(System.currentTimeMillis());
            bean.setTab_id(tabId);
            bean.setType(0);
            bean.setContent(json);
            bean.setInsert_time(System.currentTimeMillis());

            // The save happens in the subscriber's onNext or onError, after the lookup by tabId
            // reports back.
            cacheStore.loadByTabAsync(tabId, new VideoCacheSubscriber(this,bean));


        }
        // The view is updated whatever the audit flag is; only the caching depends on it.
        mLeader().showAdvertisements(newVideoHomeListBeanResData.getData().getTop_banners());

        mLeader().showNavBars(newVideoHomeListBeanResData.getData().getNarBarList());
        mLeader().showNewVideos(newVideoHomeListBeanResData.getData().getResults());
    }


    /**
     * A static accessor so VideoCacheSubscriber can reach this presenter's repository.
     */
    public static DataCacheRepository cacheOf(VideoHomePresenter presenter) {
        return presenter.cacheStore;
    }

    /**
     * Cached content is shown only when the tab's string is non-empty and the audit flag is 0.
     * Otherwise the refresh layout auto-refreshes and topLayout is made visible. For example, a
     * tab id missing from nameById yields null and takes the refresh path.
     */
    public void loadCachedHomeWithRefresh(LinearLayout topLayout, SmartRefreshLayout smartRefresh, TabBean tab) {
        String nm = IdNameMaps.nameById.get(tab.getId());
        if (nm != null && !TextUtils.isEmpty(nm) && UserCache.getInstance().getAppConfig().getIs_audit() == 0) {
            Gson gson = new Gson();
            // The string is parsed as a NewVideoHomeListBean, the same type that success
            // serialises.
            NewVideoHomeListBean bean = gson.fromJson(nm, NewVideoHomeListBean.class);
            mLeader().showAdvertisements(bean.getTop_banners());
            mLeader().showNavBars(bean.getNarBarList());
            mLeader().showNewVideos(bean.getResults());
        } else {

            smartRefresh.autoRefresh();
            topLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Unlike the method above, this has no fallback. A missing or empty string, or a non-zero
     * audit flag, leaves the view unchanged after the log line.
     */
    public void loadCachedHome(TabBean tab) {
        String nm = IdNameMaps.nameById.get(tab.getId());
        AppLogger.log("getHomeCacheVideo:"+tab.getId(), nm );
        if (nm != null && !TextUtils.isEmpty(nm)) {
            if (UserCache.getInstance().getAppConfig().getIs_audit() == 0) {
                Gson gson = new Gson();
                NewVideoHomeListBean bean = gson.fromJson(nm, NewVideoHomeListBean.class);
                mLeader().showAdvertisements(bean.getTop_banners());
                mLeader().showNavBars(bean.getNarBarList());
                mLeader().showNewVideos(bean.getResults());
            }
        }
    }
}
