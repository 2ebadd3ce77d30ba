/*
 * A list request observer for StageMovieFragment that adds network-error display on top of
 * BaseListObserver's handling. On failure it shows the fragment's error layout unless one of the
 * fragment's adapters is a HomeStageAdapter. On success it hides the layout. The base class runs
 * first in both cases, and this class only toggles lyNetError.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.baselib.mvp.netComponet.ApiException;
import com.peltaren.baselib.mvp.netComponet.NetEvent;
import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.adapter.HomeStageAdapter;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.fragment.StageMovieFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.base.BaseListObserver;
import app.ui.base.PlaceholderView;

import java.net.UnknownHostException;
import java.util.List;

public class StageMovieRequestCallback extends BaseListObserver<VideoBean> {

    public final StageMovieFragment fragment;

    public StageMovieRequestCallback(StageMovieFragment fragment, NetLeader netLeader, SmartRefreshLayout smartRefreshLayout, RecyclerView.Adapter adapter, List list, PlaceholderView placeholderView) {
        super(netLeader, smartRefreshLayout, adapter, list, placeholderView);
        this.fragment = fragment;
    }

    @Override
    public void onRequestError(NetEvent netEvent, Throwable e) {
        // The base error handling runs first; after it, this method only changes the visibility of
        // lyNetError.
        super.onRequestError(netEvent, e);
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {

            if (e instanceof UnknownHostException) {

            } else if (e instanceof ApiException) {

            }
        }
        // Show the error view unless a HomeStageAdapter is already present
        if (StageMovieFragment.getAdapters(fragment) == null || StageMovieFragment.getAdapters(fragment).size() == 0) {
            fragment.lyNetError.setVisibility(View.VISIBLE);
        } else {
            // For example, adapters [A, HomeStageAdapter] set haveBanner to true and the error
            // layout is left unchanged, while adapters [A] leave it false and the layout is shown.
            boolean haveBanner = false;
            for (int i = 0; i < StageMovieFragment.getAdapters(fragment).size(); i++) {
                if (StageMovieFragment.getAdapters(fragment).get(i) instanceof HomeStageAdapter) {
                    haveBanner = true;
                    break;
                }
            }
            // When a HomeStageAdapter is present the layout is not set to GONE, so an error view
            // that is already visible stays visible.
            if (!haveBanner) {
                fragment.lyNetError.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSuccess(ResData data, NetEvent netEvent) {
        super.onSuccess(data, netEvent);
        // Runs after the base success handling and hides any error view that an earlier failure
        // left visible.
        fragment.lyNetError.setVisibility(View.GONE);
    }
}
