/*
 * Responds when a card slider stops by showing the active card's title, description and blurred
 * cover in the enclosing holder. Every value comes from the video_list of the first inner data
 * list in the card adapter's home bean. The adapter's stored scroll position is the shared state:
 * it is compared and then updated, so the same card is never reloaded twice in a row.
 */
package app.ui.indicator;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import com.peltaren.video.adapter.StageHomeCardAdapter;
import com.peltaren.video.bean.CardSliderLayoutManager;

public class StageCardScrollListener extends RecyclerView.OnScrollListener {
    
                            public final StageHomeCardAdapter adapter;
                            public final StageHomeCardAdapter.ViewHolder holder;
                            /**
                             * Provides getActiveCardPosition, whose value is used directly as an
                             * index into video_list.
                             */
                            public final CardSliderLayoutManager layoutManager;

    public StageCardScrollListener(StageHomeCardAdapter stageHomeCardAdapter, CardSliderLayoutManager cardSliderLayoutManager, StageHomeCardAdapter.ViewHolder viewHolder) {
        this.adapter = stageHomeCardAdapter;
        this.layoutManager = cardSliderLayoutManager;
        this.holder = viewHolder;
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Work happens only after scrolling stops, not on every frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int activeCardPosition = this.layoutManager.getActiveCardPosition();
            // NO_POSITION means no active card. An unchanged position is skipped, so the header and blur
            // are not reloaded.
            if (activeCardPosition == RecyclerView.NO_POSITION || activeCardPosition == StageHomeCardAdapter.getScrollPosition(this.adapter)) {
                return;
            }
            // activeCardPosition indexes video_list of inner data list 0, so the slider's card
            // order must match that list.
            this.holder.tvItemTitle.setText(StageHomeCardAdapter.getHomeBean(this.adapter).getInnerDataList().get(0).getVideo_list().get(activeCardPosition).getTitle());
            this.holder.tv_item_des.setText(StageHomeCardAdapter.getHomeBean(this.adapter).getInnerDataList().get(0).getVideo_list().get(activeCardPosition).getDescribe());
            // The cover URL, the target view iv_bg and the value 10 go to
            // ImageLoader.loadGlideBlurred, which uses the holder view's context.
            ImageLoader.loadGlideBlurred(this.holder.itemView.getContext(), StageHomeCardAdapter.getHomeBean(this.adapter).getInnerDataList().get(0).getVideo_list().get(activeCardPosition).getCover(), this.holder.iv_bg, 10);
            // Saved only after the views are updated. For example, if the stored value is 1 and
            // scrolling stops on card 2, the texts and blur change and 2 is saved; a later stop on
            // card 2 then returns early.
            StageHomeCardAdapter.setScrollPosition(this.adapter, activeCardPosition);
        }
    }
}
