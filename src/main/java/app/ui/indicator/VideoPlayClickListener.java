/*
 * On a tap, hides the source view in one row, turns off the adapter's show-source flag and clears
 * the first-open-detail flag in UserCache.
 */
package app.ui.indicator;

import android.view.View;

import com.peltaren.video.adapter.VideoPlayAdapter;

import app.cache.UserCache;

public class VideoPlayClickListener implements View.OnClickListener {

    public final VideoPlayAdapter adapter;
    public final VideoPlayAdapter.ViewHolder holder;

    public VideoPlayClickListener(VideoPlayAdapter adapter, VideoPlayAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        VideoPlayAdapter.setShowSource(adapter, false);
        UserCache.getInstance().setFristOpenDetail(false);
        // Only this holder's imv_source is hidden directly. The adapter flag set above is what
        // other rows can read.
        holder.imv_source.setVisibility(View.GONE);
    }
}
