/*
 * Wraps one int, module_id, as a request object, defaulting to 0.
 */
package com.peltaren.video.bean.request;

public class MovieTabReq {
   public int module_id;

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }
}
