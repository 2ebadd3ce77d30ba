// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served):
// the view that hands out a player. The stand-in has no video service: the player plays the id it
// is given on a clock; when the id is a media address it reads the duration from the media and
// reports the end, otherwise the duration stays unknown (0).
package com.google.android.youtube.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * Hands out a player that shows nothing: developerKey is ignored and no video service is
 * contacted, unlike the library. The ClockPlayer only counts uptime from play, and only an id with
 * a URI scheme gets a duration, read from the media by MediaMetadataRetriever on a background
 * thread.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private static final String TAG = "YouTubePlayerView";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ClockPlayer player;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Answers the listener right after the caller returns, as the player service would. */
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        if (!(getContext() instanceof YouTubeBaseActivity)) {
            handler.post(() -> listener.onInitializationFailure(this, YouTubeInitializationResult.INTERNAL_ERROR));
            return;
        }
        ((YouTubeBaseActivity) getContext()).addPlayerView(this);
        final boolean wasRestored = player != null;
        if (player == null) {
            player = new ClockPlayer();
        }
        handler.post(() -> listener.onInitializationSuccess(this, player, wasRestored));
    }

    void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private static long readDurationMs(String address) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(address, new HashMap<>());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot read " + address, e);
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Plays no picture or sound and only tracks a position on the uptime clock, so
     * getCurrentTimeMillis advances during play as if a video ran.
     */
    private final class ClockPlayer implements YouTubePlayer {
        private YouTubePlayer.OnFullscreenListener fullscreenListener;
        private YouTubePlayer.PlayerStateChangeListener stateListener;
        private YouTubePlayer.PlaybackEventListener playbackListener;
        private String videoId;
        private boolean loaded;
        private boolean playRequested;
        private boolean videoStarted;
        private boolean fullscreen;
        private boolean released;
        private long durationMs;
        private long positionMs;
        /** Uptime at which the clock last started, or -1 while it stands. */
        private long playingSince = -1;

        private final Runnable end = () -> {
            positionMs = durationMs;
            playingSince = -1;
            if (playbackListener != null) {
                playbackListener.onStopped();
            }
            if (stateListener != null) {
                stateListener.onVideoEnded();
            }
        };

        @Override
        public void cueVideo(final String id) {
            if (released) {
                return;
            }
            stopClock();
            videoId = id;
            loaded = false;
            playRequested = false;
            videoStarted = false;
            positionMs = 0;
            durationMs = 0;
            handler.post(() -> {
                if (id.equals(videoId) && stateListener != null) {
                    stateListener.onLoading();
                }
            });
            // Unlike the library, which takes a YouTube video id, an id with a URI scheme is read
            // as a media address. Any other non-empty id loads with duration 0, so no end is ever
            // reported, and an empty id fails with NOT_PLAYABLE.
            if (Uri.parse(id).getScheme() != null) {
                new Thread(() -> {
                    long duration = readDurationMs(id);
                    handler.post(() -> onVideoLoaded(id, duration, duration > 0));
                }, "youtube-player").start();
            } else {
                handler.post(() -> onVideoLoaded(id, 0, !id.isEmpty()));
            }
        }

        private void onVideoLoaded(String id, long duration, boolean playable) {
            if (released || !id.equals(videoId)) {
                return;
            }
            if (!playable) {
                if (stateListener != null) {
                    stateListener.onError(ErrorReason.NOT_PLAYABLE);
                }
                return;
            }
            durationMs = duration;
            loaded = true;
            if (stateListener != null) {
                stateListener.onLoaded(id);
            }
            if (playRequested) {
                // After the onBuffering(true) that play() posted.
                handler.post(() -> {
                    if (!released && id.equals(videoId) && playRequested) {
                        if (playbackListener != null) {
                            playbackListener.onBuffering(false);
                        }
                        startClock();
                    }
                });
            }
        }

        @Override
        public void play() {
            if (released || videoId == null) {
                return;
            }
            if (!loaded) {
                if (!playRequested && playbackListener != null) {
                    handler.post(() -> playbackListener.onBuffering(true));
                }
                playRequested = true;
                return;
            }
            startClock();
        }

        private void startClock() {
            if (playingSince >= 0) {
                return;
            }
            if (durationMs > 0 && positionMs >= durationMs) {
                positionMs = 0;
            }
            playingSince = SystemClock.uptimeMillis();
            if (!videoStarted) {
                videoStarted = true;
                if (stateListener != null) {
                    stateListener.onVideoStarted();
                }
            }
            if (playbackListener != null) {
                playbackListener.onPlaying();
            }
            scheduleEnd();
        }

        private void stopClock() {
            handler.removeCallbacks(end);
            positionMs = currentMs();
            playingSince = -1;
        }

        void pause() {
            playRequested = false;
            if (playingSince < 0) {
                return;
            }
            stopClock();
            if (playbackListener != null) {
                playbackListener.onPaused();
            }
        }

        void release() {
            stopClock();
            released = true;
        }

        private long currentMs() {
            long position = playingSince < 0 ? positionMs : positionMs + SystemClock.uptimeMillis() - playingSince;
            return durationMs > 0 ? Math.min(position, durationMs) : position;
        }

        private void scheduleEnd() {
            handler.removeCallbacks(end);
            if (playingSince >= 0 && durationMs > 0) {
                handler.postDelayed(end, durationMs - currentMs());
            }
        }

        @Override
        public void seekToMillis(int milliSeconds) {
            if (released) {
                return;
            }
            positionMs = Math.max(0, durationMs > 0 ? Math.min(milliSeconds, durationMs) : milliSeconds);
            if (playingSince >= 0) {
                playingSince = SystemClock.uptimeMillis();
            }
            if (playbackListener != null) {
                playbackListener.onSeekTo(milliSeconds);
            }
            scheduleEnd();
        }

        @Override
        public int getCurrentTimeMillis() {
            return (int) currentMs();
        }

        @Override
        public int getDurationMillis() {
            // Stays 0 for an id without a scheme, where the library reports the video's length.
            return (int) durationMs;
        }

        @Override
        public void setFullscreen(final boolean fullscreen) {
            if (this.fullscreen == fullscreen) {
                return;
            }
            this.fullscreen = fullscreen;
            handler.post(() -> {
                if (fullscreenListener != null) {
                    fullscreenListener.onFullscreen(fullscreen);
                }
            });
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            // The stand-in draws no controls, so every style looks the same.
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            this.fullscreenListener = listener;
        }

        @Override
        public void setPlaylistEventListener(PlaylistEventListener listener) {
            // Only single videos are cued, so there are no playlist events to report.
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.playbackListener = listener;
        }
    }
}
