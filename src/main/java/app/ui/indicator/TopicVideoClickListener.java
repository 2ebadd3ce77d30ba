/*
 * Opens the detail screen for one topic video when its view is tapped. It passes the video's
 * title, cover and id, together with a context taken from the adapter.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.adapter.TopicActAdapter;
import com.peltaren.video.bean.response.VideoBean;

public class TopicVideoClickListener implements View.OnClickListener {

    public final TopicActAdapter adapter;
    public final VideoBean video;

    public TopicVideoClickListener(TopicActAdapter adapter, VideoBean video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        // Title, cover and id are read from the stored VideoBean at click time, not at
        // construction.
        VideoDetailsActivity.startDetailActivityWithId(TopicActAdapter.getContext(adapter), video.getTitle(), video.getCover(), video.getId());
    }
}
