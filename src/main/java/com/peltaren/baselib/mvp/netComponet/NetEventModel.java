/*
 * Runs a NetEvent; NetEvent.execute forwards itself here.
 */
package com.peltaren.baselib.mvp.netComponet;

public interface NetEventModel<Call> {
    void execute(NetEvent<Call> event);
}
