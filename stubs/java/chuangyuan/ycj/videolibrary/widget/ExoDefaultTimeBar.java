// Stand-in for yjPlay (chuangyuan.ycj.videolibrary, not served): the player's time bar, drawing
// played and buffered parts of the duration.
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws the unplayed track, then the buffered and played bars over it, each clamped to
 * 0..duration. Only the track is drawn while the duration is zero or less. It takes no touches, so
 * it cannot be dragged to seek.
 */
public class ExoDefaultTimeBar extends View {

    private final Paint unplayedPaint = new Paint();
    private final Paint bufferedPaint = new Paint();
    private final Paint playedPaint = new Paint();
    private long duration;
    private long position;
    private long bufferedPosition;

    public ExoDefaultTimeBar(Context context) {
        super(context);
        unplayedPaint.setColor(0x33FFFFFF);
        bufferedPaint.setColor(0xCCFFFFFF);
        playedPaint.setColor(Color.WHITE);
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int barHeight = Math.max(2, getHeight() / 6);
        int top = (getHeight() - barHeight) / 2;
        canvas.drawRect(left, top, left + width, top + barHeight, unplayedPaint);
        if (duration <= 0) {
            return;
        }
        canvas.drawRect(left, top, left + scale(bufferedPosition, width), top + barHeight, bufferedPaint);
        canvas.drawRect(left, top, left + scale(position, width), top + barHeight, playedPaint);
    }

    private int scale(long time, int width) {
        return (int) (width * Math.max(0, Math.min(time, duration)) / duration);
    }
}
