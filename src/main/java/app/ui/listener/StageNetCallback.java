/*
 * Builds the stage screen's composite list from request callbacks. StageFragment keeps a list of
 * sub-adapters, and this class hands that list to a delegate adapter after changing it. When
 * advertisements arrive, a head adapter is inserted at index 0. Recommended videos fill up to two
 * StageItemAdapter groups of six, placed in the slots right after the head. Appends and refreshes
 * also pass the list to the delegate adapter again. Success hides the error layout and lottie
 * view; failure shows the error layout.
 */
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

public class StageNetCallback extends RefreshCallback {
    public final StageFragment fragment;

    /**
     * The refresh layout, adapter, data list and placeholder go to RefreshCallback. The fragment
     * is kept here for its adapters list, head adapter and views.
     */
    public StageNetCallback(StageFragment fragment, NetLeader netLeader, SmartRefreshLayout refreshLayout, RecyclerView.Adapter adapter, List<VideoBean> dataList, PlaceholderView tvPlaceholder) {
        super(netLeader, refreshLayout, adapter, dataList, tvPlaceholder);
        this.fragment = fragment;
    }

    @Override
    public void showAdvertisements(List<AdvertisementBean> list) {
        // The fixed head view is hidden, and the ads are shown through the head adapter instead.
        fragment.viewHead.setVisibility(View.GONE);
        StageFragment.getHeadAdapter(fragment).setAdvertisements(list);
        // The head adapter is inserted only if it is absent, so repeated ad callbacks never add it
        // twice. The delegate adapter is updated only when that insert happens.
        if (StageFragment.getAdapters(fragment).indexOf(StageFragment.getHeadAdapter(fragment)) < 0) {
            StageFragment.getAdapters(fragment).add(0, StageFragment.getHeadAdapter(fragment));
            StageFragment.getDelegateAdapter(fragment).setAdapters(StageFragment.getAdapters(fragment));
        }
    }


    @Override
    public void showRecommendVideos(List<VideoBean> dataList) {
        //添加数据
        List<VideoBean> videos = new ArrayList<>();
        // The first group takes indices 0 to 5, at most six videos. For example, a four-item list
        // puts all four here and leaves the second group empty.
        for (int i = 0; i < dataList.size() && i <= 5; i++) {
            videos.add(dataList.get(i));
        }
        // firstSlot is the first group's slot: 1 when a StageHeadAdapter is at index 0, otherwise
        // 0. The list from StageFragment.getAdapters must hold at least one entry for get(0).
        int firstSlot = 0;
        if (StageFragment.getAdapters(fragment).get(0) instanceof StageHeadAdapter) {
            firstSlot = 1;
        } else {
            firstSlot = 0;
        }
        if (videos.size() > 0) {
            // A StageItemAdapter of type 0 is built. StageFragment.getItemAdapter's value then takes
            // slot firstSlot, replacing a StageItemAdapter already there or being inserted before any
            // other entry.
            StageFragment.setItemAdapter(fragment, new StageItemAdapter(videos, 0));
            // Example: with adapters [head, other], firstSlot is 1 and index 1 holds no
            // StageItemAdapter, so the new adapter is inserted to give [head, item, other]. With
            // only [head], the size check fails and it is appended at index 1.
            if (StageFragment.getAdapters(fragment).size() > firstSlot) {
                if (StageFragment.getAdapters(fragment).get(firstSlot) instanceof StageItemAdapter) {
                    StageFragment.getAdapters(fragment).remove(firstSlot);
                    StageFragment.getAdapters(fragment).add(firstSlot, StageFragment.getItemAdapter(fragment));
                } else {
                    StageFragment.getAdapters(fragment).add(firstSlot, StageFragment.getItemAdapter(fragment));
                }
            } else {
                StageFragment.getAdapters(fragment).add(firstSlot, StageFragment.getItemAdapter(fragment));
            }
        }
        videos = new ArrayList<>();
        // The second group takes indices 6 to 11, again at most six. For example, a 15-item list
        // gives six videos here and drops indices 12 to 14.
        for (int i = 6; i < dataList.size() && i <= 11; i++) {
            videos.add(dataList.get(i));
        }
        if (videos.size() > 0) {
            // This type-1 adapter replaces the first group's adapter as the value
            // StageFragment.getItemAdapter returns.
            StageFragment.setItemAdapter(fragment, new StageItemAdapter(videos, 1));
            // This uses slot firstSlot + 1 with the same replace-or-insert rule.
            if (StageFragment.getAdapters(fragment).size() > firstSlot + 1) {
                if (StageFragment.getAdapters(fragment).get(firstSlot + 1) instanceof StageItemAdapter) {
                    StageFragment.getAdapters(fragment).remove(firstSlot + 1);
                    StageFragment.getAdapters(fragment).add(firstSlot + 1, StageFragment.getItemAdapter(fragment));
                } else {
                    StageFragment.getAdapters(fragment).add(firstSlot + 1, StageFragment.getItemAdapter(fragment));
                }
            } else {
                StageFragment.getAdapters(fragment).add(firstSlot + 1, StageFragment.getItemAdapter(fragment));
            }
        }

        // The delegate adapter gets the list once, after both groups are placed. This runs even
        // when neither group had any videos.
        StageFragment.getDelegateAdapter(fragment).setAdapters(StageFragment.getAdapters(fragment));
    }

    @Override
    public void onSuccess(ResData data, NetEvent event) {
        // The base handling runs before the error layout and lottie view are hidden.
        super.onSuccess(data, event);
        fragment.ly_net_error.setVisibility(View.GONE);
        fragment.lottie.setVisibility(View.GONE);
    }

    @Override
    public void onRequestError(NetEvent event, Throwable error) {
        super.onRequestError(event, error);
        if (error != null && !TextUtils.isEmpty(error.getMessage()) && !(error instanceof UnknownHostException)) {
            boolean isApiError = error instanceof ApiException;
        }
        // The error layout is shown after every failure, whatever is already listed.
        fragment.ly_net_error.setVisibility(View.VISIBLE);
        fragment.lottie.setVisibility(View.GONE);
    }


    @Override
    public void appendItems(List<VideoBean> dataList, boolean result, boolean loadMore) {
        // The base appends first. The delegate adapter is updated only when result or loadMore is
        // true, so a call with both false leaves it untouched.
        super.appendItems(dataList, result, loadMore);
        if (result || loadMore) {
            StageFragment.getDelegateAdapter(fragment).setAdapters(StageFragment.getAdapters(fragment));
        }
    }

    @Override
    public void onRefreshFinished() {
        super.onRefreshFinished();
        // Once the base has finished the refresh, the delegate adapter always gets the adapters
        // list again.
        StageFragment.getDelegateAdapter(fragment).setAdapters(StageFragment.getAdapters(fragment));
    }

}
