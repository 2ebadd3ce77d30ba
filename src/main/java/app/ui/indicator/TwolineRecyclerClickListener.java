/*
 * Opens the detail screen for a clicked item in the top two-line row, reading the items and holder
 * through the bind runnable.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.HomeStageTwolineAdapter;
import com.peltaren.video.bean.response.VideoBean;

public class TwolineRecyclerClickListener implements HomeStageTwolineAdapter.HomeStageTwolineClickListener {
                            public final TwolineBindRunnable runnable;

    public TwolineRecyclerClickListener(TwolineBindRunnable twolineBindRunnable) {
        this.runnable = twolineBindRunnable;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Wraps the position onto the list. For example, with 4 items, position 9 gives index 1.
        int size = position % this.runnable.items.size();
        VideoDetailsActivity.startDetailActivityWithId(this.runnable.holder.itemView.getContext(), ((VideoBean) this.runnable.items.get(size)).getTitle(), ((VideoBean) this.runnable.items.get(size)).getCover(), ((VideoBean) this.runnable.items.get(size)).getId());
    }
}
