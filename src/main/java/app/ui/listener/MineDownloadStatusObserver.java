/*
 * Receives a download-row list for MineFragment's badge. A non-empty list is shown as a count, an
 * empty one hands off to a second query that MineDownloadCountObserver answers, and an error hides
 * the badge.
 */
package app.ui.listener;

import android.view.View;

import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.peltaren.video.fragment.MineFragment;

import java.util.List;

/**
 * 下载状态变更；无结果时改查 status 为 1 的下载记录
 */
public class MineDownloadStatusObserver extends io.reactivex.subscribers.DisposableSubscriber<List<VideoDownloadBean>> {

    public final MineFragment fragment;

    public MineDownloadStatusObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeans) {
        // An empty result leaves the badge unchanged and starts a query for status 1, delivered to
        // fragment.downloadCountObserver.
        if (null == videoDownloadBeans || videoDownloadBeans.size() == 0) {
            MineFragment.getVideoDownloadRepository(fragment).queryByEqAsync("status", Integer.valueOf(1), fragment.downloadCountObserver);
        } else {
            fragment.tvDownloadCount.setVisibility(View.VISIBLE);
            fragment.tvDownloadCount.setText(String.valueOf(videoDownloadBeans.size()));
            // Uses a background drawable different from the one MineDownloadCountObserver sets, so
            // the two results look different. Example: two rows show "2".
            fragment.tvDownloadCount.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.shape_black_red_r10));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Hides the badge even if an earlier result had shown it.
        fragment.tvDownloadCount.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
