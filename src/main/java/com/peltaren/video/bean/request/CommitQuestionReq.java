package com.peltaren.video.bean.request;

/**
 * Feedback message: its text and the thread (group) it belongs to, 0 for a new one.
 */
public class CommitQuestionReq {
    public String content;
    public long group_id;

    public String getContent() {
        return content;
    }

    public long getGroup_id() {
        return group_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }
}
