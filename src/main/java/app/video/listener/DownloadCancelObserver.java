/*
 * Runs after download records are cancelled, resetting their episodes in
 * VideoDetailsDownloadActivity's video adapter and redrawing the in-progress badge. Each record's
 * index points at an adapter item, and that item's download status goes back to 0. The badge then
 * counts the items still at status 1 across the whole list, and the adapter is refreshed.
 */
package app.video.listener;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class DownloadCancelObserver extends DisposableSubscriber<List<VideoDownloadBean>> {
    public final VideoDetailsDownloadActivity activity;

    public DownloadCancelObserver(VideoDetailsDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(List<VideoDownloadBean> dbs) {
        // A null or empty list changes nothing, and the adapter is not refreshed in that case.
        if (dbs != null && dbs.size() > 0) {
            for (VideoDownloadBean bean : dbs) {
                // The record's index must be a valid position in the adapter data.
                VideoBean videoBean = VideoDetailsDownloadActivity.getVideoAdapter(activity).getData().get(bean.getIndex());
                videoBean.setDownload_status(0);
            }
            // The count is taken again from the list rather than decremented, so the badge
            // reflects every item still at status 1.
            int count = 0;
            for (VideoBean bean : VideoDetailsDownloadActivity.getVideoAdapter(activity).getData()) {
                if (bean.getDownload_status() == 1) {
                    count++;
                }
            }
            // The badge is hidden first and shown only for a positive count: 0 stays hidden, 5
            // shows "5", and 150 shows "99".
            activity.tvDownloadcount.setVisibility(View.GONE);
            if (count >= 99) {
                activity.tvDownloadcount.setVisibility(View.VISIBLE);
                activity.tvDownloadcount.setText("99");
            } else if (count > 0) {
                activity.tvDownloadcount.setVisibility(View.VISIBLE);
                activity.tvDownloadcount.setText(String.valueOf(count));
            }
            VideoDetailsDownloadActivity.getVideoAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
