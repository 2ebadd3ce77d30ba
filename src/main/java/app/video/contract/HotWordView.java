/*
 * Hot word contract: NetLeader callbacks plus the hot word list or a text message.
 */
package app.video.contract;

import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.video.bean.response.HotWordBean;

import java.util.List;

public interface HotWordView extends NetLeader {
    void showHotWords(List<HotWordBean> hotWordBeans);
    void showHotWordMessage(String message);
}
