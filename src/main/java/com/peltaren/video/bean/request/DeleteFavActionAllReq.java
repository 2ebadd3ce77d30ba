/*
 * Wraps one String, ids, as a request object; unset it stays null.
 */
package com.peltaren.video.bean.request;

public class DeleteFavActionAllReq {
    public String ids;//收藏记录id列表

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
