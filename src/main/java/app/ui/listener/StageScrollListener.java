/*
 * Tells the stage fragment's listener whether its head should be visible, based on how far the
 * list has scrolled. The check runs on scroll-state changes only, not on each scroll offset.
 */
package app.ui.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.video.adapter.StageHeadAdapter;
import com.peltaren.video.fragment.StageFragment;

public class StageScrollListener extends RecyclerView.OnScrollListener {
    public final StageFragment fragment;

    public StageScrollListener(StageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Nothing is reported when the fragment has no listener set.
        if (StageFragment.getListener(fragment) != null) {
            // The head is reported hidden once the last visible position reaches 2 and a
            // StageHeadAdapter sits at index 0. For example, last position 3 with the head present
            // hides it, while position 1 reports it visible. get(0) is evaluated only after the
            // position check passes.
            if (StageFragment.getLayoutManager(fragment).findLastVisibleItemPosition() >= 2 && StageFragment.getAdapters(fragment).get(0) instanceof StageHeadAdapter) {
                StageFragment.getListener(fragment).setHeadVisible(false);
            } else {
                StageFragment.getListener(fragment).setHeadVisible(true);
            }

        }
    }
}
