/*
 * Opens the detail screen for one VideoBean fixed at construction. It uses the context that
 * RankingActAdapter.getContext returns for the given adapter.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.RankingActAdapter;
import com.peltaren.video.bean.response.VideoBean;

public class VideoClickListener implements View.OnClickListener {
    
                            public final RankingActAdapter adapter;
                            public final VideoBean bean;

    public VideoClickListener(RankingActAdapter rankingActAdapter, VideoBean videoBean) {
        this.adapter = rankingActAdapter;
        this.bean = videoBean;
    }

    @Override
    public void onClick(View view) {
        // The bean is captured when the listener is built, so later changes to the adapter's data
        // do not change which video opens.
        VideoDetailsActivity.startDetailActivityWithId(RankingActAdapter.getContext(this.adapter), this.bean.getTitle(), this.bean.getCover(), this.bean.getId());
    }
}
