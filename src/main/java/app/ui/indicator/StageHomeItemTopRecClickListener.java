/*
 * Opens the detail screen for the top recommended video of the adapter's home bean. It reads the
 * title, cover and video id from that bean.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.StageHomeItemAdapter;

public class StageHomeItemTopRecClickListener implements View.OnClickListener {
    
                            public final StageHomeItemAdapter adapter;
                            public final StageHomeItemAdapter.ViewHolder holder;

    public StageHomeItemTopRecClickListener(StageHomeItemAdapter stageHomeItemAdapter, StageHomeItemAdapter.ViewHolder viewHolder) {
        this.adapter = stageHomeItemAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // getHomeBean is called at click time, so the values reflect the bean the adapter holds
        // when tapped, not when this listener was created.
        VideoDetailsActivity.startDetailActivityWithId(this.holder.itemView.getContext(), StageHomeItemAdapter.getHomeBean(this.adapter).getTop_rec_title(), StageHomeItemAdapter.getHomeBean(this.adapter).getTop_rec_cover(), StageHomeItemAdapter.getHomeBean(this.adapter).getTop_rec_video_id());
    }
}
