/*
 * NetLeader contract for an integer status and an empty state.
 */
package app.video.contract;

import com.peltaren.baselib.mvp.netComponet.NetLeader;

public interface StatusView extends NetLeader {
    void setStatus(int status);
    void showEmpty();
}
