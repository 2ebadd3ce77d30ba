/*
 * Sits between a NetModel and its own leader. On success it first runs the abstract success hook,
 * then forwards the data to the leader unless mIntercept is set. Errors pass on to the leader,
 * because interception applies only to events in the success state.
 */
package com.peltaren.baselib.mvp.netComponet;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.MvpPresenter;
import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;

public abstract  class NetPresenter<L extends NetLeader> extends MvpPresenter<L>  implements NetLeader {
    /**
     * Set this to true to keep successful results inside the presenter. Because onEndEvevt is
     * empty here, an intercepted success ends with no further call.
     */
    public  boolean mIntercept=false;

    public abstract void success(L mLeader, ResData data, NetEvent mNetEvent);

    public NetPresenter(WorkerManager mWorkerManager, L mLeader) {
        super(mWorkerManager,mLeader);
    }

    @Override
    public boolean onInterceptEvent(NetEvent mNetEvent) {
        if(mNetEvent.getState()!=NetEvent.STATE_RESPONSE_SUSSEED){ //不成功
            return false;
        }

        return mIntercept;
    }

    @Override
    public void onEndEvevt(NetEvent mNetEvent) {

    }

    @Override
    public void onRequestError(NetEvent event,Throwable mThrowable) {

        NetLeader mLeader = mLeader();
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
    public void onSuccess(ResData data, NetEvent event) {
        L mLeader = mLeader();
        if(mLeader==null){
            return;
        }

        // success runs before the intercept check, so it sees every successful response whether or
        // not the leader does.
        success(mLeader,data,event);

        if(onInterceptEvent(event)){ //拦截
            onEndEvevt(event);
        }else{
            mLeader.onSuccess(data,event);
        }
    }
}
