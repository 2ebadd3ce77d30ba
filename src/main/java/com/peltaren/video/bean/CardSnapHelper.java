package com.peltaren.video.bean;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Settles a card slider with a card's left edge on the row's start (instead of centring it), so
 * that card becomes CardSliderLayoutManager's active card. A fling moves on by the cards it
 * covers.
 */
public class CardSnapHelper extends LinearSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft();
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = layoutManager.getDecoratedTop(targetView) - layoutManager.getPaddingTop();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof CardSliderLayoutManager) {
            int position = ((CardSliderLayoutManager) layoutManager).getActiveCardPosition();
            return position == RecyclerView.NO_POSITION ? null : layoutManager.findViewByPosition(position);
        }
        return super.findSnapView(layoutManager);
    }
}
