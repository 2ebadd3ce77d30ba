/*
 * Pages the videos of one home tab. Each response is a VideoListBean that can also carry ads. The
 * paging base class calls createRequest with a page and size and takes items through extractItems.
 * success lets the base class process the page, then forwards the ads and results to the
 * VideoListView directly. setTab must be called before the first request.
 */
package app.presenter;

import android.text.TextUtils;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.request.VideoHomeListReq;
import com.peltaren.video.bean.response.AdvertisementBean;
import com.peltaren.video.bean.response.TabBean;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.bean.response.VideoListBean;

import java.util.List;

import app.network.api.ApiProvider;
import app.paging.PagingPresenter;
import app.video.contract.VideoListView;
import retrofit2.Call;
import app.logging.AppLogger;

public class VideoListPresenter2 extends PagingPresenter<VideoListView, VideoListBean, VideoBean> {

    /**
     * createRequest reads this tab's id and name, so it must be set before any page is requested.
     */
    public TabBean tab;

    public VideoListPresenter2(WorkerManager mManager, VideoListView videoListView) {
        super(mManager, videoListView);
    }


    @Override
    public void onRequestError(NetEvent event, Throwable t) {
        super.onRequestError(event, t);
        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
            AppLogger.log(t.getMessage());
        }
    }

    public void setTab(TabBean tab) {
        this.tab = tab;
    }

    @Override
    public Call<ResData<VideoListBean>> createRequest(int page, int pageSize) {
        VideoHomeListReq req = new VideoHomeListReq();
        req.setPage(page);
        req.setPage_size(pageSize);
        req.setTab_id(tab.getId());
        req.setTab_name(tab.getName());
        // The video-list API from ApiProvider is used here, not the HomeApi used by
        // VideoHomePresenter.
        return ApiProvider.getVideoListApi().getHomeVideoList(req);
    }

    @Override
    public void success(VideoListView view, ResData data, NetEvent event) {
        // The base class handles the page first, then the same response is read again for the
        // extra view calls.
        super.success(view, data, event);
        List<AdvertisementBean> ads = netModel.getResponseData().getData().getAds();

        // Ads are shown only when the list is non-null and non-empty.
        if (ads != null && ads.size() > 0) {
            view.showAdvertisements(ads);
        }
        List<VideoBean> results = netModel.getResponseData().getData().getResults();

        // The results are passed even when null, in addition to whatever the paging base class
        // does with them.
        view.showRecommendVideos(results);
    }

    @Override
    public List<VideoBean> extractItems(ResData<VideoListBean> responseData) {
        // The paging item list is the results of the body.
        return responseData.getData().getResults();
    }

}
