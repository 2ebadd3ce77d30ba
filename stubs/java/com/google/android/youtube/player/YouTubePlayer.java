// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served):
// the player handed out by a YouTubePlayerView, and its listener types.
package com.google.android.youtube.player;

/**
 * Declares only part of the library's player interface: it lacks pause, loadVideo and release,
 * PlayerStyle holds only DEFAULT, and ErrorReason holds only two of the library's reasons.
 */
public interface YouTubePlayer {

    void cueVideo(String videoId);

    void play();

    void seekToMillis(int milliSeconds);

    int getCurrentTimeMillis();

    int getDurationMillis();

    void setFullscreen(boolean fullscreen);

    void setPlayerStyle(PlayerStyle style);

    void setOnFullscreenListener(OnFullscreenListener listener);

    void setPlaylistEventListener(PlaylistEventListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    enum PlayerStyle {
        DEFAULT
    }

    enum ErrorReason {
        /** The video cannot be played. */
        NOT_PLAYABLE,
        UNEXPECTED_SERVICE_DISCONNECTION
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean isFullscreen);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    interface PlaylistEventListener {
        void onPrevious();

        void onNext();

        void onPlaylistEnded();
    }
}
