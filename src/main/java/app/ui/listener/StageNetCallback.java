package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.PlaceholderView;
import app.ui.base.RefreshCallback;

import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.adapter.StageHeadAdapter;
import com.peltaren.video.adapter.StageItemAdapter;
import com.peltaren.video.bean.response.AdvertisementBean;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.fragment.StageFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Refresh callback for the stage screen. It rebuilds the adapter list from StageFragment.b and
 * passes it to setAdapters on StageFragment.c after each data change.
 */
public class StageNetCallback extends RefreshCallback {
    public final StageFragment fragment;

    public StageNetCallback(StageFragment fragment, NetLeader netLeader, SmartRefreshLayout refreshLayout, RecyclerView.Adapter adapter, List<VideoBean> dataList, PlaceholderView tvPlaceholder) {
        super(netLeader, refreshLayout, adapter, dataList, tvPlaceholder);
        this.fragment = fragment;
    }

    @Override
    public void showAdvertisements(List<AdvertisementBean> list) {
        fragment.viewHead.setVisibility(View.GONE);
        List<AdvertisementBean> advertisements = new ArrayList<>(list);
        StageFragment.a(fragment).setAdvertisements(advertisements);
        // The value from StageFragment.a is inserted at index 0 only if it is not already in the
        // list, so repeated loads do not duplicate it.
        if (StageFragment.b(fragment).indexOf(StageFragment.a(fragment)) < 0) {
            StageFragment.b(fragment).add(0, StageFragment.a(fragment));
            StageFragment.c(fragment).setAdapters(StageFragment.b(fragment));
        }
    }


    @Override
    public void showRecommendVideos(List<VideoBean> dataList) {
        //添加数据
        List<VideoBean> videos = new ArrayList<>();
        // The first group takes at most six videos, at indices 0 to 5.
        for (int i = 0; i < dataList.size() && i <= 5; i++) {
            videos.add(dataList.get(i));
        }
        // ij is the slot for the first group: 1 when a StageHeadAdapter is at index 0, otherwise
        // 0. The list from StageFragment.b must hold at least one entry for get(0).
        int ij = 0;
        if (StageFragment.b(fragment).get(0) instanceof StageHeadAdapter) {
            ij = 1;
        } else {
            ij = 0;
        }
        if (videos.size() > 0) {
            // A StageItemAdapter of type 0 is built. The value from StageFragment.d then takes
            // slot ij, replacing a StageItemAdapter already there or being inserted before any
            // other entry.
            StageFragment.a(fragment, new StageItemAdapter(videos, 0));
            if (StageFragment.b(fragment).size() > ij) {
                if (StageFragment.b(fragment).get(ij) instanceof StageItemAdapter) {
                    StageFragment.b(fragment).remove(ij);
                    StageFragment.b(fragment).add(ij, StageFragment.d(fragment));
                } else {
                    StageFragment.b(fragment).add(ij, StageFragment.d(fragment));
                }
            } else {
                StageFragment.b(fragment).add(ij, StageFragment.d(fragment));
            }
        }
        videos = new ArrayList<>();
        // The second group takes indices 6 to 11. For example, 9 videos split into 6 and 3, and 14
        // videos split into 6 and 6, with the last two left out.
        for (int i = 6; i < dataList.size() && i <= 11; i++) {
            videos.add(dataList.get(i));
        }
        if (videos.size() > 0) {
            StageFragment.a(fragment, new StageItemAdapter(videos, 1));
            // This uses slot ij + 1 with the same replace-or-insert rule.
            if (StageFragment.b(fragment).size() > ij + 1) {
                if (StageFragment.b(fragment).get(ij + 1) instanceof StageItemAdapter) {
                    StageFragment.b(fragment).remove(ij + 1);
                    StageFragment.b(fragment).add(ij + 1, StageFragment.d(fragment));
                } else {
                    StageFragment.b(fragment).add(ij + 1, StageFragment.d(fragment));
                }
            } else {
                StageFragment.b(fragment).add(ij + 1, StageFragment.d(fragment));
            }
        }

        // The list is passed on even when both groups were empty.
        StageFragment.c(fragment).setAdapters(StageFragment.b(fragment));
    }

    @Override
    public void onSuccess(ResData data, NetEvent event) {
        super.onSuccess(data, event);
        // After a successful load, the error layout and the lottie view are hidden.
        fragment.ly_net_error.setVisibility(View.GONE);
        fragment.lottie.setVisibility(View.GONE);
    }

    @Override
    public void onRequestError(NetEvent event, Throwable error) {
        super.onRequestError(event, error);
        if (error != null && !TextUtils.isEmpty(error.getMessage()) && !(error instanceof UnknownHostException)) {
            boolean isApiError = error instanceof ApiException;
        }
        // The error layout is shown on every failure.
        fragment.ly_net_error.setVisibility(View.VISIBLE);
        fragment.lottie.setVisibility(View.GONE);
    }


    @Override
    public void appendItems(List<VideoBean> dataList, boolean result, boolean loadMore) {
        super.appendItems(dataList, result, loadMore);
        // Adapters are passed again only when result or loadMore is true.
        if (result || loadMore) {
            StageFragment.c(fragment).setAdapters(StageFragment.b(fragment));
        }
    }

    @Override
    public void onRefreshFinished() {
        super.onRefreshFinished();
        // Adapters are passed again after every finished refresh, following the base handling.
        StageFragment.c(fragment).setAdapters(StageFragment.b(fragment));
    }

}
