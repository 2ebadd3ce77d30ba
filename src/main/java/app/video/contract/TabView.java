/*
 * Tab contract adding the tab beans or a text message to NetLeader.
 */
package app.video.contract;

import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.video.bean.response.TabBean;

import java.util.List;

public interface TabView extends NetLeader {
    void showTabs(List<TabBean> tabBeans);
    void showTabMessage(String message);
}
