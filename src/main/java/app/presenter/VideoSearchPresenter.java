/*
 * Pages video search results for a keyword. The paging base class calls createRequest with a page
 * and size, and takes each page's videos through extractItems. setKeyword must run first, and
 * failures are only logged after base handling.
 */
package app.presenter;

import android.text.TextUtils;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.request.VideoListReq;
import com.peltaren.video.bean.response.ResBean.ResBean;
import com.peltaren.video.bean.response.VideoBean;

import java.util.List;

import app.network.api.ApiProvider;
import app.paging.PagingPresenter;
import app.video.contract.list.PagedListView;
import retrofit2.Call;
import app.logging.AppLogger;

public class VideoSearchPresenter extends PagingPresenter<PagedListView<VideoBean>, ResBean<List<VideoBean>>, VideoBean> {

    /**
     * Sent as is with every page request; it stays null until setKeyword is called.
     */
    public String keyword;

    public VideoSearchPresenter(WorkerManager mManager, PagedListView<VideoBean> videoListView) {
        super(mManager, videoListView);
    }

    @Override
    public Call<ResData<ResBean<List<VideoBean>>>> createRequest(int page, int pageSize) {
        VideoListReq req = new VideoListReq();
        req.setPage(page);
        req.setPage_size(pageSize);
        req.setKeyword(keyword);
        // This uses the video API's search endpoint; page and size come from the paging base
        // class.
        return ApiProvider.getVideoApi().searchVideo(req);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onRequestError(NetEvent event, Throwable t) {
        super.onRequestError(event, t);
        // Only failures with a non-empty message are logged; nothing is shown from this class.
        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
            AppLogger.log(t.getMessage());
        }
    }


    @Override
    public List<VideoBean> extractItems(ResData<ResBean<List<VideoBean>>> responseData) {
        // The results list of the ResBean body becomes the page's items.
        return responseData.getData().getResults();
    }
}
