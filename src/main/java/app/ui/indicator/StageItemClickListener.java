/*
 * Opens the video detail screen for a clicked stage item, using the VideoBean's title, cover and
 * id. The context is taken from the holder's item view.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.HomeStageAdapter;
import com.peltaren.video.adapter.StageItemAdapter;
import com.peltaren.video.bean.response.VideoBean;

public class StageItemClickListener implements HomeStageAdapter.OnStageItemClickListener {
    
                            public final StageItemAdapter adapter;
                            public final StageItemAdapter.ViewHolder holder;

    public StageItemClickListener(StageItemAdapter stageItemAdapter, StageItemAdapter.ViewHolder viewHolder) {
        this.adapter = stageItemAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onItemClick(View view, VideoBean videoBean) {
        // Only videoBean and the holder's context are used; the adapter field is not read.
        VideoDetailsActivity.startDetailActivityWithId(this.holder.itemView.getContext(), videoBean.getTitle(), videoBean.getCover(), videoBean.getId());
    }
}
