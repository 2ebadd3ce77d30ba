/*
 * Models an upgrade check response: where to get the new build, its version text and whether the
 * upgrade is forced.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.io.Serializable;

public class VersionDataBean extends ResMsg implements Serializable {
    /**
     * upgrade_url : https://google.com
     * version : v1.0.2
     * force : true
     */

    public String upgrade_url;
    /**
     * Kept as raw text; nothing here parses or compares it.
     */
    public String version;
    public boolean force;

    public String getUpgrade_url() {
        return upgrade_url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setUpgrade_url(String upgrade_url) {
        this.upgrade_url = upgrade_url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
