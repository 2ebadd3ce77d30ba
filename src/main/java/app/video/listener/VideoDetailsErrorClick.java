/*
 * Forwards a debounced click on the video details screen's error view to onErrorClick. Repeat
 * clicks are filtered by the Butter Knife base class.
 */
package app.video.listener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class VideoDetailsErrorClick extends DebouncingOnClickListener {
    public final VideoDetailsActivity_ViewBinding binding;
    public final VideoDetailsActivity activity;

    public VideoDetailsErrorClick(VideoDetailsActivity_ViewBinding binding, VideoDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is handed on unchanged.
        this.activity.onErrorClick(v);
    }
}
