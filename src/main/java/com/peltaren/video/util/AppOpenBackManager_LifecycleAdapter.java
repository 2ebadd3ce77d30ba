/*
 * Forwards process lifecycle events to an AppOpenBackManager: ON_START calls onStart and ON_STOP
 * calls onPause. Each call happens only when no MethodCallsLogger is given or the logger approves
 * it. Calls flagged onAny and every other event are ignored.
 */
package com.peltaren.video.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * 返回前台
 */
public class AppOpenBackManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenBackManager mReceiver;

    public AppOpenBackManager_LifecycleAdapter(AppOpenBackManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // approveCall lets the lifecycle library skip a method already invoked for this event.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
    }
}
