/*
 * Rebuilds the detail screen's download state from stored download rows. Each row's adapter item
 * is reset to status 0, the items still at status 1 are counted, and that total becomes the
 * activity's download count and the badge text. A null or empty list changes nothing, not even the
 * badge.
 */
package app.video.listener;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class DownloadListObserver extends DisposableSubscriber<List<VideoDownloadBean>> {

    public final VideoDetailsActivity activity;

    public DownloadListObserver(VideoDetailsActivity activity) {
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
        if (null != videoDownloadBeans && videoDownloadBeans.size() > 0) {
            for (VideoDownloadBean download : videoDownloadBeans) {
                // getIndex is used as a position in the adapter's data, so a stored index past the
                // list's end throws IndexOutOfBoundsException.
                VideoDetailsActivity.getDownloadAdapter(activity).getData().get(download.getIndex()).setDownload_status(0);
            }

            // Counts items still at status 1 after the reset: 5 items with two left at 1 and three
            // reset to 0 give a total of 2.
            int total = 0;
            for (VideoBean downloadBean : VideoDetailsActivity.getDownloadAdapter(activity).getData()) {
                if (downloadBean.getDownload_status() == 1) { // 下载中
                    total++;
                }
            }

            // The badge is hidden first and shown only for a positive total, with its text capped
            // at 99; a total of 120 shows "99".
            activity.tvDownloadcount.setVisibility(View.GONE);
            VideoDetailsActivity.setDownloadCount(activity, total);
            if (total > 0) {
                activity.tvDownloadcount.setVisibility(View.VISIBLE);
                activity.tvDownloadcount.setText(String.valueOf(Math.min(total, 99)));
            } else {
                if (total >= 99) {
                    activity.tvDownloadcount.setVisibility(View.VISIBLE);
                    activity.tvDownloadcount.setText("99");
                }
            }

            // Redraws the list after the status changes above.
            VideoDetailsActivity.getDownloadAdapter(activity).notifyDataSetChanged();
        }
    }
}
