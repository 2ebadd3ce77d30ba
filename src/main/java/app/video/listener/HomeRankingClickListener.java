/*
 * Debounced click handler for the ranking screen's close control. DebouncingOnClickListener drops
 * clicks that come too soon after the previous one and calls doClick for the rest, which forwards
 * to the activity's closeclick.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.HomeRankingActivity;
import com.peltaren.video.activity.HomeRankingActivity_ViewBinding;

public class HomeRankingClickListener extends DebouncingOnClickListener {

    public final HomeRankingActivity_ViewBinding binding;
    public final HomeRankingActivity activity;

    public HomeRankingClickListener(HomeRankingActivity_ViewBinding binding, HomeRankingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.closeclick(v);
    }
}
