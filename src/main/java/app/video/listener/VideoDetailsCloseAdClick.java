/*
 * Forwards a debounced click to VideoDetailsActivity.closeAd with the clicked View. ButterKnife's
 * base listener ignores repeat clicks until its posted re-enable runs.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.activity.VideoDetailsActivity_ViewBinding;

public class VideoDetailsCloseAdClick extends DebouncingOnClickListener {
    public final VideoDetailsActivity_ViewBinding binding;
    public final VideoDetailsActivity activity;

    public VideoDetailsCloseAdClick(VideoDetailsActivity_ViewBinding v, VideoDetailsActivity activity) {
        this.binding = v;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.closeAd(v);
    }
}
