package app.presenter;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.baselib.mvp.netComponet.NetModel;
import com.peltaren.baselib.mvp.netComponet.NetPresenter;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.baselib.mvp.netComponet.ResMsg;
import com.peltaren.video.bean.request.PlayDetailVideoReq;

import app.network.api.ApiProvider;
import retrofit2.Call;

/**
 * Presenter for the statistics reports: a finished download (requestDetail), leaving the player
 * (requestRelated) and quitting the app (requestFeed). All three requests share one model typed as
 * ResMsg, and success() is empty, so no response is passed to the leader from here.
 */
public class VideoDetailPresenter extends NetPresenter<NetLeader> {
    public NetModel<ResMsg> model;

    public VideoDetailPresenter(WorkerManager mManager, NetLeader netLeader) {
        super(mManager, netLeader);
        model = new NetModel<>(mManager, this);
    }


    @Override
    public void success(NetLeader netLeader, ResData data, NetEvent event) {
    }

    /**
     * The download and stop-play reports send the same request bean, with only the video id set.
     */
    public void requestDetail(int video_id){
        PlayDetailVideoReq playDetailVideoReq = new PlayDetailVideoReq();
        playDetailVideoReq.setVideo_id(video_id);
        Call<ResData<ResMsg>> observable = ApiProvider.getStatisticsApi().downloadVideo(playDetailVideoReq);
        // Each call starts a new event on the shared model.
        model.newEvent().call(observable).execute();
    }

    public void requestRelated(int video_id){

        PlayDetailVideoReq playDetailVideoReq = new PlayDetailVideoReq();
        playDetailVideoReq.setVideo_id(video_id);
        Call<ResData<ResMsg>> observable = ApiProvider.getStatisticsApi().stopPlay(playDetailVideoReq);
        model.newEvent().call(observable).execute();
    }

    public void requestFeed(){
        Call<ResData<ResMsg>> observable = ApiProvider.getStatisticsApi().quit();
        model.newEvent().call(observable).execute();
    }



    /**
     * Only the base error handling runs; no message is shown to the leader.
     */
    @Override
    public void onRequestError(NetEvent event, Throwable t) {
        super.onRequestError(event, t);
    }
}
