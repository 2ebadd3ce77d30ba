package app.video.listener;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * 下载数量观察者（另一种实现）
 * 更新下载任务数量显示
 */
public class DownloadCountObserver2 extends DisposableSubscriber<List<VideoDownloadBean>> {

    public final VideoDetailsActivity activity;

    public DownloadCountObserver2(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(List<VideoDownloadBean> infos) {
        // Stores the list size, but the badge follows getDownloadCount, not that size. A positive
        // value is shown as its number, at most 99, and zero or below hides the badge.
        activity.setDownloadCount(infos.size());
        activity.tvDownloadcount.setVisibility(View.GONE);
        if (activity.getDownloadCount() > 0) {
            activity.tvDownloadcount.setVisibility(View.VISIBLE);
            activity.tvDownloadcount.setText(String.valueOf(Math.min(activity.getDownloadCount(), 99)));
        } else if (activity.getDownloadCount() >= 99) {
            activity.tvDownloadcount.setVisibility(View.VISIBLE);
            activity.tvDownloadcount.setText("99");
        }
    }

    /**
     * Errors are ignored, so the badge keeps its last state.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
