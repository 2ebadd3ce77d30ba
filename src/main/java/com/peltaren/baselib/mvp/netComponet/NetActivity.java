/*
 * Drives a WorkerManager from the activity lifecycle, the way MvpFragment does for fragments, and
 * gives default NetLeader answers. An error or a success first asks onInterceptEvent and, if it
 * agrees, calls onEndEvevt.
 */
package com.peltaren.baselib.mvp.netComponet;

import androidx.appcompat.app.AppCompatActivity;

import com.peltaren.baselib.mvp.baseComponent.mvpComponent.WorkerManager;

/**
 * The activity side of NetFragment: holds the WorkerManager, drives it from the activity's
 * lifecycle and answers NetLeader. By default every finished request ends its event.
 */
public class NetActivity extends AppCompatActivity implements NetLeader {
    public final WorkerManager mWorkerManager = new WorkerManager();

    public WorkerManager getWorkerManager() {
        return mWorkerManager;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mWorkerManager.onStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWorkerManager.onResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWorkerManager.onPaused();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy actions run only after super.onDestroy, so presenters let go of this activity as
        // the last step of teardown.
        mWorkerManager.onDestroyed();
    }

    @Override
    public void onEndEvevt(NetEvent mNetEvent) {

    }

    @Override
    public boolean onInterceptEvent(NetEvent mNetEvent) {
        // Returning true here is what makes every error and success reach onEndEvevt; a subclass
        // returning false skips that call for the event.
        return true;
    }

    @Override
    public void onRequestError(NetEvent event, Throwable mThrowable) {
        if (onInterceptEvent(event)) {
            onEndEvevt(event);
        }
    }

    @Override
    public void onSuccess(ResData data, NetEvent event) {
        if (onInterceptEvent(event)) {
            onEndEvevt(event);
        }
    }
}
