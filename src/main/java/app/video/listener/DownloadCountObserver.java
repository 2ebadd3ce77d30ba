/*
 * Sets the download screen's downloading count from the size of a queried list of download rows,
 * then redraws the count badge from it.
 */
package app.video.listener;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class DownloadCountObserver extends DisposableSubscriber<List<VideoDownloadBean>> {

    public final VideoDetailsDownloadActivity activity;

    public DownloadCountObserver(VideoDetailsDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeans) {

        // 下载中的个数
        VideoDetailsDownloadActivity.setDownloadingCount(activity, videoDownloadBeans.size());
        // Hiding first means a count of 0 leaves the badge hidden with no separate branch.
        activity.tvDownloadcount.setVisibility(View.GONE);
        if (VideoDetailsDownloadActivity.getDownloadingCount(activity) > 0) {
            activity.tvDownloadcount.setVisibility(View.VISIBLE);
            // Math.min caps only the text: 7 shows "7", and 150 shows "99" while the stored count
            // stays 150.
            activity.tvDownloadcount.setText(String.valueOf(Math.min(VideoDetailsDownloadActivity.getDownloadingCount(activity), 99)));
        } else {
            if (VideoDetailsDownloadActivity.getDownloadingCount(activity) >= 99) {
                activity.tvDownloadcount.setVisibility(View.VISIBLE);
                activity.tvDownloadcount.setText("99");
            }
        }
    }
}
