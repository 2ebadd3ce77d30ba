// Stand-in for IndicatorSeekBar 1.x (com.warkiz.widget.IndicatorSeekBar, not served): a seek bar from 0 to
// max (100) with a float progress, a draggable thumb and the 1.x change listener. No ticks or indicator bubble.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    private static final int NO_TICK = -1;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private float mMin = 0f;
    private float mMax = 100f;
    private float mProgress = 0f;
    private OnSeekBarChangeListener mListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Range and colours are fixed here and the attrs are not read, whereas the library takes max,
     * progress and colours from its isb_ attributes.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(Color.parseColor("#D7D7D7"));
        mTrackPaint.setStrokeWidth(2 * mDensity);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#FF4081"));
        mProgressPaint.setStrokeWidth(2 * mDensity);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mThumbPaint.setColor(Color.parseColor("#FF4081"));
    }

    public float getMax() {
        return mMax;
    }

    public int getProgress() {
        return Math.round(mProgress);
    }

    public synchronized void setProgress(float progress) {
        setProgressInternal(progress, false);
    }

    public void setOnSeekChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    private void setProgressInternal(float progress, boolean fromUser) {
        float clamped = Math.max(mMin, Math.min(mMax, progress));
        if (clamped == mProgress) {
            return;
        }
        mProgress = clamped;
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, getProgress(), mProgress, fromUser);
        }
    }

    private float thumbRadius() {
        return 7 * mDensity;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = trackLeft();
        float right = trackRight();
        float thumbX = left + (right - left) * (mMax > mMin ? (mProgress - mMin) / (mMax - mMin) : 0f);
        canvas.drawLine(left, cy, right, cy, mTrackPaint);
        canvas.drawLine(left, cy, thumbX, cy, mProgressPaint);
        canvas.drawCircle(thumbX, cy, thumbRadius(), mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, NO_TICK);
                }
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTouch(float x) {
        float left = trackLeft();
        float right = trackRight();
        float fraction = right > left ? (x - left) / (right - left) : 0f;
        setProgressInternal(mMin + Math.max(0f, Math.min(1f, fraction)) * (mMax - mMin), true);
    }

    public interface OnSeekBarChangeListener {

        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        /** Called when the thumb moves onto another tick section; this stand-in has no ticks. */
        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }
}
