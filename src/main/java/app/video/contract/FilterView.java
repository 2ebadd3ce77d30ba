/*
 * Filter screen contract: NetLeader callbacks plus the filter list with an int pos, or a text
 * message.
 */
package app.video.contract;

import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.video.bean.response.FilterItemBean;

import java.util.List;

public interface FilterView extends NetLeader {
    void showFilters(List<FilterItemBean> filterItemBeans,int pos);
    void showFilterMessage(String message);
}
