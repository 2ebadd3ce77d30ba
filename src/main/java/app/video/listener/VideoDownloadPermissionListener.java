/*
 * Runs once the permission request before downloading is answered. When granted, it logs an
 * analytics event with the current video title and opens or closes the download list panel with an
 * animation. When denied, it shows a toast saying the download feature can't be used without the
 * permission.
 */
package app.video.listener;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.video.activity.VideoDetailsDownloadActivity;

import app.ads.AnalyticsLogger;
import app.ads.helper.AnimationHelper;

public class VideoDownloadPermissionListener implements PermissionUtils.SimpleCallback {
    public final VideoDetailsDownloadActivity activity;

    public VideoDownloadPermissionListener(VideoDetailsDownloadActivity a) {
        this.activity = a;
    }

    @Override
    public void onGranted() {
        // The main video must already be set, because its title is read before the panel is
        // toggled.
        AnalyticsLogger.logEvent(activity, "Wo_xiazai", VideoDetailsDownloadActivity.getVideoData(activity).getVideoBean().getTitle());
        if (activity.lyDownloadList.getVisibility() == View.VISIBLE) {
            activity.lyDownloadList.setVisibility(View.GONE);
            activity.lyDownloadList.setAnimation(AnimationHelper.hideAnimation());
        } else {
            // The adapter is refreshed before the panel is shown, so it lists the current download
            // state rather than what it held when last hidden.
            VideoDetailsDownloadActivity.getDownloadListAdapter(activity).notifyDataSetChanged();
            activity.lyDownloadList.setAnimation(AnimationHelper.showAnimation());
            activity.lyDownloadList.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onDenied() {
        ToastUtils.makeShortToast("关闭该权限,app下载功能无法使用");
    }


}
