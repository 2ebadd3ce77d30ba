/*
 * Hides the download panel on a downward swipe. ACTION_DOWN stores the touch Y on the activity,
 * and ACTION_UP compares against that stored value. onTouch returns true for every event, so the
 * view's own onTouchEvent, including click handling, does not run for these touches.
 */
package app.video.listener;

import android.view.MotionEvent;
import android.view.View;

import com.peltaren.video.activity.VideoDetailsDownloadActivity;

import app.ads.helper.AnimationHelper;

public class DownloadPanelTouchListener implements View.OnTouchListener {

    public final VideoDetailsDownloadActivity activity;

    public DownloadPanelTouchListener(VideoDetailsDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                VideoDetailsDownloadActivity.setTouchStartY(activity,event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // Screen Y grows downward, so lifting more than 50 pixels below the press hides
                // the panel: down at 200 and up at 260 gives 60.
                if (event.getY() - VideoDetailsDownloadActivity.getTouchStartY(activity) > 50) {
                    // The hide animation is attached before the visibility change.
                    activity.lyIncludeShow.setAnimation(AnimationHelper.createHideAnimation());
                    activity.lyIncludeShow.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
