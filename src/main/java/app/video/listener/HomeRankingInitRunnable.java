/*
 * Runnable whose only step is to have HomeRankingActivity recompute the pager height for the given
 * activity.
 */
package app.video.listener;

import com.peltaren.video.activity.HomeRankingActivity;

public class HomeRankingInitRunnable implements Runnable {

    public final HomeRankingActivity activity;

    public HomeRankingInitRunnable(HomeRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeRankingActivity.refreshPagerHeight(activity);
    }
}
