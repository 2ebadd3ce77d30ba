/*
 * Fixes BaseListObserver to VideoBean items and adds VideoListView's showRecommendVideos and
 * showAdvertisements; it stays abstract, so each screen subclass must supply those two methods
 * while inheriting the paging behaviour.
 */
package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.video.contract.VideoListView;

import java.util.List;

public abstract class RefreshCallback extends BaseListObserver<VideoBean> implements VideoListView {
    public RefreshCallback(NetLeader netLeader, SmartRefreshLayout refreshLayout, RecyclerView.Adapter adapter, List<VideoBean> items, PlaceholderView placeholder) {
        super(netLeader, refreshLayout, adapter, items, placeholder);
    }
}
