/*
 * NetLeader contract with an untyped result and a text error.
 */
package app.video.contract;

import com.peltaren.baselib.mvp.netComponet.NetLeader;

public interface MessageView extends NetLeader {
    void showMessageData(Object messageData);
    void showMessageError(String message);
}
