/*
 * Fills the header of VideoDetailsActivity's play adapter from a loaded video detail and, when
 * that activity is on top, starts playback. As a Runnable it copies the favourite flag, metadata
 * strings, line list and chosen line name into the header, then refreshes the adapter. After that
 * it selects the watched episode and takes its URL. The episode index comes from the activity's
 * current video detail, not from bean, so both must describe the same episode list.
 */
package app.video.listener;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.response.PlayVideoDetailBean;

import com.blankj.utilcode.util.AppUtils;
import app.ads.helper.TaskUtils;

/**
 * 视频详情数据数据绑定辅助类
 */
public class VideoDetailsBinder implements Runnable {

    public final VideoDetailsActivity activity;
    public final PlayVideoDetailBean bean;

    public VideoDetailsBinder(VideoDetailsActivity activity, PlayVideoDetailBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void run() {
        // Only an is_fav value of exactly 1 counts as collected.
        boolean isCollect = bean.getVideoBean().getIs_fav() == 1;
        VideoDetailsActivity.getPlayAdapter(activity).getHeader();
        VideoDetailsActivity.getPlayAdapter(activity).getHeader().setCollected(isCollect);
        VideoDetailsActivity.getPlayAdapter(activity).getHeader().setCreateTime(bean.getVideoBean().getCreate_time());

        VideoDetailsActivity.getPlayAdapter(activity).getHeader().setTitle(VideoDetailsActivity.getVideoTitle(activity));
        VideoDetailsActivity.getPlayAdapter(activity).getHeader().setSubsetList(bean.getVideoBean().getSubset_list());
        VideoDetailsActivity.getPlayAdapter(activity).getHeader().setDescribe(bean.getVideoBean().getDescribe());
        // Example: area "A", language "L", year "Y", category "C" and type "T" give "A·L / Y·C·T".
        VideoDetailsActivity.getPlayAdapter(activity).getHeader().setInfo(bean.getVideoBean().getArea_names() + "·" + bean.getVideoBean().getLanguage() + " / " + bean.getVideoBean().getRelease_year_names() + "·" + bean.getVideoBean().getCate_name() + "·" + bean.getVideoBean().getType_names());
        VideoDetailsActivity.getPlayAdapter(activity).getHeader().setStaff("导演:" + bean.getVideoBean().getDirector_names() + " / 演员:" + bean.getVideoBean().getActor_names());
        VideoDetailsActivity.getPlayAdapter(activity).getHeader().setIntroduce(bean.getVideoBean().getIntroduce());
        VideoDetailsActivity.getPlayAdapter(activity).getHeader().setScore(bean.getVideoBean().getDb_score());
        VideoDetailsActivity.getPlayAdapter(activity).getHeader().setVideoRes(bean.getVideoBean().getVideo_res());
        // A best line index of -1 shows the first line's name. video_res must be non-empty in that
        // case, and must hold the index otherwise.
        if (VideoDetailsActivity.getBestLineIndex(activity) == -1)
            VideoDetailsActivity.getPlayAdapter(activity).getHeader().setResName(bean.getVideoBean().getVideo_res().get(0).getName());
        else
            VideoDetailsActivity.getPlayAdapter(activity).getHeader().setResName(bean.getVideoBean().getVideo_res().get(VideoDetailsActivity.getBestLineIndex(activity)).getName());
        VideoDetailsActivity.getPlayAdapter(activity).notifyDataSetChanged();

        // The path stays empty when there are no episodes, and that empty path is still passed on
        // to playback.
        String videoPath = "";
        if (bean.getVideoBean().getSubset_list() != null && bean.getVideoBean().getSubset_list().size() > 0) {
            // lookedatIndex must be a valid position in this bean's episode list. The entry at
            // that position is flagged as selected, and its URL is played.
            bean.getVideoBean().getSubset_list().get(VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getLookedatIndex()).setSelected(true);
            videoPath = bean.getVideoBean().getSubset_list().get(VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getLookedatIndex()).getVideo_url();
        }
        // Playback starts only if the top task's activity is VideoDetailsActivity in this app's
        // package, so a load that finishes after the user leaves does not start the player.
        if (TaskUtils.isTopActivity(TaskUtils.getTopTask(activity), AppUtils.getAppPackageName(), "VideoDetailsActivity"))
            VideoDetailsActivity.playVideoDetailStatic(activity, bean, videoPath);
    }
}
