/*
 * Loads the detail of one video and shows it. loadVideoDetail fills a request for page 1 with a
 * page size of 18 and passes it to requestDetail. requestDetail takes any prebuilt request, so a
 * caller can ask for other pages through it. The response is read back from detailModel in
 * success. Any failure calls showPlayError, whatever its cause.
 */
package app.presenter;

import android.os.Handler;
import android.os.Looper;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetModel;
import com.peltaren.baselib.mvp.netComponet.NetPresenter;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.request.PlayDetailVideoReq;
import com.peltaren.video.bean.response.PlayVideoDetailBean;

import app.network.api.ApiProvider;
import app.video.contract.PlayDetailView;
import retrofit2.Call;

public class PlayDetailPresenter extends NetPresenter<PlayDetailView> {
    /**
     * The handler is bound to the looper of the thread that constructs the presenter, so the
     * presenter has to be built on a thread that has a looper, such as the main thread.
     */
    public Handler handler = new Handler(Looper.myLooper());
    public PlayDetailView view;
    public NetModel<PlayVideoDetailBean> detailModel;

    public PlayDetailPresenter(WorkerManager workerManager, PlayDetailView view) {
        super(workerManager, view);
        this.view = view;
        detailModel = new NetModel<>(workerManager, this);
    }

    @Override
    public void success(PlayDetailView playDetailView, ResData resData, NetEvent event) {
        playDetailView.showPlayDetail(detailModel.getResponseData().getData());
    }

    public void loadVideoDetail(int id) {
        PlayDetailVideoReq request = new PlayDetailVideoReq();
        request.setPage(1);
        request.setPage_size(18);
        request.setVideo_id(id);
        requestDetail(request);
    }

    @Override
    public void onRequestError(NetEvent event, Throwable e) {
        super.onRequestError(event, e);
        // The throwable is not inspected, so network failures and server errors look the same to
        // the view.
        view.showPlayError();
    }

    public void requestDetail(PlayDetailVideoReq request) {
        Call<ResData<PlayVideoDetailBean>> api = ApiProvider.getVideoApi().getVideoDetail(request);
        detailModel.newEvent().call(api).execute();
    }
}
