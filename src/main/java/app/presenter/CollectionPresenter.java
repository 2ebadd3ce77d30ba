/*
 * Adds videos to and removes them from the user's collection, and reports each change to the view
 * and on EventBus. The single-video methods wrap the id in a VideoBean and go through
 * sendCollectionRequest, which picks a flag from the action type. postCollectionRequest then runs
 * favAction on addModel, with that flag and the bean attached to the event. deleteCollections
 * sends a batch of ids on the same model under deleteFlag. success dispatches on the event's flag
 * and then, unless silent is set, posts a CollectionEvent carrying the last stored position.
 * Failures only show a toast.
 */
package app.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.peltaren.baselib.BaseApp;
import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetModel;
import com.peltaren.baselib.mvp.netComponet.NetPresenter;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.event.CollectionEvent;
import com.peltaren.video.bean.request.AddCollectionReq;
import com.peltaren.video.bean.request.DeleteFavActionAllReq;
import com.peltaren.video.bean.response.AddCollectionBean;
import com.peltaren.video.bean.response.DeleteMultiCollectionBean;
import com.peltaren.video.bean.response.ResBean.ResBean;
import com.peltaren.video.bean.response.VideoBean;

import app.network.api.ApiProvider;
import app.video.contract.DataView;
import com.blankj.utilcode.util.LogUtils;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;

public class CollectionPresenter extends NetPresenter<DataView> {
    public Activity activity;
    public final String addFlag = "addCollection";
    public final String deleteFlag = "deleteCollection";
    /**
     * When true, success skips the EventBus post. The field is public and nothing here sets it, so
     * a caller has to set it directly.
     */
    public boolean silent = false;
    public NetModel<ResBean<AddCollectionBean>> addModel;
    public NetModel<ResBean<DeleteMultiCollectionBean>> deleteModel;
    /**
     * Only addCollectionAt and removeCollectionAt write this field. After addCollection,
     * removeCollection or deleteCollections, the CollectionEvent carries whatever position was
     * stored last, and 0 before any write.
     */
    public int position;

    public CollectionPresenter(Activity activity, WorkerManager workerManager, DataView view) {
        super(workerManager, view);
        this.activity = activity;
        addModel = new NetModel<>(workerManager, this);
        deleteModel = new NetModel<>(workerManager, this);
    }

    @Override
    public void success(DataView leader, ResData resData, NetEvent event) {
        Object flagObj = event.flagObj;
        // The case labels can use addFlag and deleteFlag because final fields initialized with
        // string literals are compile-time constants.
        switch (event.flagString) {
            case addFlag:
                leader.showError(flagObj);
                break;
            case deleteFlag:
                leader.showData(flagObj);
                break;
        }
        // The EventBus post comes after the view callback and happens for both flags.
        if (silent) return;
        EventBus.getDefault().post(new CollectionEvent(position));
    }

    /**
     * pos is stored before the request is sent, so the CollectionEvent posted on success refers to
     * this list position.
     */
    public void removeCollectionAt(int videoId, int pos) {
        position = pos;
        VideoBean videoBean = new VideoBean();
        videoBean.setId(videoId);
        sendCollectionRequest(videoBean, 1, 0);
    }

    public void addCollection(int videoId) {
        VideoBean videoBean = new VideoBean();
        videoBean.setId(videoId);
        sendCollectionRequest(videoBean, 0, 0);
    }

    public void removeCollection(int videoId) {
        VideoBean videoBean = new VideoBean();
        videoBean.setId(videoId);
        sendCollectionRequest(videoBean, 1, 0);
    }


    @Override
    public void onRequestError(NetEvent event, Throwable e) {
        super.onRequestError(event, e);

        // A missing or empty message gets a fixed toast. Any other error is logged and gets the
        // bad_net string toast, whatever its type.
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.makeShortToast("請求錯誤");
            return;
        }
        LogUtils.d(new Object[]{e.getMessage()});
        ToastUtils.makeShortToast(BaseApp.getInstance().getString(R.string.bad_net));
    }


    /**
     * ids is passed on exactly as given, so its format is up to the caller. The event gets
     * deleteFlag, but no flagObj is set here.
     */
    public void deleteCollections(String ids) {
        DeleteFavActionAllReq request = new DeleteFavActionAllReq();
        request.setIds(ids);
        Call<ResData<ResBean>> api = ApiProvider.getVideoApi().deleteFavActionAll(request);
        addModel.newEvent().call(api).flagString(deleteFlag).execute();
    }

    public void addCollectionAt(int videoId, int pos) {
        position = pos;
        VideoBean videoBean = new VideoBean();
        videoBean.setId(videoId);
        sendCollectionRequest(videoBean, 0, 0);
    }

    public void sendCollectionRequest(VideoBean videoBean, int actionType, int listType) {
        AddCollectionReq request = new AddCollectionReq();
        request.setAction_type(actionType);
        request.setId_type(listType);
        // Only the id goes into the request. The whole bean travels as the event's flagObj, so
        // success can hand it back to the view.
        request.setId(videoBean.getId());
        // action type 1 removes the collection, any other value adds it
        String flag = null;
        if (actionType == 1) {
            flag = deleteFlag;
        } else {
            flag = addFlag;
        }
        // For example, removeCollectionAt(42, 3) sends action type 1, so the flag is deleteFlag.
        // On success the view gets showData with the bean whose id is 42, and CollectionEvent(3)
        // is posted.
        postCollectionRequest(request, videoBean, flag);
    }

    public void postCollectionRequest(AddCollectionReq request, Object flagObj, String flag) {
        Call<ResData<ResBean<AddCollectionBean>>> api = ApiProvider.getVideoApi().favAction(request);
        addModel.newEvent().call(api).flagString(flag).flagObj(flagObj).execute();
    }
}
