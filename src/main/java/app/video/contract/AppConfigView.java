/*
 * App configuration screen contract: NetLeader callbacks plus the config result or an integer
 * error code.
 */
package app.video.contract;

import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.video.bean.response.AppConfigBean;

public interface AppConfigView extends NetLeader {
    void showAppConfig(AppConfigBean appConfigBean);
    void showErrorCode(int errorCode);
}
