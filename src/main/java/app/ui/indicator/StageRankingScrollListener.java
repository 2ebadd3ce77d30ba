/*
 * Responds when the ranking card slider stops by showing the active card's title and blurred cover
 * in the holder. The data comes from the inner data list chosen by the adapter's selected index.
 * The adapter's current page is shared state: it is checked first and updated last, so repeated
 * stops on the same card do no work. Unlike the stage card listener, no description text is set.
 */
package app.ui.indicator;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import com.peltaren.video.adapter.StageHomeRankingAdapter;
import com.peltaren.video.bean.CardSliderLayoutManager;

public class StageRankingScrollListener extends RecyclerView.OnScrollListener {
    
                            public final StageHomeRankingAdapter adapter;
                            public final StageHomeRankingAdapter.ViewHolder holder;
                            public final CardSliderLayoutManager layoutManager;

    public StageRankingScrollListener(StageHomeRankingAdapter stageHomeRankingAdapter, CardSliderLayoutManager cardSliderLayoutManager, StageHomeRankingAdapter.ViewHolder viewHolder) {
        this.adapter = stageHomeRankingAdapter;
        this.layoutManager = cardSliderLayoutManager;
        this.holder = viewHolder;
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Work happens only in the idle state, not while scrolling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int activeCardPosition = this.layoutManager.getActiveCardPosition();
            // Skipped when no card is active or the card is already the current page, which
            // avoids a repeat image load.
            if (activeCardPosition == RecyclerView.NO_POSITION || activeCardPosition == StageHomeRankingAdapter.getCurrentPage(this.adapter)) {
                return;
            }
            // The selected index is read at this moment. After a switch to another ranking, the
            // same card position shows a video from the newly selected list.
            this.holder.tvItemTitle.setText(StageHomeRankingAdapter.getHomeBean(this.adapter).getInnerDataList().get(StageHomeRankingAdapter.getSelectedIndex(this.adapter)).getVideo_list().get(activeCardPosition).getTitle());
            // The cover URL, the view iv_bg and the value 10 go to ImageLoader.loadGlideBlurred,
            // using the holder view's context.
            ImageLoader.loadGlideBlurred(this.holder.itemView.getContext(), StageHomeRankingAdapter.getHomeBean(this.adapter).getInnerDataList().get(StageHomeRankingAdapter.getSelectedIndex(this.adapter)).getVideo_list().get(activeCardPosition).getCover(), this.holder.iv_bg, 10);
            // Recorded after the views change. A later idle event at this same card is then caught
            // by the early return above.
            StageHomeRankingAdapter.setCurrentPage(this.adapter, activeCardPosition);
        }
    }
}
