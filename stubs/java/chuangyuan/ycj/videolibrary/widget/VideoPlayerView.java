// Stand-in for yjPlay (chuangyuan.ycj.videolibrary, not served): the player's view, with the video
// surface, a cover image, a loading layer, the playback controls (title and time bar) and a lock.
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class VideoPlayerView extends FrameLayout {

    private final SurfaceView surfaceView;
    private final ImageView coverImage;
    private final FrameLayout loadLayout;
    private final FrameLayout playbackControlView;
    private final TextView titleView;
    private final ExoDefaultTimeBar timeBar;
    private final ImageView lockControlView;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);

        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loadLayout = new FrameLayout(context);
        loadLayout.addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadLayout.setVisibility(View.GONE);
        addView(loadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        playbackControlView = new FrameLayout(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        int padding = dp(8);
        titleView.setPadding(padding, padding, padding, padding);
        playbackControlView.addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        timeBar = new ExoDefaultTimeBar(context);
        timeBar.setPadding(padding, 0, padding, 0);
        playbackControlView.addView(timeBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(24), Gravity.BOTTOM));
        playbackControlView.setVisibility(View.GONE);
        addView(playbackControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        lockControlView = new ImageView(context);
        lockControlView.setImageResource(android.R.drawable.ic_lock_lock);
        lockControlView.setPadding(padding, padding, padding, padding);
        // A tap locks the player against taps and swipes; a second tap unlocks it.
        lockControlView.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        lockControlView.setVisibility(View.GONE);
        addView(lockControlView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public SurfaceView getVideoSurfaceView() {
        return surfaceView;
    }

    /** The image shown until the first frame of the video. */
    public ImageView getCoverImage() {
        return coverImage;
    }

    /** Shown in the page's own controller top bar where it has a title view (exo_controls_title), else in the player's controls. */
    public void setTitle(String title) {
        TextView pageTitle = getRootView().findViewById(chuangyuan.ycj.videolibrary.R.id.exo_controls_title);
        (pageTitle != null ? pageTitle : titleView).setText(title);
    }

    /** Shown while the player buffers. */
    public View getLoadLayout() {
        return loadLayout;
    }

    public View getPlaybackControlView() {
        return playbackControlView;
    }

    public ExoDefaultTimeBar getTimeBar() {
        return timeBar;
    }

    /** Selected while the player is locked. */
    public View getLockControlView() {
        return lockControlView;
    }
}
