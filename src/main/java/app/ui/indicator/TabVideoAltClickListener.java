/*
 * Opens the detail screen for the tab video named in the adapter's home bean. It reads the title
 * and id at the time of the click.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.StageHomeItemAdapter;

public class TabVideoAltClickListener implements View.OnClickListener {
    
                            public final StageHomeItemAdapter adapter;
                            public final StageHomeItemAdapter.ViewHolder holder;

    public TabVideoAltClickListener(StageHomeItemAdapter stageHomeItemAdapter, StageHomeItemAdapter.ViewHolder viewHolder) {
        this.adapter = stageHomeItemAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Only the title and id come from the bean; the cover argument is an empty string.
        VideoDetailsActivity.startDetailActivityWithId(this.holder.itemView.getContext(), StageHomeItemAdapter.getHomeBean(this.adapter).getTab_video_title(), "", StageHomeItemAdapter.getHomeBean(this.adapter).getTab_video_id());
    }
}
