package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

/**
 * Result of a collect/uncollect request; callers read only the envelope.
 */
public class AddCollectionBean extends ResMsg {
}
