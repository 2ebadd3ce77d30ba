/*
 * Routes a debounced click to VideoDetailsActivity.nextClick with the clicked View. The
 * ButterKnife base class drops rapid repeat clicks before doClick is reached.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;

public class VideoDetailsNextClick extends DebouncingOnClickListener {
    public final VideoDetailsActivity_ViewBinding binding;
    public final VideoDetailsActivity activity;
    public VideoDetailsNextClick(VideoDetailsActivity_ViewBinding v, VideoDetailsActivity activity) {
        this.binding = v;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.nextClick(v);
    }
}
