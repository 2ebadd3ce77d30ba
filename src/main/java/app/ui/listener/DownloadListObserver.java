/*
 * Replaces the downloading fragment's list with each emitted list of download beans and ends
 * pull-to-refresh. An empty or null list shows the empty state, and an error shows the error
 * state.
 */
package app.ui.listener;

import android.view.View;

import com.peltaren.video.bean.response.VideoDownloadBean;
import com.peltaren.video.fragment.DownloadingFragment;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class DownloadListObserver extends DisposableSubscriber<List<VideoDownloadBean>> {

    public final DownloadingFragment fragment;


    public DownloadListObserver(DownloadingFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeans) {
        // Refresh is closed as a success before the list is checked, so an empty result still
        // counts as a successful refresh.
        fragment.mSmartRefreshLayout.finishRefresh(true);
        if (videoDownloadBeans == null || videoDownloadBeans.size() == 0) {
            DownloadingFragment.showEmptyFor(fragment);
        } else {
            fragment.mTvPlaceholder.setVisibility(View.GONE);
        }
        // The list is cleared and refilled in place and then handed to the adapter, so the screen
        // shows only the latest emission.
        fragment.items.clear();
        fragment.items.addAll(videoDownloadBeans);
        fragment.adapter.setNewData(fragment.items);

    }

    @Override
    public void onError(Throwable e) {
        // The error view is shown before refresh is closed as failed, and the current list is left
        // untouched.
        DownloadingFragment.showErrorFor(fragment);
        fragment.mSmartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onComplete() {

    }
}
