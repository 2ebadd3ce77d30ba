/*
 * Play detail contract: the detail bean on success, a no-argument callback on failure.
 */
package app.video.contract;

import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.video.bean.response.PlayVideoDetailBean;

public interface PlayDetailView extends NetLeader {
    void showPlayDetail(PlayVideoDetailBean playVideoDetailBean);
    void showPlayError();
}
