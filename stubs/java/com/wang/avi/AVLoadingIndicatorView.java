// Stand-in for AVLoadingIndicatorView (com.wang.avi.AVLoadingIndicatorView, not served): a busy indicator
// drawn as three pulsing dots in the indicator colour, animating only while it is drawn.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private static final long PULSE_MS = 750;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only View here; the library reads indicatorName and indicatorColor from
     * them, so XML choices of indicator and colour have no effect on this stub.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
    }

    public void setIndicatorColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width / 6f, height / 2f) * 0.8f;
        float cy = getPaddingTop() + height / 2f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            // Each dot lags the previous one by a third of a pulse.
            float phase = ((now + i * PULSE_MS / 3) % PULSE_MS) / (float) PULSE_MS;
            float scale = 0.4f + 0.6f * Math.abs(1f - 2f * phase);
            float cx = getPaddingLeft() + width / 6f * (2 * i + 1);
            canvas.drawCircle(cx, cy, radius * scale, mPaint);
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
