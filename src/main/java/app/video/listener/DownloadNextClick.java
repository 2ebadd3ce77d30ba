/*
 * Passes a debounced click on the download details screen to the activity's nextClick handler.
 * Butter Knife's base class drops rapid repeat clicks so nextClick is not run twice for one tap.
 */
package app.video.listener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.activity.VideoDetailsDownloadActivity_ViewBinding;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class DownloadNextClick extends DebouncingOnClickListener {
    public final VideoDetailsDownloadActivity_ViewBinding binding;
    public final VideoDetailsDownloadActivity activity;

    public DownloadNextClick(VideoDetailsDownloadActivity_ViewBinding binding, VideoDetailsDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view passed to nextClick is the one that was clicked.
        this.activity.nextClick(v);
    }
}
