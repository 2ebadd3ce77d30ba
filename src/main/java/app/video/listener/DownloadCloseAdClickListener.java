/*
 * Click handler for the close-ad view on the download detail screen. The ButterKnife debouncing
 * base drops rapid repeat taps, and each accepted click is passed with its view to the activity's
 * closeAd.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.activity.VideoDetailsDownloadActivity_ViewBinding;

/**
 * 下载详情页关闭广告点击监听器
 * 点击时调用 closeAd
 */
public class DownloadCloseAdClickListener extends DebouncingOnClickListener {
    public final VideoDetailsDownloadActivity_ViewBinding binding;
    public final VideoDetailsDownloadActivity activity;

    public DownloadCloseAdClickListener(VideoDetailsDownloadActivity_ViewBinding videoDetailsDownloadActivity_viewbinding, VideoDetailsDownloadActivity videoDetailsDownloadActivity) {
        this.binding = videoDetailsDownloadActivity_viewbinding;
        this.activity = videoDetailsDownloadActivity;
    }

    /**
     * doClick is the hook the debouncing base calls in place of onClick once a click gets through.
     */
    @Override
    public void doClick(View view) {
        activity.closeAd(view);
    }
}
