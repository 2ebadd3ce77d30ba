package com.peltaren.baselib.mvp.baseComponent.mvpComponent;

import com.peltaren.baselib.mvp.baseComponent.basicRelation.Leader;

/**
 * Holds the screen (leader) a presenter reports to. Once the WorkerManager is destroyed the
 * leader is dropped, so mLeader() returns null from then on.
 */
public abstract class MvpPresenter<L extends Leader> {
    public final WorkerManager mWorkerManager;
    public L leader;

    public MvpPresenter(WorkerManager workerManager, L leader) {
        this.mWorkerManager = workerManager;
        this.leader = leader;
        workerManager.addDestroyAction(() -> this.leader = null);
    }

    public L mLeader() {
        return leader;
    }

    public WorkerManager getWorkerManager() {
        return mWorkerManager;
    }
}
