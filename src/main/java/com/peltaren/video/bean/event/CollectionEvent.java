package com.peltaren.video.bean.event;

/**
 * Posted after a collection add/remove; tag is the position the presenter was given.
 */
public class CollectionEvent {
    public int tag;

    public CollectionEvent(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
