/*
 * Runs on a Timer thread and posts a HomeHotWordRunnable to the fragment's handler, so the hint
 * changes on the handler's thread.
 */
package app.ui.listener;

import com.peltaren.video.fragment.HomeFragment;

import java.util.TimerTask;

public class HomeHintTimerTask extends TimerTask{


    public final HomeFragment fragment;
    public HomeHintTimerTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.post(new HomeHotWordRunnable(this));
    }
}
