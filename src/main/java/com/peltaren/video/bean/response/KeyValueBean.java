package com.peltaren.video.bean.response;

import java.io.Serializable;

/**
 * A key/value pair, e.g. a request header sent with a video stream.
 */
public class KeyValueBean implements Serializable {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
