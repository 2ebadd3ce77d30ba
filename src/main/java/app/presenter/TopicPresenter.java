/*
 * Pages the videos of one topic module. Each response is a TopicBean that carries topic details
 * alongside the page's videos. The paging base class drives createRequest and extractItems.
 * success lets the base class process the page, then sends the topic's name, introduction and
 * cover type to the TopicView.
 */
package app.presenter;

import android.text.TextUtils;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.request.RankingTabReq;
import com.peltaren.video.bean.response.TopicBean;
import com.peltaren.video.bean.response.VideoBean;

import java.util.List;

import app.network.api.ApiProvider;
import app.paging.PagingPresenter;
import app.video.contract.TopicView;
import retrofit2.Call;
import app.logging.AppLogger;

public class TopicPresenter extends PagingPresenter<TopicView, TopicBean, VideoBean> {

    /**
     * The module id defaults to 0 until setModuleId is called, and it is sent with every page
     * request.
     */
    public int moduleId;
    public TopicPresenter(WorkerManager mManager, TopicView topicView) {
        super(mManager, topicView);

    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public void onRequestError(NetEvent event, Throwable t) {
        super.onRequestError(event, t);
        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
            AppLogger.log(t.getMessage());
        }
    }

    @Override
    public void success(TopicView view, ResData data, NetEvent event) {
        // The base class handles the page first. The header fields are then read from the
        // inherited netModel's current response, and they are re-sent on every page.
        super.success(view, data, event);
        view.showVideoRequest(netModel.getResponseData().getData().getTopic_name(), netModel.getResponseData().getData().getIntroduction(), netModel.getResponseData().getData().getCover_type());
    }


    @Override
    public Call<ResData<TopicBean>> createRequest(int page, int pageSize) {
        // RankingTabReq is reused here, carrying the module id plus paging fields.
        RankingTabReq req = new RankingTabReq();
        req.setModule_id(moduleId);
        req.setPage(page);
        req.setPage_size(pageSize);
        return ApiProvider.getVideoApi().getTopicList(req);
    }

    @Override
    public List<VideoBean> extractItems(ResData<TopicBean> responseData) {
        // Only the results list is passed to paging; the topic fields are used in success.
        return responseData.getData().getResults();
    }
}
