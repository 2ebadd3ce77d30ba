package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

/**
 * Result of deleting several collection records; callers read only the envelope.
 */
public class DeleteMultiCollectionBean extends ResMsg {
}
