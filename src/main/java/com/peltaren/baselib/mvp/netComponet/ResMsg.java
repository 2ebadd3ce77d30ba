package com.peltaren.baselib.mvp.netComponet;

import java.io.Serializable;

/**
 * Base of every payload carried in ResData's "d": the server's message and its time.
 */
public class ResMsg implements Serializable {
    public String message;
    public long time;

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }
}
