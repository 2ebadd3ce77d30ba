/*
 * Forwards a click that gets past ButterKnife's debouncing to
 * VideoDetailsActivity.onLSelectedVideo with the clicked View. The view binding and activity it
 * was created with are kept in final fields.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;

public class VideoDetailsSelectedVideoClick extends DebouncingOnClickListener {
    public final VideoDetailsActivity_ViewBinding binding;
    public final VideoDetailsActivity activity;
    public VideoDetailsSelectedVideoClick(VideoDetailsActivity_ViewBinding v, VideoDetailsActivity activity) {
        this.binding = v;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onLSelectedVideo(v);
    }
}
