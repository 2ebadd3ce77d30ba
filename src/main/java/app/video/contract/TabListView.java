/*
 * Tab list contract: NetLeader callbacks plus the tab beans or a text message.
 */
package app.video.contract;

import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.video.bean.response.TabBean;

import java.util.List;

public interface TabListView extends NetLeader {
    void showTabList(List<TabBean> tabBeans);
    void showTabListMessage(String message);
}
