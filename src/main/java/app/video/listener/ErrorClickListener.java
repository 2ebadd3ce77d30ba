/*
 * Forwards clicks on a VideoDetailsDownloadActivity view to the activity's onErrorClick method and
 * passes the clicked view with them.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.activity.VideoDetailsDownloadActivity_ViewBinding;

public class ErrorClickListener extends DebouncingOnClickListener {
    public final VideoDetailsDownloadActivity_ViewBinding binding;
    public final VideoDetailsDownloadActivity activity;

    public ErrorClickListener (VideoDetailsDownloadActivity_ViewBinding binding, VideoDetailsDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops taps that come before it re-enables itself, so one burst
        // of taps reaches onErrorClick once.
        activity.onErrorClick(view);
    }
}
