package com.peltaren.video.bean.event;

import com.peltaren.video.bean.response.TabBean;
import com.peltaren.video.bean.response.VideoData;

/**
 * "More" tapped on a home section: the section's module data and the tab it belongs to.
 */
public class ClickeMoreVideoEvent {
    public VideoData videoData;
    public TabBean tabBean;

    public ClickeMoreVideoEvent(VideoData videoData, TabBean tabBean) {
        this.videoData = videoData;
        this.tabBean = tabBean;
    }

    public VideoData getVideoData() {
        return videoData;
    }

    public TabBean getTabBean() {
        return tabBean;
    }
}
