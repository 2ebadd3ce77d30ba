/*
 * Forwards a debounced click to the ranking activity's netErrorClick, passing the clicked view;
 * DebouncingOnClickListener decides which clicks reach doClick.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.HomeRankingActivity;
import com.peltaren.video.activity.HomeRankingActivity_ViewBinding;

public class NetErrorClickListener extends DebouncingOnClickListener {
    public final HomeRankingActivity_ViewBinding binding;
    public final HomeRankingActivity activity;

    public NetErrorClickListener(HomeRankingActivity_ViewBinding binding, HomeRankingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only the activity is used when forwarding.
     */
    @Override
    public void doClick(View view) {
        activity.netErrorClick(view);
    }
}
