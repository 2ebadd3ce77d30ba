/*
 * Opens the detail screen for the video at a clicked position in the order list. It looks that
 * position up in the video_list of the first inner data list in the card adapter's home bean.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.HomeStageOrderAdapter;
import com.peltaren.video.adapter.StageHomeCardAdapter;

public class StageOrderItemClickListener implements HomeStageOrderAdapter.HomeStageOrderClickListener {
                            public final StageHomeCardAdapter adapter;
                            public final StageHomeCardAdapter.ViewHolder holder;

    public StageOrderItemClickListener(StageHomeCardAdapter stageHomeCardAdapter, StageHomeCardAdapter.ViewHolder viewHolder) {
        this.adapter = stageHomeCardAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes video_list of inner data list 0 directly, so the order list must show
        // that list in the same order. The bean is looked up once for each of title, cover and id.
        VideoDetailsActivity.startDetailActivityWithId(this.holder.itemView.getContext(), StageHomeCardAdapter.getHomeBean(this.adapter).getInnerDataList().get(0).getVideo_list().get(position).getTitle(), StageHomeCardAdapter.getHomeBean(this.adapter).getInnerDataList().get(0).getVideo_list().get(position).getCover(), StageHomeCardAdapter.getHomeBean(this.adapter).getInnerDataList().get(0).getVideo_list().get(position).getId());
    }
}
