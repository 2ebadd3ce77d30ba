/*
 * Passes the fragment's start, resume, pause and destroy callbacks to its WorkerManager, each
 * after the framework's own call, so presenters built on it drop their leader once the fragment is
 * destroyed.
 */
package com.peltaren.baselib.mvp.baseComponent.mvpComponent;

import androidx.fragment.app.Fragment;

/**
 * A fragment with its own WorkerManager, driven by the fragment's lifecycle.
 */
public class MvpFragment extends Fragment {
    /**
     * Created with the fragment, so presenters can register on it before onStart.
     */
    public final WorkerManager mWorkerManager = new WorkerManager();

    public WorkerManager getWorkerManager() {
        return mWorkerManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        mWorkerManager.onStarted();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWorkerManager.onResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWorkerManager.onPaused();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWorkerManager.onDestroyed();
    }
}
