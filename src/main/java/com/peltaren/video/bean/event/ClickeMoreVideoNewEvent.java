package com.peltaren.video.bean.event;

import com.peltaren.video.bean.response.NewVideoHomeBean;
import com.peltaren.video.bean.response.TabBean;

/**
 * "More" tapped on a home section (getHomeList2 layout); tabBean may be null.
 */
public class ClickeMoreVideoNewEvent {
    public NewVideoHomeBean videoData;
    public TabBean tabBean;

    public ClickeMoreVideoNewEvent(NewVideoHomeBean videoData, TabBean tabBean) {
        this.videoData = videoData;
        this.tabBean = tabBean;
    }

    public NewVideoHomeBean getVideoData() {
        return videoData;
    }

    public TabBean getTabBean() {
        return tabBean;
    }
}
