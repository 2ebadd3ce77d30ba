/*
 * Applies a freshly loaded video detail to VideoDetailsActivity as a Runnable. It clears the cast
 * target when the video changes, hides the error view, fills in title and cover only when no cover
 * is set yet, and stores the bean. It then restores the episode index and playback time from the
 * watch history. After loadVideoDetail it queries the download records by video id, and
 * VideoDownloadStatusCallback marks the downloaded episodes and binds the detail, so binding waits
 * for that query.
 */
package app.video.listener;

import android.text.TextUtils;
import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.response.PlayVideoDetailBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LoadVideoDetailTask implements Runnable {

    public final VideoDetailsActivity activity;
    public final PlayVideoDetailBean bean;
    public final String title;
    public final boolean fromCache;

    public LoadVideoDetailTask (VideoDetailsActivity activity, PlayVideoDetailBean bean, String title, boolean fromCache) {
        this.activity = activity;
        this.bean = bean;
        this.title = title;
        this.fromCache = fromCache;
    }

    @Override
    public void run() {

        // a different video drops the current cast target
        if (VideoDetailsActivity.getVideoDetail(this.activity) != null && VideoDetailsActivity.getVideoDetail(this.activity).getVideoBean() != null && bean.getVideoBean().getId() != VideoDetailsActivity.getVideoDetail(this.activity).getVideoBean().getId()) {
            VideoDetailsActivity.setCastServiceInfo(this.activity,(LelinkServiceInfo) null);
        }
        activity.lyError.setVisibility(View.GONE);
        // An existing cover URL keeps both the current title and the current cover. The bean's
        // values are used only when the cover is empty.
        if (TextUtils.isEmpty(VideoDetailsActivity.getCoverUrl(this.activity))) {
            VideoDetailsActivity.setVideoTitle(this.activity, bean.getVideoBean().getTitle());
            VideoDetailsActivity.setCoverUrl(this.activity, bean.getVideoBean().getCover());
        }
        VideoDetailsActivity.setVideoDetail(this.activity,bean);

        VideoDetailsActivity.setHistoryList(this.activity, VideoDetailsActivity.getHistoryPresenter(this.activity).queryByEq("id", VideoDetailsActivity.getVideoId(this.activity)));
        // resume from the watch history if there is one
        if (VideoDetailsActivity.getHistoryList(this.activity) != null && VideoDetailsActivity.getHistoryList(this.activity).size() > 0) {
            // Only the first history entry is used. Its index is kept if it falls inside the
            // episode list; otherwise playback starts at time 0 on the last episode. For example,
            // 5 episodes with a stored index of 7 give index 4.
            if (VideoDetailsActivity.getVideoDetail(this.activity).getVideoBean().getSubset_list().size() > VideoDetailsActivity.getHistoryList(this.activity).get(0).getIndex()) {
                long currentTime = VideoDetailsActivity.getHistoryList(this.activity).get(0).getCurrent_time();
                VideoDetailsActivity.getVideoDetail(this.activity).getVideoBean().setCurrentTime(currentTime);
                VideoDetailsActivity.getVideoDetail(this.activity).getVideoBean().setLookedatIndex(VideoDetailsActivity.getHistoryList(this.activity).get(0).getIndex());
            } else {
                VideoDetailsActivity.getVideoDetail(this.activity).getVideoBean().setCurrentTime(0);
                VideoDetailsActivity.getVideoDetail(this.activity).getVideoBean().setLookedatIndex(VideoDetailsActivity.getVideoDetail(this.activity).getVideoBean().getSubset_list().size() - 1);
            }
        } else if (VideoDetailsActivity.getHistoryIndex(this.activity) >= 0) {

            // Reached without history when the activity holds a non-negative index. A negative
            // index leaves the looked-at index as it was.
            VideoDetailsActivity.getVideoDetail(this.activity).getVideoBean().setLookedatIndex(VideoDetailsActivity.getHistoryIndex(this.activity));
        }
        VideoDetailsActivity.loadVideoDetail(this.activity);
        VideoDetailsActivity.getPresenter(this.activity).queryByEqAsync("vid",this.bean.getVideoBean().getId(),new VideoDownloadStatusCallback(this));
    }
}
