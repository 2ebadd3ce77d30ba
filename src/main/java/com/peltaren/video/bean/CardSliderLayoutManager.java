package com.peltaren.video.bean;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal row of cards for the home card/ranking sliders. The active card is the one whose
 * left edge lies nearest the row's start; CardSnapHelper settles the row on it.
 */
public class CardSliderLayoutManager extends LinearLayoutManager {

    public CardSliderLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    /**
     * Adapter position of the active card, or RecyclerView.NO_POSITION (-1) while no card is laid
     * out.
     */
    public int getActiveCardPosition() {
        int activePosition = RecyclerView.NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            int distance = Math.abs(getDecoratedLeft(child) - getPaddingLeft());
            if (distance < bestDistance) {
                bestDistance = distance;
                activePosition = getPosition(child);
            }
        }
        return activePosition;
    }
}
