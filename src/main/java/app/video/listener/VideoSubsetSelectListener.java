/*
 * Applies the episode list returned for another playback line on the download details screen. It
 * keeps the user at the same episode position: the selected index in the current list is looked up
 * in the new list. The video then reloads from there, or a toast reports that this line lacks the
 * episode.
 */
package app.video.listener;

import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.adapter.VideoPlayDownloadAdapter;
import com.peltaren.video.bean.response.VideoResBean;

import app.video.line.SubsetRequester;

public class VideoSubsetSelectListener implements SubsetRequester.SubsetResultCallback {
    public final VideoDetailsDownloadActivity activity;

    public VideoSubsetSelectListener(VideoDetailsDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubsetResult(VideoResBean bean) {
        VideoPlayDownloadAdapter.PlayInfo item = VideoDetailsDownloadActivity.getPlayAdapter(activity).getPlayInfo();
        for (int i = 0; i < item.getSubsetList().size(); i++) {
            if (item.getSubsetList().get(i).isSelected()) {
                // For example, with the episode at index 4 selected, a new line with 5 or more
                // episodes is switched to, while a line with 3 is refused and the old list stays.
                if (bean.getSubset_list().size() > i) {
                    // The player is paused before the subset list is swapped and the video
                    // reloaded.
                    VideoDetailsDownloadActivity.getVideoPlayer(activity).onPause();
                    //切换线路时dev 集数不改动
                    VideoDetailsDownloadActivity.getVideoData(activity).getVideoBean().setSubset_list(bean.getSubset_list());
                    VideoDetailsDownloadActivity.getVideoData(activity).getVideoBean().getSubset_list().get(i).setSelected(true);
                    activity.loadVideo(VideoDetailsDownloadActivity.getVideoData(activity), bean.getName(), false);
                } else {
                    ToastUtils.makeLongToast("当前线路无该集数");
                }
                // Only the first selected episode is considered; if none is selected, the callback
                // changes nothing.
                return;
            }
        }
    }
}
