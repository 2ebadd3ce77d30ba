/*
 * Hands a debounced click to VideoDetailsActivity.questionBack, passing the clicked View. The
 * ButterKnife base listener suppresses clicks that arrive before the previous one is handled.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;

public class VideoDetailsQuestionBackClick extends DebouncingOnClickListener {
    public final VideoDetailsActivity_ViewBinding binding;
    public final VideoDetailsActivity activity;

    public VideoDetailsQuestionBackClick(VideoDetailsActivity_ViewBinding v, VideoDetailsActivity activity) {
        this.binding = v;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.questionBack(v);
    }
}
