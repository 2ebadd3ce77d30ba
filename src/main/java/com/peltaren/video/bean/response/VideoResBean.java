/*
 * One resource entry, holding an id, a name, a video_base string and a subset_list of VideoBean.
 * It appears in VideoBean.video_res, which links the two classes recursively.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.util.List;

public class VideoResBean extends ResMsg {

    public int id;
    public String video_base;
    public String name;
    /**
     * Not initialised, so getSubset_list returns null until setSubset_list assigns a list, which
     * is then kept by reference.
     */
    public List<VideoBean> subset_list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<VideoBean> getSubset_list() {
        return subset_list;
    }

    public String getVideo_base() {
        return video_base;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubset_list(List<VideoBean> subset_list) {
        this.subset_list = subset_list;
    }

    public void setVideo_base(String video_base) {
        this.video_base = video_base;
    }
}
