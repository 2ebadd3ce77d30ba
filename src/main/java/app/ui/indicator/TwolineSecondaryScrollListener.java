/*
 * Copies user-driven scrolls of the second row (rvContent1) back onto the top row (rvContent).
 */
package app.ui.indicator;

import androidx.recyclerview.widget.RecyclerView;

public class TwolineSecondaryScrollListener extends RecyclerView.OnScrollListener {
                            public final TwolineBindRunnable runnable;

    public TwolineSecondaryScrollListener(TwolineBindRunnable twolineBindRunnable) {
        this.runnable = twolineBindRunnable;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only non-idle scrolls are forwarded. Programmatic scrollBy calls, including the one from
        // the other row, arrive while this row is idle and stop here.
        if (recyclerView.getScrollState() != 0) {
            this.runnable.holder.rvContent.scrollBy(dx, dy);
        }
    }
}
