/*
 * Finishes a cancel the user confirmed in the downloaded dialog. It receives the stored download
 * records that match one URL, stops the Aria task of the first record, lowers the shared download
 * count and redraws the badge, then deletes that record and shows a toast. The activity is reached
 * through owner.task.owner.activity, along the chain VideoItemClickListener, DownloadTaskCallback,
 * DownloadPermissionCallback. A null or empty result changes nothing.
 */
package app.video.listener;

import android.view.View;

import com.arialyy.aria.core.Aria;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class CancelDownloadObserver extends DisposableSubscriber<List<VideoDownloadBean>> {

    public final DownloadPermissionCallback owner;

    public CancelDownloadObserver (DownloadPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeans) {
        if(videoDownloadBeans != null && videoDownloadBeans.size() > 0)
        {
            // cancel the running task, then lower the download badge by one
            Aria.download(this.owner.task.owner.activity).load(videoDownloadBeans.get(0).getTaskId()).cancel(true);
            // The badge follows the value getDownloadCount reads back. At or below 0 it is hidden
            // and reset to "0", and at 99 or more it shows "99". Example: a count of 1 drops to 0
            // and hides it.
            VideoDetailsActivity.setDownloadCount(this.owner.task.owner.activity,VideoDetailsActivity.getDownloadCount(this.owner.task.owner.activity)-1);
            if(VideoDetailsActivity.getDownloadCount(this.owner.task.owner.activity) <= 0)
            {
                // Writes the clamp back so the stored count does not stay negative: 0 - 1 = -1 is
                // saved as 0, and the next new download in DownloadTaskCallback then shows 1.
                VideoDetailsActivity.setDownloadCount(this.owner.task.owner.activity,0);
                this.owner.task.owner.activity.tvDownloadcount.setVisibility(View.GONE);
                this.owner.task.owner.activity.tvDownloadcount.setText("0");
            }
            else if(VideoDetailsActivity.getDownloadCount(this.owner.task.owner.activity) >= 99){
                this.owner.task.owner.activity.tvDownloadcount.setVisibility(View.VISIBLE);
                this.owner.task.owner.activity.tvDownloadcount.setText("99");
            } else {
                this.owner.task.owner.activity.tvDownloadcount.setVisibility(View.VISIBLE);
                this.owner.task.owner.activity.tvDownloadcount.setText(String.valueOf(VideoDetailsActivity.getDownloadCount(this.owner.task.owner.activity)));
            }
            // With the record gone, a later tap on the same row finds no record, so
            // DownloadTaskCallback starts a fresh download instead of reopening the dialog.
            VideoDetailsActivity.getPresenter(this.owner.task.owner.activity).delete(videoDownloadBeans.get(0));
            ToastUtils.makeShortToast("该下载已取消");
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
