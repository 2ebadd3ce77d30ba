/*
 * Opens the video detail screen when a stage item is clicked, passing the clicked VideoBean's
 * title, cover and id. The context comes from the holder's item view; the adapter field is stored
 * but not read here.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.HomeStageAdapter;
import com.peltaren.video.adapter.StageHomeItemAdapter;
import com.peltaren.video.bean.response.VideoBean;

public class StageHomeItemClickListener implements HomeStageAdapter.OnStageItemClickListener {
    
                            public final StageHomeItemAdapter adapter;
                            public final StageHomeItemAdapter.ViewHolder holder;

    public StageHomeItemClickListener(StageHomeItemAdapter stageHomeItemAdapter, StageHomeItemAdapter.ViewHolder viewHolder) {
        this.adapter = stageHomeItemAdapter;
        this.holder = viewHolder;
    }

    @Override
    // com.peltaren.video.adapter.HomeStageAdapter.OnStageItemClickListener
    public void onItemClick(View view, VideoBean videoBean) {
        // The clicked view is ignored, and all detail arguments come from videoBean.
        VideoDetailsActivity.startDetailActivityWithId(this.holder.itemView.getContext(), videoBean.getTitle(), videoBean.getCover(), videoBean.getId());
    }
}
