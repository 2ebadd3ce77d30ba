/*
 * Forwards clicks on a VideoDetailsActivity view to the activity's outToup method and passes the
 * view that was tapped.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;

public class OutToUpClickListener extends DebouncingOnClickListener {
    public final VideoDetailsActivity_ViewBinding binding;
    public final VideoDetailsActivity activity;

    public OutToUpClickListener (VideoDetailsActivity_ViewBinding binding, VideoDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only after the base class debounce lets a click through, so quick repeat taps
        // run outToup once.
        activity.outToup(view);
    }
}
