/*
 * Routes a debounced click to VideoDetailsActivity.selectSpeedSelect, the handler shared with
 * VideoDetailsSpeedSelectClick. The ButterKnife base drops repeat clicks until its posted
 * re-enable runs.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;

public class VideoDetailsSpeedSelectTap extends DebouncingOnClickListener {
    public final VideoDetailsActivity_ViewBinding binding;
    public final VideoDetailsActivity activity;

    public VideoDetailsSpeedSelectTap(VideoDetailsActivity_ViewBinding v, VideoDetailsActivity activity) {
        this.binding = v;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.selectSpeedSelect(v);
    }
}
