/*
 * Reacts to the database lookup of a download row the user chose to cancel. It stops the matching
 * Aria task, lowers the activity's downloading count and redraws the count badge, then deletes the
 * row through the activity's presenter and shows a toast. DownloadConfirmCallback creates it with
 * itself as holder and passes it to queryByEqAsync keyed on the download URL. Only the first row
 * of that result is acted on.
 */
package app.video.listener;

import android.view.View;

import com.arialyy.aria.core.Aria;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class DownloadCancelObserver2 extends DisposableSubscriber<List<VideoDownloadBean>> {

    /**
     * The confirm callback whose holder chain, through clickListener, leads to the
     * VideoDetailsDownloadActivity that owns the badge, the presenter and the Aria context.
     */
    public final DownloadConfirmCallback holder;

    public DownloadCancelObserver2(DownloadConfirmCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeans) {

        // A null or empty result does nothing, so no task is cancelled and the count is left as it
        // was.
        if (null != videoDownloadBeans && videoDownloadBeans.size() > 0) {
            // cancel(true) goes to Aria with the stored task id of the first row, even if several
            // rows share the URL.
            Aria.download(holder.holder.clickListener.activity)
                    .load(videoDownloadBeans.get(0).getTaskId())
                    .cancel(true);

            // Badge after the decrement: a count of 1 becomes 0 and is hidden with text "0". A
            // count of 120 becomes 119 and shows "99". A count of 5 becomes 4 and shows "4".
            VideoDetailsDownloadActivity.setDownloadingCount(holder.holder.clickListener.activity, VideoDetailsDownloadActivity.getDownloadingCount(holder.holder.clickListener.activity) - 1);
            if (VideoDetailsDownloadActivity.getDownloadingCount(holder.holder.clickListener.activity) <= 0) {
                VideoDetailsDownloadActivity.setDownloadingCount(holder.holder.clickListener.activity, 0);
                holder.holder.clickListener.activity.tvDownloadcount.setVisibility(View.GONE);
                holder.holder.clickListener.activity.tvDownloadcount.setText("0");
            } else {
                if (VideoDetailsDownloadActivity.getDownloadingCount(holder.holder.clickListener.activity) >= 99) {
                    holder.holder.clickListener.activity.tvDownloadcount.setVisibility(View.VISIBLE);
                    holder.holder.clickListener.activity.tvDownloadcount.setText("99");
                } else {
                    holder.holder.clickListener.activity.tvDownloadcount.setVisibility(View.VISIBLE);
                    holder.holder.clickListener.activity.tvDownloadcount.setText(String.valueOf(VideoDetailsDownloadActivity.getDownloadingCount(holder.holder.clickListener.activity)));
                }
            }
            // Removes from storage the same first row whose task id was cancelled above.
            VideoDetailsDownloadActivity.getPresenter(holder.holder.clickListener.activity).delete(videoDownloadBeans.get(0));
            ToastUtils.makeShortToast("该下载已取消");
        }
    }
}
