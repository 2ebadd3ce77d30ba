/*
 * Models a topic page response: topic name, introduction text, an int cover_type and the list of
 * videos in the topic.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.util.List;

public class TopicBean extends ResMsg {

    public String introduction;
    public String topic_name;
    public int cover_type;
    /**
     * Unlike FilterBean.results, this holds VideoBean entries directly.
     */
    public List<VideoBean> results;

    public int getCover_type() {
        return cover_type;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Returns the live list; it stays null unless set.
     */
    public List<VideoBean> getResults() {
        return results;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setCover_type(int cover_type) {
        this.cover_type = cover_type;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setResults(List<VideoBean> results) {
        this.results = results;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

}
