/*
 * Opens the detail screen for the tab video of the adapter's home bean, with its title and id
 * taken when the click happens.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.StageHomeItemAdapter;

public class TabVideoClickListener implements View.OnClickListener {
    
                            public final StageHomeItemAdapter adapter;
                            public final StageHomeItemAdapter.ViewHolder holder;

    public TabVideoClickListener(StageHomeItemAdapter stageHomeItemAdapter, StageHomeItemAdapter.ViewHolder viewHolder) {
        this.adapter = stageHomeItemAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // The cover argument is an empty string, and the other two values are read from
        // getHomeBean at click time.
        VideoDetailsActivity.startDetailActivityWithId(this.holder.itemView.getContext(), StageHomeItemAdapter.getHomeBean(this.adapter).getTab_video_title(), "", StageHomeItemAdapter.getHomeBean(this.adapter).getTab_video_id());
    }
}
