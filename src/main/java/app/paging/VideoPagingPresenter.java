/*
 * Abstract base for video list screens. It passes the net leader, refresh layout, adapter, backing
 * list and placeholder view straight to BaseListObserver typed to VideoBean, and it declares
 * TopicView for subclasses to implement.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseListObserver;
import app.ui.base.PlaceholderView;
import app.video.contract.TopicView;

import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.video.bean.response.VideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class VideoPagingPresenter extends BaseListObserver<VideoBean> implements TopicView {

    public VideoPagingPresenter(NetLeader leaderNet, SmartRefreshLayout layout, RecyclerView.Adapter adapter, List list, PlaceholderView mPlaceholderView) {
        super(leaderNet, layout, adapter, list, mPlaceholderView);
    }
}
