/*
 * Combines the Leader role with network callbacks for responses of type D.
 */
package com.peltaren.baselib.mvp.netComponet;

import com.peltaren.baselib.mvp.baseComponent.basicRelation.Leader;

public interface NetLeader<D extends ResMsg>  extends Leader,NetCallBack<D> {

}
