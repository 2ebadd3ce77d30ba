package com.peltaren.video.bean.event;

/**
 * Feedback reply badge: read == true hides the unread mark.
 */
public class QuestionMsgEvent {
    public boolean read;

    public QuestionMsgEvent(boolean read) {
        this.read = read;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
