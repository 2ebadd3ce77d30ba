/*
 * Describes one request: the call, a state that NetModel sets from the response, and free flag
 * fields that travel unchanged to the callbacks. Setters return this so they can be chained.
 * execute hands the event to the model given at construction.
 */
package com.peltaren.baselib.mvp.netComponet;

public class NetEvent<Call> {
    public final NetEventModel<Call> mNetEventModel;
    public boolean isAutoCancel = true;
    public Call mCall;
    /**
     * Defaults to 0, the same value as STATE_RESPONSE_ERROR, so an event not yet marked reads as
     * an error.
     */
    public int state;
    public boolean flagBoolean;
    public int flagInt;
    public String flagString = "";
    public Object flagObj = "";
    public static final int STATE_RESPONSE_SUSSEED = -1;
    public final static int STATE_RESPONSE_ERROR = 0;

    public NetEvent(NetEventModel<Call> mNetEventModel) {
        this.mNetEventModel = mNetEventModel;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }


    public NetEvent<Call> call(Call mCall) {
        this.mCall = mCall;
        return this;
    }

    public NetEvent<Call> isAutoCancel(boolean isAutoCancel) {
        this.isAutoCancel = isAutoCancel;
        return this;
    }

    public NetEvent<Call> flagBoolean(boolean flagBoolean) {
        this.flagBoolean = flagBoolean;
        return this;
    }

    public NetEvent<Call> flagString(String flagString) {
        this.flagString = flagString;
        return this;
    }

    public NetEvent<Call> flagObj(Object flagObj) {
        this.flagObj = flagObj;
        return this;
    }

    public NetEvent<Call> flagInt(int flagInt) {
        this.flagInt = flagInt;
        return this;
    }

    /**
     * The event passes itself, so the call and flags set earlier reach the model.
     */
    public void execute() {
        mNetEventModel.execute(this);
    }
}
