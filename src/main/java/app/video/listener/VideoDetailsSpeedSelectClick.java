/*
 * Calls VideoDetailsActivity.selectSpeedSelect with the clicked View after ButterKnife's debounce
 * check. VideoDetailsSpeedSelectTap calls the same handler, so either wired view reaches it.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;

public class VideoDetailsSpeedSelectClick extends DebouncingOnClickListener {
    public final VideoDetailsActivity_ViewBinding binding;
    public final VideoDetailsActivity activity;
    public VideoDetailsSpeedSelectClick(VideoDetailsActivity_ViewBinding v, VideoDetailsActivity activity) {
        this.binding = v;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.selectSpeedSelect(v);
    }
}
