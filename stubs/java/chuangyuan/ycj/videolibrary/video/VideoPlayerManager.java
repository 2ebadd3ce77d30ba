// Stand-in for yjPlay (chuangyuan.ycj.videolibrary, not served): builds the player for a
// VideoPlayerView and keeps the one setting shared by all players.
package chuangyuan.ycj.videolibrary.video;

import java.util.ArrayList;
import java.util.List;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;
import chuangyuan.ycj.videolibrary.listener.OnCoverMapImageListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureProgressListener;
import chuangyuan.ycj.videolibrary.utils.AnimUtils;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public final class VideoPlayerManager {

    /** Player type whose view answers horizontal swipes with a seek. */
    public static final int TYPE_PLAY_GESTURE = 1;

    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    private boolean click = true;

    private VideoPlayerManager() {
    }

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    /** Whether a tap on a player's view shows or hides its controls. */
    public void setClick(boolean click) {
        this.click = click;
    }

    boolean isClick() {
        return click;
    }

    public static final class Builder {
        final int type;
        final VideoPlayerView playerView;
        String title;
        long position;
        OnCoverMapImageListener coverMapImageListener;
        final List<AnimUtils.UpdateProgressListener> updateProgressListeners = new ArrayList<>();
        OnGestureProgressListener gestureProgressListener;
        DataSourceListener dataSourceListener;

        public Builder(int type, VideoPlayerView playerView) {
            this.type = type;
            this.playerView = playerView;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** Where playback starts, in ms. */
        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public Builder setOnCoverMapImage(OnCoverMapImageListener listener) {
            this.coverMapImageListener = listener;
            return this;
        }

        public Builder addUpdateProgressListener(AnimUtils.UpdateProgressListener listener) {
            updateProgressListeners.add(listener);
            return this;
        }

        public Builder setOnGestureProgressListener(OnGestureProgressListener listener) {
            this.gestureProgressListener = listener;
            return this;
        }

        /** The media is read through this listener's factory instead of the default one. */
        public Builder setDataSource(DataSourceListener listener) {
            this.dataSourceListener = listener;
            return this;
        }

        public ExoUserPlayer create() {
            return new ExoUserPlayer(this);
        }
    }
}
