// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served):
// the activity that hosts YouTubePlayerViews; their players pause when it pauses and are released
// with it.
package com.google.android.youtube.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class YouTubeBaseActivity extends Activity {

    private final List<YouTubePlayerView> playerViews = new ArrayList<>();

    void addPlayerView(YouTubePlayerView view) {
        if (!playerViews.contains(view)) {
            playerViews.add(view);
        }
    }

    @Override
    protected void onPause() {
        for (YouTubePlayerView view : playerViews) {
            view.pausePlayer();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (YouTubePlayerView view : playerViews) {
            view.releasePlayer();
        }
        playerViews.clear();
        super.onDestroy();
    }
}
