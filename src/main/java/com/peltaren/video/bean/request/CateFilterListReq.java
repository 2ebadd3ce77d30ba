/*
 * Groups three ints, cate_id, module_id and module_type, into one request object; each is public,
 * mirrored by a getter and setter, and reads 0 until set.
 */
package com.peltaren.video.bean.request;

public class CateFilterListReq {
    public int cate_id;
    public int module_id;
    public int module_type;

    public int getCate_id() {
        return cate_id;
    }

    public int getModule_id() {
        return module_id;
    }

    public int getModule_type() {
        return module_type;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }
}
