/*
 * Applies a line lookup result to the detail screen. It records the result's id in UserCache and
 * finds the episode selected in the play adapter. If the new line has an episode at that same
 * position, it pauses playback, swaps in the new subset list with only that entry selected, and
 * rebinds the screen under the line's name. If the new line has fewer episodes, only the cache
 * changes and a toast is shown.
 */
package app.video.listener;

import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.VideoPlayAdapter;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.bean.response.VideoResBean;

import app.cache.UserCache;
import app.video.line.SubsetRequester;

public class SubsetResolveCallback implements SubsetRequester.SubsetResultCallback {

    public final VideoDetailsActivity activity;

    public SubsetResolveCallback(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubsetResult(VideoResBean result) {
        // Stored before the episode check, so the cache records the line even when the episode is
        // missing.
        UserCache.getInstance().setResentVideoRes(result.getId());

        VideoPlayAdapter.VideoPlayInfo videoPlayInfo = VideoDetailsActivity.getPlayAdapter(activity).getPlayInfo();
        // Episodes are matched by position, not by id: the third selected episode maps to the
        // third entry of the new list.
        for (int i = 0; i < videoPlayInfo.getEpisodes().size(); i++) {
            if (videoPlayInfo.getEpisodes().get(i).isSelected()) {
                if (result.getSubset_list().size() > i) {
                    VideoDetailsActivity.getVideoPlayer(activity).onPause();
                    VideoDetailsActivity.getVideoDetail(activity).getVideoBean().setSubset_list(result.getSubset_list());
                    for (VideoBean videoBean : VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list()) {
                        // Every selection is cleared before index i is marked, so exactly one
                        // entry ends up selected.
                        videoBean.setSelected(false);
                    }
                    VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(i).setSelected(true);
                    activity.runBindOnUi(VideoDetailsActivity.getVideoDetail(activity), result.getName(), false);
                } else {
                    ToastUtils.makeLongToast("当前线路无该集数");
                }
                // Stops at the first selected episode.
                break;
            }
        }
    }
}
