package com.peltaren.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.peltaren.today.video.R;

/**
 * The "now playing" mark of an episode/line item: a few bars that rise and fall while started and
 * stand still at a low level when stopped.
 */
public class VoisePlayingIcon extends View {

    public static final int BAR_COUNT = 4;
    public static final long FRAME_MS = 100;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Height of each bar as a fraction of the view height. */
    public final float[] levels = {0.3f, 0.6f, 0.9f, 0.5f};
    /** Per-bar step and direction. */
    public final float[] steps = {0.12f, -0.15f, 0.1f, -0.12f};
    public boolean playing = false;

    public final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            for (int i = 0; i < BAR_COUNT; i++) {
                levels[i] += steps[i];
                if (levels[i] >= 1f || levels[i] <= 0.2f) {
                    steps[i] = -steps[i];
                    levels[i] = Math.max(0.2f, Math.min(1f, levels[i]));
                }
            }
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public VoisePlayingIcon(Context context) {
        this(context, null);
    }

    public VoisePlayingIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.c_main_fb4c4c));
    }

    public void start() {
        if (playing) return;
        playing = true;
        removeCallbacks(frame);
        post(frame);
    }

    public void stop() {
        playing = false;
        removeCallbacks(frame);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(frame);
            post(frame);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) return;
        // Bars and gaps share the width: 4 bars with 3 gaps of half a bar each.
        float barWidth = width / (BAR_COUNT + (BAR_COUNT - 1) * 0.5f);
        float bottom = getPaddingTop() + height;
        for (int i = 0; i < BAR_COUNT; i++) {
            float level = playing ? levels[i] : 0.2f;
            float left = getPaddingLeft() + i * barWidth * 1.5f;
            canvas.drawRect(left, bottom - height * level, left + barWidth, bottom, paint);
        }
    }
}
