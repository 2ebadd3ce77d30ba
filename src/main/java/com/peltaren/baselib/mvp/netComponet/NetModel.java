/*
 * Receives Retrofit results, marks each call's NetEvent as success or error, and forwards the
 * outcome to its leader. Bodies are stored both as the latest response and per call. Only a
 * non-null body with a 2xx status reaches onSuccess; transport failures, other statuses and null
 * bodies go to onRequestError. Its own intercept hook returns false, so results reach the leader
 * unless a subclass overrides it.
 */
package com.peltaren.baselib.mvp.netComponet;

import android.util.Log;

import androidx.annotation.NonNull;

import com.peltaren.baselib.mvp.baseComponent.models.base.RetrofitModel;
import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;

import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Response;

public class NetModel<ContentData extends ResMsg> extends RetrofitModel<ResData<ContentData>, NetLeader<ContentData>> implements NetCallBack<ContentData> {

    public ResData<ContentData> mResponseData;
    /**
     * With weak keys, entries can drop once a Call is no longer referenced elsewhere, so a lookup
     * with an old call may return null.
     */
    public WeakHashMap<Call, ResData<ContentData>> mDatas=new WeakHashMap<>();

    public NetModel(WorkerManager workerManager, NetLeader<ContentData> leader) {
        super(workerManager,leader);
    }

    @Override
    public void onFailure(@NonNull Call<ResData<ContentData>> call, @NonNull Throwable t) {
        // The event is marked as an error before the callback so that intercept hooks which test
        // the state, such as NetPresenter's, see the right value.
        NetEvent mNetEvent = getEvent(call);
        mNetEvent.setState(NetEvent.STATE_RESPONSE_ERROR);
        onRequestError(mNetEvent,t);
        Log.e("NetModel", "onFailure: "+t.getMessage() );
    }

    @Override
    public void onResponse(@NonNull Call<ResData<ContentData>> call, @NonNull Response<ResData<ContentData>> response) {
            NetEvent<Call> event = getEvent(call);
        if (!response.isSuccessful()) { //服务器错误（不是接口回传的错）
            event.setState(NetEvent.STATE_RESPONSE_ERROR);
            // For a non-2xx status, a built ResData carries the HTTP code in sign (for example
            // 404) while data stays null. getResponseData then returns this instead of an older
            // body.
            ResData<ContentData> error=new ResData<>();
            error.setSign(response.code());
            mResponseData=error;
            mDatas.put(call,error);
            onRequestError(event,null);
            Log.e("NetModel", "onResponse: 返回失败了：code="+response.code() );
            Log.e("NetModel", "onResponse: 返回失败了：message="+response.message() );
            return;
        }

        ResData<ContentData> data = response.body();
        // A null body is reported as an error with no throwable and nothing stored, so
        // getResponseData still returns the previous response.
        if (data==null) { //接口回传数据为空
            event.setState(NetEvent.STATE_RESPONSE_ERROR);
            NetEvent mNetEvent = getEvent(call);
            onRequestError(mNetEvent,null);
            return;
        }
        mResponseData = data;
        mDatas.put(call,data);
        event.setState(NetEvent.STATE_RESPONSE_SUSSEED);
        onSuccess(data,event);

    }
    
    public ResData<ContentData>  getResponseData() {
        return mResponseData;
    }
    public ResData<ContentData>  getResponseData(Call call) {
        return mDatas.get(call);
    }

    @Override
    public void onSuccess(ResData<ContentData> data, NetEvent event) {
        NetLeader<ContentData> mLeader = mLeader();
        if(mLeader==null){
            return;
        }

        if(onInterceptEvent(event)){
            onEndEvevt(event);
        }else{
            mLeader.onSuccess(data,event);
        }
    }

    @Override
    public void onRequestError(NetEvent event, Throwable mThrowable) {
        NetLeader<ContentData> mLeader = mLeader();
        if(mLeader==null){
            return;
        }

        if(onInterceptEvent(event)){
            onEndEvevt(event);
        }else{
            mLeader.onRequestError(event,mThrowable);
        }
    }

    @Override
    public void onEndEvevt(NetEvent mNetEvent) {
        NetLeader<ContentData> mLeader = mLeader();
        if(mLeader==null){
            return;
        }
    }

    @Override
    public boolean onInterceptEvent(NetEvent mNetEvent) {
        return false;
    }
}
