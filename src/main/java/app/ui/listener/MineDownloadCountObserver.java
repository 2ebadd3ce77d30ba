/*
 * Shows the number of download rows it receives as a badge on MineFragment, and hides the badge
 * when the list is null or empty or the query fails. MineDownloadStatusObserver subscribes it to
 * the status-1 query when its own result is empty.
 */
package app.ui.listener;

import android.view.View;

import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.peltaren.video.fragment.MineFragment;

import java.util.List;

/**
 * 下载数量变更监听器
 */
public class MineDownloadCountObserver extends io.reactivex.subscribers.DisposableSubscriber<List<VideoDownloadBean>> {

    public final MineFragment fragment;

    public MineDownloadCountObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeans) {
        if (null == videoDownloadBeans || videoDownloadBeans.size() == 0) {
            fragment.tvDownloadCount.setVisibility(View.GONE);
        } else {
            fragment.tvDownloadCount.setVisibility(View.VISIBLE);
            // Example: four beans show "4"; this background drawable differs from the one
            // MineDownloadStatusObserver sets.
            fragment.tvDownloadCount.setText(String.valueOf(videoDownloadBeans.size()));
            fragment.tvDownloadCount.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.shape_black_b5b5_r10));
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.tvDownloadCount.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
