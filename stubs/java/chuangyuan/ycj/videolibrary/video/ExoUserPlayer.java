// Stand-in for yjPlay (chuangyuan.ycj.videolibrary, not served): drives an ExoPlayer 2
// SimpleExoPlayer (exoplayer-core) for a VideoPlayerView: play, pause, seek, progress ticks,
// swipe-to-seek, fullscreen layout and back handling.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureProgressListener;
import chuangyuan.ycj.videolibrary.utils.AnimUtils;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public class ExoUserPlayer {
    private static final String TAG = "ExoUserPlayer";
    private static final long PROGRESS_INTERVAL_MS = 1000;
    private static final int HEIGHT_UNSET = Integer.MIN_VALUE;

    private final Context context;
    private final VideoPlayerView playerView;
    private final SimpleExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimUtils.UpdateProgressListener> updateProgressListeners;
    private final OnGestureProgressListener gestureProgressListener;
    private final DataSourceListener dataSourceListener;
    private final boolean gestureEnabled;
    private final StringBuilder formatBuilder = new StringBuilder();
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

    private String playUri;
    private long resumePosition;
    private boolean resumeOnResume;
    private boolean released;
    private int portraitHeight = HEIGHT_UNSET;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (released) {
                return;
            }
            long position = player.getCurrentPosition();
            long bufferedPosition = player.getBufferedPosition();
            long duration = player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
            playerView.getTimeBar().setDuration(duration);
            playerView.getTimeBar().setBufferedPosition(bufferedPosition);
            playerView.getTimeBar().setPosition(position);
            for (AnimUtils.UpdateProgressListener listener : new ArrayList<>(updateProgressListeners)) {
                listener.updateProgress(position, bufferedPosition, duration);
            }
            if (!released) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    ExoUserPlayer(VideoPlayerManager.Builder builder) {
        playerView = builder.playerView;
        context = playerView.getContext();
        updateProgressListeners = new ArrayList<>(builder.updateProgressListeners);
        gestureProgressListener = builder.gestureProgressListener;
        dataSourceListener = builder.dataSourceListener;
        gestureEnabled = builder.type == VideoPlayerManager.TYPE_PLAY_GESTURE;
        resumePosition = builder.position;

        player = new SimpleExoPlayer.Builder(context).build();
        player.setVideoSurfaceView(playerView.getVideoSurfaceView());
        player.addListener(new PlayerListener());

        playerView.setTitle(builder.title);
        playerView.getCoverImage().setVisibility(View.VISIBLE);
        if (builder.coverMapImageListener != null) {
            builder.coverMapImageListener.onCoverMap(playerView.getCoverImage());
        }
        playerView.setOnTouchListener(new TouchHandler());
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public VideoPlayerView getVideoPlayerView() {
        return playerView;
    }

    public void setPlayUri(String uri) {
        this.playUri = uri;
    }

    /** Where the next start begins, in ms. */
    public void setPosition(long position) {
        this.resumePosition = position;
    }

    /** Prepares the uri set last and plays it from the stored position. */
    public void startPlayer() {
        if (released || playUri == null) {
            return;
        }
        // The listener's factory serves the network; local files (downloads) play from disk.
        DataSource.Factory factory = dataSourceListener != null
                ? new DefaultDataSourceFactory(context, dataSourceListener.getDataSourceFactory())
                : new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getPackageName()));
        player.setMediaSource(new DefaultMediaSourceFactory(factory).createMediaSource(MediaItem.fromUri(playUri)), resumePosition);
        player.prepare();
        player.setPlayWhenReady(true);
        playerView.getLoadLayout().setVisibility(View.VISIBLE);
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    public void setStartOrPause(boolean start) {
        if (!released) {
            player.setPlayWhenReady(start);
        }
    }

    public boolean isPlaying() {
        if (released) {
            return false;
        }
        int state = player.getPlaybackState();
        return player.getPlayWhenReady() && (state == Player.STATE_BUFFERING || state == Player.STATE_READY);
    }

    public void seekTo(long position) {
        resumePosition = position;
        if (!released) {
            player.seekTo(position);
        }
    }

    public void onPause() {
        if (released) {
            return;
        }
        if (player.getPlaybackState() != Player.STATE_IDLE) {
            resumePosition = player.getCurrentPosition();
        }
        resumeOnResume = player.getPlayWhenReady();
        player.setPlayWhenReady(false);
    }

    public void onResume() {
        if (!released && resumeOnResume) {
            resumeOnResume = false;
            player.setPlayWhenReady(true);
        }
    }

    public void onDestroy() {
        release();
    }

    /**
     * In landscape, back turns the screen to portrait and returns false. Otherwise true tells the
     * caller it may leave; the player lives on until onDestroy (the detail page also calls this
     * before it opens the cast picker, and its progress ticks then show the cast overlay).
     */
    public boolean onBackPressed() {
        if (context instanceof Activity
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return false;
        }
        return true;
    }

    /** Landscape gives the view the whole height; portrait gives back the height it had. */
    public void onConfigurationChanged(Configuration newConfig) {
        ViewGroup.LayoutParams params = playerView.getLayoutParams();
        if (params == null) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (portraitHeight == HEIGHT_UNSET) {
                portraitHeight = params.height;
            }
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (portraitHeight != HEIGHT_UNSET) {
            params.height = portraitHeight;
            portraitHeight = HEIGHT_UNSET;
        }
        playerView.setLayoutParams(params);
    }

    private void release() {
        if (released) {
            return;
        }
        if (player.getPlaybackState() != Player.STATE_IDLE) {
            resumePosition = player.getCurrentPosition();
        }
        released = true;
        handler.removeCallbacks(progressTick);
        playerView.setOnTouchListener(null);
        player.release();
    }

    private String formatTime(long timeMs) {
        return Util.getStringForTime(formatBuilder, formatter, timeMs);
    }

    private final class PlayerListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int state) {
            playerView.getLoadLayout().setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            if (state == Player.STATE_ENDED) {
                playerView.getPlaybackControlView().setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            playerView.getCoverImage().setVisibility(View.GONE);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            Log.e(TAG, "playback failed: " + playUri, error);
            playerView.getLoadLayout().setVisibility(View.GONE);
            playerView.getPlaybackControlView().setVisibility(View.VISIBLE);
        }
    }

    /** Taps show or hide the controls; horizontal swipes pick a new position across the duration. */
    private final class TouchHandler extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
        private final GestureDetector detector = new GestureDetector(context, this);
        private boolean seeking;
        private long startPosition;
        private long seekPosition;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            detector.onTouchEvent(event);
            int action = event.getActionMasked();
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && seeking) {
                seeking = false;
                if (gestureProgressListener != null) {
                    gestureProgressListener.endGestureProgress(seekPosition);
                } else {
                    seekTo(seekPosition);
                }
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            seeking = false;
            startPosition = player.getCurrentPosition();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View lock = playerView.getLockControlView();
            if (lock.isSelected()) {
                lock.setVisibility(lock.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else if (VideoPlayerManager.getInstance().isClick()) {
                View controls = playerView.getPlaybackControlView();
                int visibility = controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                controls.setVisibility(visibility);
                lock.setVisibility(visibility);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!gestureEnabled || playerView.getLockControlView().isSelected() || e1 == null) {
                return false;
            }
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();
            if (!seeking && Math.abs(dx) <= Math.abs(dy)) {
                return false;
            }
            long duration = player.getDuration();
            if (duration == C.TIME_UNSET || duration <= 0 || playerView.getWidth() == 0) {
                return false;
            }
            seeking = true;
            seekPosition = Math.max(0, Math.min(duration, startPosition + (long) (dx / playerView.getWidth() * duration)));
            if (gestureProgressListener != null) {
                gestureProgressListener.showProgressDialog(seekPosition, duration, formatTime(seekPosition), formatTime(duration));
            } else {
                playerView.getTimeBar().setPosition(seekPosition);
            }
            return true;
        }
    }
}
