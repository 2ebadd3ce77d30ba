package app.video.listener;

import android.view.MotionEvent;
import android.view.View;

import com.peltaren.video.activity.VideoDetailsActivity;

import app.ads.helper.AnimationHelper;

/**
 * 触摸监听器
 * 记录按下时的Y坐标，向下滑动超过50时隐藏 lyIncludeShow
 */
public class DetailTouchListener implements View.OnTouchListener {

    public final VideoDetailsActivity activity;

    public DetailTouchListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down Y is stored through setTouchStartY and read back on up. A downward move
                // over 50 px hides the panel, e.g. 100 to 160.
                activity.setTouchStartY(event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (event.getY() - activity.getTouchStartY() > 50) {
                    activity.lyIncludeShow.setAnimation(AnimationHelper.createAnimation());
                    activity.lyIncludeShow.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // Returning true consumes every event, so this view also receives the up that follows its
        // down.
        return true;
    }
}
