/*
 * Rotates HomeFragment's search hint through the hot video list kept in the app config, advancing
 * one entry per run. It reads and writes the hot index stored on the fragment reached through the
 * timer task.
 */
package app.ui.listener;

import com.peltaren.video.fragment.HomeFragment;

import app.cache.UserCache;

public class HomeHotWordRunnable implements Runnable{

    public final HomeHintTimerTask timerTask;

    public HomeHotWordRunnable(HomeHintTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        // Advance to the next hot word, wrapping around at the end of the list
        HomeFragment.setHotIndex(timerTask.fragment,HomeFragment.getHotIndex(timerTask.fragment) + 1);
        // For example, with a list of 3, index 2 becomes 3, which is not below 3, so it resets to
        // 0 and the first word shows again.
        if (HomeFragment.getHotIndex(timerTask.fragment) >= UserCache.getInstance().getAppConfig().getHot_video_list().size()) {
            HomeFragment.setHotIndex(timerTask.fragment,0);
        }
        timerTask.fragment.autoHintLayout.showHint(UserCache.getInstance().getAppConfig().getHot_video_list().get(HomeFragment.getHotIndex(timerTask.fragment)), true);
    }
}
