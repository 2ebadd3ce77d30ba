/*
 * Debounced click handler on the download detail screen that sends each accepted click to the
 * activity's nextToup with the clicked view. ButterKnife's base class drops repeat taps that
 * arrive too quickly.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.activity.VideoDetailsDownloadActivity_ViewBinding;

/**
 * 下载详情页投屏下一项点击监听器
 * 点击时调用 nextToup
 */
public class DownloadNextToupClickListener extends DebouncingOnClickListener {
    public final VideoDetailsDownloadActivity_ViewBinding binding;
    public final VideoDetailsDownloadActivity activity;

    public DownloadNextToupClickListener(VideoDetailsDownloadActivity_ViewBinding videoDetailsDownloadActivity_viewbinding, VideoDetailsDownloadActivity videoDetailsDownloadActivity) {
        this.binding = videoDetailsDownloadActivity_viewbinding;
        this.activity = videoDetailsDownloadActivity;
    }

    /**
     * The debouncing base calls this only after the click passes its repeat-tap check.
     */
    @Override
    public void doClick(View view) {
        activity.nextToup(view);
    }
}
