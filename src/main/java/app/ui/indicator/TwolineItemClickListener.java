/*
 * Opens the detail screen for a clicked video in a two-line list. It maps the clicked position
 * onto the list captured at construction.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.HomeStageTwolineAdapter;
import com.peltaren.video.adapter.StageHomeTwolineRvAdapter;
import com.peltaren.video.bean.response.VideoBean;

import java.util.List;

public class TwolineItemClickListener implements HomeStageTwolineAdapter.HomeStageTwolineClickListener {
    
                            public final StageHomeTwolineRvAdapter adapter;
                            public final List items;
                            public final StageHomeTwolineRvAdapter.ViewHolder holder;

    public TwolineItemClickListener(StageHomeTwolineRvAdapter stageHomeTwolineRvAdapter, List list, StageHomeTwolineRvAdapter.ViewHolder viewHolder) {
        this.adapter = stageHomeTwolineRvAdapter;
        this.items = list;
        this.holder = viewHolder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The modulo lets positions past the end wrap onto the list. For example, with 5 items,
        // position 12 gives 12 % 5 = 2. An empty list makes the modulo throw ArithmeticException.
        int size = position % this.items.size();
        VideoDetailsActivity.startDetailActivityWithId(this.holder.itemView.getContext(), ((VideoBean) this.items.get(size)).getTitle(), ((VideoBean) this.items.get(size)).getCover(), ((VideoBean) this.items.get(size)).getId());
    }
}
