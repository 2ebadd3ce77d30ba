/*
 * Copies every user-driven scroll of the top row (rvContent) onto the second row (rvContent1).
 */
package app.ui.indicator;

import androidx.recyclerview.widget.RecyclerView;

public class TwolinePrimaryScrollListener extends RecyclerView.OnScrollListener {
                            public final TwolineBindRunnable runnable;

    public TwolinePrimaryScrollListener(TwolineBindRunnable twolineBindRunnable) {
        this.runnable = twolineBindRunnable;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // State 0 is SCROLL_STATE_IDLE, so only dragging or settling is forwarded. The mirrored
        // scrollBy leaves the other row idle, so its own listener does not echo the motion back.
        if (recyclerView.getScrollState() != 0) {
            this.runnable.holder.rvContent1.scrollBy(dx, dy);
        }
    }
}
