/*
 * Routes a debounced click on the download details screen to the activity's closeAd handler.
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package app.video.listener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.activity.VideoDetailsDownloadActivity_ViewBinding;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class DownloadCloseAdClick extends DebouncingOnClickListener {
    public final VideoDetailsDownloadActivity_ViewBinding binding;
    public final VideoDetailsDownloadActivity activity;

    public DownloadCloseAdClick(VideoDetailsDownloadActivity_ViewBinding binding, VideoDetailsDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is handed on unchanged, so closeAd sees the view that was pressed.
        this.activity.closeAd(v);
    }
}
