/*
 * Sends each click that gets past ButterKnife's debouncing to VideoDetailsActivity.listenerdown,
 * passing the clicked View. The binding and activity it was built with are held in final fields.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;

public class VideoDetailsListenDownClick extends DebouncingOnClickListener {
    public final VideoDetailsActivity_ViewBinding binding;
    public final VideoDetailsActivity activity;

    public VideoDetailsListenDownClick(VideoDetailsActivity_ViewBinding v, VideoDetailsActivity activity) {
        this.binding = v;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.listenerdown(v);
    }
}
