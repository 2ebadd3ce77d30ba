/*
 * Callbacks for a request's outcome, each given the NetEvent that started it.
 */
package com.peltaren.baselib.mvp.netComponet;

public interface NetCallBack<D extends ResMsg> {

    void onSuccess(ResData<D> data, NetEvent mNetEvent);

    void onRequestError(NetEvent mNetEvent, Throwable mThrowable);

    void onEndEvevt(NetEvent mNetEvent);

    boolean onInterceptEvent(NetEvent mNetEvent);


}
