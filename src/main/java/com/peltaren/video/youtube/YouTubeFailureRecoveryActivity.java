package com.peltaren.video.youtube;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Base of the YouTube player screen. When the player cannot be initialized it shows why: a
 * recoverable error (e.g. the player service is missing) gets the result's own dialog, and on
 * return from that recovery the player is initialized again; any other error is shown as a toast.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public static final int RECOVERY_DIALOG_REQUEST = 1;
    /**
     * The same key the player screen initializes its view with.
     */
    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            Toast.makeText(this, "播放器初始化失败：" + errorReason.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry after the user went through the recovery flow.
            getYouTubePlayerProvider().initialize(DEVELOPER_KEY, this);
        }
    }

    /**
     * The player view (or fragment) this screen initializes.
     */
    public abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
