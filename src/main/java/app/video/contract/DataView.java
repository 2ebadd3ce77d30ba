/*
 * NetLeader contract with untyped success and error payloads.
 */
package app.video.contract;

import com.peltaren.baselib.mvp.netComponet.NetLeader;

public interface DataView extends NetLeader {
    void showData(Object data);
    void showError(Object data);
}
