/*
 * Pager title view that adds a scale effect to its inherited color transition: onEnter grows it
 * from minScale toward 1 and onLeave shrinks it from 1 toward minScale, both linear in
 * positionOffset.
 */
package app.ui;

import android.content.Context;

public class ScaleTransformView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView {
    public float minScale = 0.7f;

    public ScaleTransformView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int position, int positionOffsetPixels, float positionOffset, boolean isLeave) {
        super.onEnter(position, positionOffsetPixels, positionOffset, isLeave);
        // With minScale 0.7 and offset 0.5 this gives 0.7 + 0.3 × 0.5 = 0.85.
        setScaleX(minScale + (1-minScale) * positionOffset);
        setScaleY(minScale + (1-minScale) * positionOffset);
    }

    @Override
    public void onLeave(int position, int positionOffsetPixels, float positionOffset, boolean isLeave) {
        super.onLeave(position, positionOffsetPixels, positionOffset, isLeave);
        // Mirrors onEnter: offset 0 keeps full size, offset 1 reaches minScale.
        setScaleX(1 + (minScale - 1) * positionOffset);
        setScaleY(1 + (minScale - 1) * positionOffset);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
