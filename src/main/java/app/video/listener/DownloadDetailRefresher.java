/*
 * Applies a freshly loaded detail bean to the download detail screen. It clears the cast target
 * when the video id changed, hides the error view, fills title and cover only when no title is
 * set, and stores the bean. It then restores the episode and position from play history and
 * refreshes the player. Last, it asynchronously queries download records by this video id and
 * hands the result to a DownloadStatusObserver built on this refresher.
 */
package app.video.listener;

import android.text.TextUtils;
import android.view.View;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.bean.response.PlayVideoDetailBean;

/**
 * 下载详情页刷新器
 * 刷新详情、历史和下载状态
 */
public class DownloadDetailRefresher implements Runnable {

    public final VideoDetailsDownloadActivity activity;
    public final PlayVideoDetailBean bean;
    public final String title;
    public final boolean keepPosition;

    public DownloadDetailRefresher(VideoDetailsDownloadActivity activity, PlayVideoDetailBean bean, String title, boolean keepPosition) {
        this.activity = activity;
        this.bean = bean;
        this.title = title;
        this.keepPosition = keepPosition;
    }

    @Override
    public void run() {
        // 如果视频切换了，清除乐播状态
        if (activity.getVideoDetail() != null && activity.getVideoDetail().getVideoBean() != null
                && bean.getVideoBean().getId() != activity.getVideoDetail().getVideoBean().getId()) {
            activity.setCastServiceInfo(null);
        }
        activity.lyError.setVisibility(View.GONE);
        if (TextUtils.isEmpty(activity.getVideoTitle())) {
            activity.setVideoTitle(bean.getVideoBean().getTitle());
            activity.setCoverUrl(bean.getVideoBean().getCover());
        }
        // The bean must be stored before the history steps below, which read and write it through
        // getVideoDetail.
        activity.setVideoDetail(bean);
        // 加载播放历史记录，用于定位到上次观看的集数
        activity.setHistoryRequest(activity.getHistoryPresenter().queryByEq("id", activity.getVideoId()));
        if (activity.getHistoryList() != null && activity.getHistoryList().size() > 0) {
            // Only the first history entry is used. With 10 subsets, index 3 restores index 3 and
            // its saved time, while index 12 falls back to index 9 at time 0.
            if (activity.getVideoDetail().getVideoBean().getSubset_list().size() > activity.getHistoryList().get(0).getIndex()) {
                long ctime = activity.getHistoryList().get(0).getCurrent_time();
                activity.getVideoDetail().getVideoBean().setCurrentTime(ctime);
                activity.getVideoDetail().getVideoBean().setLookedatIndex(activity.getHistoryList().get(0).getIndex());
            } else {
                // 如果集数越界使用最后一集
                activity.getVideoDetail().getVideoBean().setCurrentTime(0L);
                activity.getVideoDetail().getVideoBean().setLookedatIndex(activity.getVideoDetail().getVideoBean().getSubset_list().size() - 1);
            }
        } else if (activity.getHistoryIndex() >= 0) {
            // With no history list, a non-negative getHistoryIndex sets the episode and leaves the
            // current time unchanged.
            activity.getVideoDetail().getVideoBean().setLookedatIndex(activity.getHistoryIndex());
        }

        // refreshPlayer runs after the lookedat index is final, so it sees the restored episode.
        activity.refreshPlayer();
        activity.getPresenter().queryByEqAsync("vid", bean.getVideoBean().getId(), new DownloadStatusObserver(this));
    }

}
