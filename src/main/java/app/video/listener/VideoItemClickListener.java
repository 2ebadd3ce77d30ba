package app.video.listener;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.VideoDetailsActivity;

/**
 * Handles a tap on an episode in the download list. The adapter position is passed on, so the
 * later callbacks update that same row.
 */
public class VideoItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    public final VideoDetailsActivity activity;

    public VideoItemClickListener (VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        String downloadUrl = VideoDetailsActivity.getDownloadAdapter(this.activity).getData().get(position).getDownload_url();
        // An episode without a download URL only shows a toast and never queries the stored
        // download records.
        if (!TextUtils.isEmpty(downloadUrl)) {
            VideoDetailsActivity.getPresenter(this.activity).queryByEqAsync("downloadurl", downloadUrl,new DownloadTaskCallback(this,position,downloadUrl));
        } else {
            ToastUtils.makeShortToast(R.string.none_download);
        }
    }
}
