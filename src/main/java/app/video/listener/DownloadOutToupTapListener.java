/*
 * Second debounced click handler that calls the activity's outToup, the same action as
 * DownloadOutToupClickListener, wired to another view. ButterKnife's base class filters rapid
 * repeat taps first.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.activity.VideoDetailsDownloadActivity_ViewBinding;

/**
 * 下载详情页退出投屏点击监听器（另一视图）
 * 点击时调用 outToup
 */
public class DownloadOutToupTapListener extends DebouncingOnClickListener {
    public final VideoDetailsDownloadActivity_ViewBinding binding;
    public final VideoDetailsDownloadActivity activity;

    public DownloadOutToupTapListener(VideoDetailsDownloadActivity_ViewBinding videoDetailsDownloadActivity_viewbinding, VideoDetailsDownloadActivity videoDetailsDownloadActivity) {
        this.binding = videoDetailsDownloadActivity_viewbinding;
        this.activity = videoDetailsDownloadActivity;
    }

    /**
     * Only taps that pass the debounce check reach this method.
     */
    @Override
    public void doClick(View view) {
        activity.outToup(view);
    }
}
