package com.peltaren.video.bean.event;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * Casting started: the device and the url that plays on it.
 */
public class SearchTvEvent {
    public LelinkServiceInfo info;
    public String url;

    public SearchTvEvent(LelinkServiceInfo info, String url) {
        this.info = info;
        this.url = url;
    }

    public LelinkServiceInfo getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }
}
