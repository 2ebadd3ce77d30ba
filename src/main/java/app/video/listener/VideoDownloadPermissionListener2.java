/*
 * Handles the result of the storage permission request on the detail screen. When granted, it logs
 * an analytics event with the video title and toggles the download list panel; when denied, it
 * shows a toast.
 */
package app.video.listener;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.video.activity.VideoDetailsActivity;

import app.ads.AnalyticsLogger;
import app.ads.helper.AnimationHelper;

public class VideoDownloadPermissionListener2 implements PermissionUtils.SimpleCallback {

    public final VideoDetailsActivity activity;

    public VideoDownloadPermissionListener2(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        AnalyticsLogger.logEvent(activity, "Wo_xiazai", VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getTitle());
        // Each grant flips the panel, so a grant while the panel is open closes it.
        if (activity.lyDownloadList.getVisibility() == View.VISIBLE) {
            activity.lyDownloadList.setVisibility(View.GONE);
            // On this hide path the animation is set after the visibility change, the reverse of
            // the show path.
            activity.lyDownloadList.setAnimation(AnimationHelper.createHideAnimation());
        } else {
            // The adapter is refreshed before the panel is shown, so the list shows the current
            // download statuses.
            VideoDetailsActivity.getDownloadAdapter(activity).notifyDataSetChanged();
            activity.lyDownloadList.setAnimation(AnimationHelper.createShowAnimation());
            activity.lyDownloadList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDenied() {
        ToastUtils.makeShortToast("关闭该权限,app下载功能无法使用");
    }
}
