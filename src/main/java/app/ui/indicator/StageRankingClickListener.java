/*
 * Opens the detail screen for a clicked ranking entry. It reads from whichever inner data list the
 * ranking adapter currently marks as selected.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.HomeStageRankingAdapter;
import com.peltaren.video.adapter.StageHomeRankingAdapter;

public class StageRankingClickListener implements HomeStageRankingAdapter.HomeStageRankingClickListener {
    
                            public final StageHomeRankingAdapter adapter;
                            public final StageHomeRankingAdapter.ViewHolder holder;

    public StageRankingClickListener(StageHomeRankingAdapter stageHomeRankingAdapter, StageHomeRankingAdapter.ViewHolder viewHolder) {
        this.adapter = stageHomeRankingAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The selected index picks the inner list and position picks the video. For example,
        // selected index 1 and position 3 give innerDataList.get(1).getVideo_list().get(3). The
        // index is read again at click time, so switching rankings changes the target.
        VideoDetailsActivity.startDetailActivityWithId(this.holder.itemView.getContext(), StageHomeRankingAdapter.getHomeBean(this.adapter).getInnerDataList().get(StageHomeRankingAdapter.getSelectedIndex(this.adapter)).getVideo_list().get(position).getTitle(), StageHomeRankingAdapter.getHomeBean(this.adapter).getInnerDataList().get(StageHomeRankingAdapter.getSelectedIndex(this.adapter)).getVideo_list().get(position).getCover(), StageHomeRankingAdapter.getHomeBean(this.adapter).getInnerDataList().get(StageHomeRankingAdapter.getSelectedIndex(this.adapter)).getVideo_list().get(position).getId());
    }
}
