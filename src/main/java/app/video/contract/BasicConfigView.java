/*
 * Basic configuration contract adding the loaded bean and an integer error code to NetLeader
 * callbacks.
 */
package app.video.contract;

import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.video.bean.response.BasicConfigBean;

public interface BasicConfigView extends NetLeader {
    void showBasicConfig(BasicConfigBean basicConfigBean);
    void showBasicConfigErrorCode(int errorCode);
}
