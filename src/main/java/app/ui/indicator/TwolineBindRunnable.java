/*
 * Binds the two horizontal rows of a two-line holder. The first run sets up the top row's layout
 * manager, adapter and click handling, and links the two rows' scrolling; later runs only replace
 * the videos. Whether the outer adapter already stores a content adapter decides which path runs,
 * and that stored adapter is shared across binds. Both paths shift the second row horizontally by
 * the dp2px result for 50.
 */
package app.ui.indicator;

import com.peltaren.baselib.util.ScreenUtils;
import com.peltaren.video.adapter.HomeStageTwolineAdapter;
import com.peltaren.video.adapter.StageHomeTwolineRvAdapter;

import java.util.List;

public class TwolineBindRunnable implements Runnable {
    
                            public final StageHomeTwolineRvAdapter adapter;
                            public final StageHomeTwolineRvAdapter.ViewHolder holder;
                            /**
                             * The video list for this bind. Click and scroll listeners created
                             * here reach it, and the holder, through this runnable.
                             */
                            public final List items;

    public TwolineBindRunnable(StageHomeTwolineRvAdapter stageHomeTwolineRvAdapter, StageHomeTwolineRvAdapter.ViewHolder viewHolder, List list) {
        this.adapter = stageHomeTwolineRvAdapter;
        this.holder = viewHolder;
        this.items = list;
    }

    @Override
    public void run() {
        // A null content adapter on the outer adapter marks the first bind. The layout manager
        // also comes from the outer adapter.
        if (StageHomeTwolineRvAdapter.getRvContentAdapter(this.adapter) == null) {
            this.holder.rvContent.setLayoutManager(StageHomeTwolineRvAdapter.getRvContentLayoutManager(this.adapter));
            StageHomeTwolineRvAdapter.setRvContentAdapter(this.adapter, new HomeStageTwolineAdapter(this.items, 3));
            // The click listener receives this runnable, so the positions it maps use this run's
            // items.
            StageHomeTwolineRvAdapter.getRvContentAdapter(this.adapter).setListener(new TwolineRecyclerClickListener(this));
            this.holder.rvContent.setAdapter(StageHomeTwolineRvAdapter.getRvContentAdapter(this.adapter));
            this.holder.rvContent1.scrollBy(ScreenUtils.dp2px(this.holder.itemView.getContext(), 50.0f), 0);
            // keep both rows scrolling together
            this.holder.rvContent.addOnScrollListener(new TwolinePrimaryScrollListener(this));
            this.holder.rvContent1.addOnScrollListener(new TwolineSecondaryScrollListener(this));
            return;
        }
        // This runs on every later bind as well, so each rebind shifts rvContent1 again.
        this.holder.rvContent1.scrollBy(ScreenUtils.dp2px(this.holder.itemView.getContext(), 50.0f), 0);
        StageHomeTwolineRvAdapter.getRvContentAdapter(this.adapter).setVideos(this.items);
    }
}
