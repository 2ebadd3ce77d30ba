/*
 * Touch handler on the details screen that hides the included panel after a downward swipe,
 * comparing the release Y with the stored press Y.
 */
package app.ui.click;

import android.view.MotionEvent;
import android.view.View;

import com.peltaren.video.google.GoActVideoDetailsActivity;

import app.ads.helper.AnimationHelper;

public class DetailTouchListener implements View.OnTouchListener {

    public final GoActVideoDetailsActivity activity;

    public DetailTouchListener(GoActVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the press Y through setTouchStartY, and ACTION_UP reads it back as
                // the start point.
                GoActVideoDetailsActivity.setTouchStartY(activity, event.getY());
                break;
            case MotionEvent.ACTION_UP:
                float moveEndY = event.getY();
                float startY = GoActVideoDetailsActivity.getTouchStartY(activity);
                // Positive means the finger moved down: pressing at 100 and releasing at 180 gives
                // 80, which hides the panel; upward swipes are negative and ignored.
                float deltaY = moveEndY - startY;
                if (deltaY > 50) {//向下滑动超过50像素就滑动退出
                    activity.lyIncludeShow.setAnimation(AnimationHelper.createHideAnimation());
                    activity.lyIncludeShow.setVisibility(View.GONE);
                }
        }
        // Returning true for every action keeps the whole gesture, including ACTION_UP, coming
        // here.
        return true;
    }
}
