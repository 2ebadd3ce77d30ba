/*
 * Fills the download detail screen's detail view from a PlayVideoDetailBean when run. It copies
 * favourite state, title, info and credits lines, description, score and the resolution list,
 * picks the selected resolution name, and redraws the adapter. It then marks the subset at the
 * activity's last-watched index as selected and takes that subset's URL. It calls bindDetail with
 * that URL only when TaskUtils reports the activity named VideoDetailsActivity on top of this
 * app's task.
 */
package app.video.listener;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.bean.response.PlayVideoDetailBean;

import app.ads.helper.TaskUtils;
import com.blankj.utilcode.util.AppUtils;

/**
 * 下载详情绑定器
 * 绑定详情数据到视图
 */
public class DownloadDetailBinder implements Runnable {

    public final VideoDetailsDownloadActivity activity;
    public final PlayVideoDetailBean bean;

    public DownloadDetailBinder(VideoDetailsDownloadActivity activity, PlayVideoDetailBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void run() {
        // Favourite is true only when is_fav equals 1; any other value shows the video as not
        // favourited.
        boolean likedd = bean.getVideoBean().getIs_fav() == 1;
        activity.getDetailAdapter().getDetailView();
        activity.getDetailAdapter().getDetailView().setFavorite(likedd);
        activity.getDetailAdapter().getDetailView().setCreateTime(bean.getVideoBean().getCreate_time());
        activity.getDetailAdapter().getDetailView().setTitle(activity.getVideoTitle());
        activity.getDetailAdapter().getDetailView().setSubsetList(bean.getVideoBean().getSubset_list());
        activity.getDetailAdapter().getDetailView().setDescription(bean.getVideoBean().getDescribe());
        // The info line reads area·language / year·category·types, joined with these fixed
        // separators.
        activity.getDetailAdapter().getDetailView().setInfo(bean.getVideoBean().getArea_names() + "·" + bean.getVideoBean().getLanguage() + " / " + bean.getVideoBean().getRelease_year_names() + "·" + bean.getVideoBean().getCate_name() + "·" + bean.getVideoBean().getType_names());
        activity.getDetailAdapter().getDetailView().setCredits("导演:" + bean.getVideoBean().getDirector_names() + " / 演员:" + bean.getVideoBean().getActor_names());
        activity.getDetailAdapter().getDetailView().setIntroduce(bean.getVideoBean().getIntroduce());
        activity.getDetailAdapter().getDetailView().setScore(bean.getVideoBean().getDb_score());
        activity.getDetailAdapter().getDetailView().setVideoResList(bean.getVideoBean().getVideo_res());
        // An index of -1 means no resolution has been chosen, so the first video_res entry's name
        // is shown; otherwise the entry at the chosen index is used.
        if (activity.getSelectedResIndex() == -1) {
            activity.getDetailAdapter().getDetailView().setSelectedResName(bean.getVideoBean().getVideo_res().get(0).getName());
        } else {
            activity.getDetailAdapter().getDetailView().setSelectedResName(bean.getVideoBean().getVideo_res().get(activity.getSelectedResIndex()).getName());
        }

        // The redraw comes after all setters, so the list shows every new value at once.
        activity.getDetailAdapter().notifyDataSetChanged();


        // adurl stays empty when there are no subsets, and that empty string is what bindDetail
        // receives.
        String adurl = "";
        if (bean.getVideoBean().getSubset_list() != null && bean.getVideoBean().getSubset_list().size() > 0) {

            // The index is read from the activity's current detail bean, not from bean, so it
            // reflects the lookedat index stored there earlier.
            bean.getVideoBean().getSubset_list().get(activity.getVideoDetail().getVideoBean().getLookedatIndex()).setSelected(true);

            adurl = bean.getVideoBean().getSubset_list().get(activity.getVideoDetail().getVideoBean().getLookedatIndex()).getVideo_url();
        }
        if (TaskUtils.isTopActivity(TaskUtils.getTopTask(activity), AppUtils.getAppPackageName(), "VideoDetailsActivity")) {
            activity.bindDetail(bean, adurl);
        }

    }

}
