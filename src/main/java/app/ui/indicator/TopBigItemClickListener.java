/*
 * Opens the video detail screen for a clicked item in the large top list, passing the VideoBean's
 * title, cover and id. The context comes from the holder's item view.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.HomeStageAdapter;
import com.peltaren.video.adapter.StageHomeTopBigItemAdapter;
import com.peltaren.video.bean.response.VideoBean;

public class TopBigItemClickListener implements HomeStageAdapter.OnStageItemClickListener {
    
                            public final StageHomeTopBigItemAdapter adapter;
                            public final StageHomeTopBigItemAdapter.ViewHolder holder;

    public TopBigItemClickListener(StageHomeTopBigItemAdapter stageHomeTopBigItemAdapter, StageHomeTopBigItemAdapter.ViewHolder viewHolder) {
        this.adapter = stageHomeTopBigItemAdapter;
        this.holder = viewHolder;
    }

    @Override
    // com.peltaren.video.adapter.HomeStageAdapter.OnStageItemClickListener
    public void onItemClick(View view, VideoBean videoBean) {
        // The clicked view and the adapter field are unused; every detail argument comes from
        // videoBean.
        VideoDetailsActivity.startDetailActivityWithId(this.holder.itemView.getContext(), videoBean.getTitle(), videoBean.getCover(), videoBean.getId());
    }
}
