/*
 * Recomputes the stage home fragment's head alpha as its list scrolls. Scroll-state changes are
 * passed straight to the base class; only scroll movement triggers updateHeadAlpha.
 */
package app.ui.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.video.fragment.StageHomeFragment;

public class StageHomeScrollListener extends RecyclerView.OnScrollListener {
    public final StageHomeFragment fragment;

    public StageHomeScrollListener(StageHomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The alpha is updated on every onScrolled callback, whatever the dx and dy values, and
        // this happens before the base call.
        StageHomeFragment.updateHeadAlpha(fragment);
        super.onScrolled(recyclerView, dx, dy);
    }
}
