/*
 * Decides what a tap on a download-list row does once the stored records for its URL are known.
 * With no record it creates an Aria download in a folder on external storage, saves the task,
 * raises the shared download count and updates the badge. A record with status 0 opens the
 * downloaded dialog, whose continue path cancels that download; any other status only shows a
 * toast. The position and downloadUrl passed in by VideoItemClickListener tie every update to the
 * row that was tapped.
 */
package app.video.listener;

import android.os.Environment;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import app.ads.helper.DownloadedDialog;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.List;

public class DownloadTaskCallback extends DisposableSubscriber<List<VideoDownloadBean>> {

    public final VideoItemClickListener owner;
    public final int position;
    public final String downloadUrl;

    public DownloadTaskCallback (VideoItemClickListener owner, int position, String downloadUrl) {
        this.owner = owner;
        this.position = position;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onNext(List<VideoDownloadBean> o) {
        if(o == null || o.size() == 0)
        {
            // no record for this url yet: start a new download
            VideoDetailsActivity.getDownloadAdapter(this.owner.activity).getData().get(this.position).setDownload_status(1);
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/ysdq/");
            if(!file.exists())
            {
                file.mkdirs();
            }
            // The file name joins the video id and the row item's id: video 12 with item 3 gives
            // .../ysdq/vedio_12_3.mp4. Rows of one video therefore get separate files as long as
            // their item ids differ.
            String downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/ysdq/"+"vedio_"+VideoDetailsActivity.getVideoDetail(this.owner.activity).getVideoBean().getId()
                    +"_"+VideoDetailsActivity.getDownloadAdapter(this.owner.activity).getData().get(this.position).getId()+".mp4";
            // create() returns the task id that saveDownloadTask stores next to the URL and the
            // file path.
            long id = Aria.download(this.owner.activity).load(this.downloadUrl).setFilePath(downloadPath).create();
            VideoDetailsActivity.saveDownloadTask(this.owner.activity, VideoDetailsActivity.getVideoDetail(this.owner.activity).getVideoBean().getCreate_time(), this.position, this.downloadUrl, id,downloadPath);
            VideoDetailsActivity.setDownloadCount(this.owner.activity,VideoDetailsActivity.getDownloadCount(this.owner.activity) + 1);
            // A positive count below 99 is shown on the badge as its number; 99 or more shows 99.
            if(VideoDetailsActivity.getDownloadCount(this.owner.activity) > 0 && VideoDetailsActivity.getDownloadCount(this.owner.activity) < 99)
            {
                this.owner.activity.tvDownloadcount.setVisibility(View.VISIBLE);
                this.owner.activity.tvDownloadcount.setText(String.valueOf(VideoDetailsActivity.getDownloadCount(this.owner.activity)));
            }
            else if(VideoDetailsActivity.getDownloadCount(this.owner.activity) >= 99){
                this.owner.activity.tvDownloadcount.setVisibility(View.VISIBLE);
                this.owner.activity.tvDownloadcount.setText("99");
            }
            VideoDetailsActivity.getDownloadAdapter(this.owner.activity).notifyDataSetChanged();
        }
        else
        {
            // Only the status of the first record is checked.
            if(o.get(0).getStatus() == 0)
            {
                DownloadedDialog.showDownloadedDialog(this.owner.activity, false,new DownloadPermissionCallback(this));
            }
            else
            {
                ToastUtils.makeShortToast("视频已下载");
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
