/*
 * Generic response bean that adds a typed results payload to the fields inherited from ResMsg.
 */
package com.peltaren.video.bean.response.ResBean;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

public class ResBean<T>  extends ResMsg {

    public T results;

    public T getResults() {
        return results;
    }

    public void setResults(T results) {
        this.results = results;
    }

}
