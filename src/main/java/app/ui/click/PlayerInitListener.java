/*
 * Fullscreen callback for the YouTube player: each fullscreen change is handed to the activity's
 * static setter so the activity tracks the current mode.
 */
package app.ui.click;

import com.peltaren.video.google.GoActVideoDetailsActivity;
import com.google.android.youtube.player.YouTubePlayer;

public class PlayerInitListener implements YouTubePlayer.OnFullscreenListener {
    public final GoActVideoDetailsActivity activity;

    public PlayerInitListener(GoActVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFullscreen(boolean isFull) {
        GoActVideoDetailsActivity.setFullscreen(activity, isFull);
    }
}
