package com.peltaren.baselib.mvp.baseComponent.mvpComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the lifecycle of the screen that owns it. Presenters and models made with it register
 * what they must undo when the screen is destroyed: presenters let go of the screen and models
 * cancel their auto-cancel requests.
 */
public class WorkerManager {
    public static final int STATE_CREATED = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_RESUMED = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_DESTROYED = 4;

    public int state = STATE_CREATED;
    public final List<Runnable> destroyActions = new ArrayList<>();

    public synchronized void addDestroyAction(Runnable action) {
        destroyActions.add(action);
    }

    public boolean isDestroyed() {
        return state == STATE_DESTROYED;
    }

    public void onStarted() {
        state = STATE_STARTED;
    }

    public void onResumed() {
        state = STATE_RESUMED;
    }

    public void onPaused() {
        state = STATE_PAUSED;
    }

    public void onDestroyed() {
        List<Runnable> actions;
        synchronized (this) {
            state = STATE_DESTROYED;
            actions = new ArrayList<>(destroyActions);
            destroyActions.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
