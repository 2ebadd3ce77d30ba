/*
 * Starts the download check when an episode in the download list is tapped. A non-empty download
 * URL sends an async repository query for records whose downloadurl equals it, and the result
 * reaches a DownloadCheckObserver carrying the position and URL; an empty URL only shows a toast.
 */
package app.video.listener;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.VideoDetailsDownloadActivity;

public class DownloadItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final VideoDetailsDownloadActivity activity;

    public DownloadItemClickListener(VideoDetailsDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The URL is read from the activity's own adapter at the tapped position.
        String downloadUrl = VideoDetailsDownloadActivity.getAdapter(activity).getData().get(position).getDownload_url();
        if (!TextUtils.isEmpty(downloadUrl)) {
            VideoDetailsDownloadActivity.getDownloadRepository(activity).queryByEqAsync("downloadurl", downloadUrl, new DownloadCheckObserver(this, position, downloadUrl));

        } else {
            ToastUtils.makeShortToast(R.string.none_download);
        }
    }
}
