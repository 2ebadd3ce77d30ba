/*
 * Opens the detail screen for a clicked item in the "more" order list. It finds the video in the
 * video_list of the first inner data list of the order adapter's home bean.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.HomeStageOrderMoreThAdapter;
import com.peltaren.video.adapter.StageHomeOrderAdapter;

public class StageOrderMoreClickListener implements HomeStageOrderMoreThAdapter.HomeStageOrderMoreThClickListener {
    
                            public final StageHomeOrderAdapter adapter;
                            public final StageHomeOrderAdapter.ViewHolder holder;

    public StageOrderMoreClickListener(StageHomeOrderAdapter stageHomeOrderAdapter, StageHomeOrderAdapter.ViewHolder viewHolder) {
        this.adapter = stageHomeOrderAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is used unchanged as an index into inner data list 0's video_list, and each of
        // title, cover and id triggers its own lookup through getHomeBean.
        VideoDetailsActivity.startDetailActivityWithId(this.holder.itemView.getContext(), StageHomeOrderAdapter.getHomeBean(this.adapter).getInnerDataList().get(0).getVideo_list().get(position).getTitle(), StageHomeOrderAdapter.getHomeBean(this.adapter).getInnerDataList().get(0).getVideo_list().get(position).getCover(), StageHomeOrderAdapter.getHomeBean(this.adapter).getInnerDataList().get(0).getVideo_list().get(position).getId());
    }
}
