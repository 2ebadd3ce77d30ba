/*
 * Sends clicks to VideoDetailsActivity.outToup just as OutToUpClickListener does, so two views
 * share one handler that receives the clicked view.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;

public class OutToUpClickListenerAlt extends DebouncingOnClickListener {
    public final VideoDetailsActivity_ViewBinding binding;
    public final VideoDetailsActivity activity;

    public OutToUpClickListenerAlt (VideoDetailsActivity_ViewBinding binding, VideoDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Fast repeated clicks are dropped by the DebouncingOnClickListener base class before this
        // call.
        activity.outToup(view);
    }
}
