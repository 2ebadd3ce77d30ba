/*
 * A second debounced listener that, like the first close listener, forwards clicks on the download
 * details screen to the activity's closeAd handler. Two views can then lead to the same close
 * action.
 */
package app.video.listener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.activity.VideoDetailsDownloadActivity_ViewBinding;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class DownloadCloseAdClickTwo extends DebouncingOnClickListener {
    public final VideoDetailsDownloadActivity_ViewBinding binding;
    public final VideoDetailsDownloadActivity activity;

    public DownloadCloseAdClickTwo(VideoDetailsDownloadActivity_ViewBinding binding, VideoDetailsDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The handler receives the clicked view as its only argument.
        this.activity.closeAd(v);
    }
}
