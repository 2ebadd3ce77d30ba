/*
 * Acts as a network leader by showing a loading overlay on its activity's decor view and
 * cancelling it when a request ends. Its intercept hook always returns true, so both success and
 * error just end the event and hide the overlay.
 */
package com.peltaren.baselib.mvp.netComponet;

import android.content.Context;

import com.peltaren.baselib.R;
import com.peltaren.baselib.mvp.baseComponent.mvpComponent.MvpFragment;

import com.dyhdyh.widget.loading.bar.LoadingBar;

public class NetFragment  extends MvpFragment implements NetLeader{

    public Context context;

    public void dismissLoading() {
        // getActivity returns null for a fragment that is not added, so the overlay is cancelled
        // only while the fragment is attached.
        if (isAdded()) {
            LoadingBar.cancel(getActivity().getWindow().getDecorView());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void showLoading() {
        LoadingBar.make(getActivity().getWindow().getDecorView(), R.layout.view_loading_layout).show();
    }

    @Override
    public void onEndEvevt(NetEvent mNetEvent) {
        dismissLoading();
    }

    @Override
    public boolean onInterceptEvent(NetEvent mNetEvent) {
        return true;
    }

    @Override
    public void onRequestError(NetEvent event,Throwable mThrowable) {
        if(onInterceptEvent(event)){
            onEndEvevt(event);
        }
    }

    @Override
    public void onSuccess(ResData data, NetEvent event) {
        if(onInterceptEvent(event)){
            onEndEvevt(event);
        }
    }


}
