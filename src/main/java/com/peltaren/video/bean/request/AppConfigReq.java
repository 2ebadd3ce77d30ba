/*
 * Carries a single int, jv_version, as a request object; left unset it stays 0.
 */
package com.peltaren.video.bean.request;

public class AppConfigReq {
    public int jv_version;

    public int getJv_version() {
        return jv_version;
    }

    public void setJv_version(int jv_version) {
        this.jv_version = jv_version;
    }
}
