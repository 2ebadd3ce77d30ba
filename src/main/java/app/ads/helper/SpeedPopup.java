/*
 * Shows a playback-speed picker as a focusable popup on the right edge of the given root view and
 * puts the activity into immersive full-screen mode. A selection reports the chosen speed to the
 * listener, and the popup then closes itself. The popup is returned so the caller can keep a
 * reference or dismiss it.
 */
package app.ads.helper;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.peltaren.today.video.R;

public class SpeedPopup {

    public static PopupWindow showSpeedPopup(Activity activity, View root, SpeedListener listener) {
        View view = View.inflate(activity, R.layout.pop_video_sel_speed, null);
        RadioGroup rg_speed = view.findViewById(R.id.rg_speed);
        view.measure(0, 0);
        // Width is about 59.9% of the screen height and the height is the full screen height. For
        // example, a 1080-pixel-tall display gives 1080*4493/7500 = 646 pixels wide. Multiplying
        // before dividing keeps integer precision.
        PopupWindow mPopWindow = new PopupWindow(view, activity.getResources().getDisplayMetrics().heightPixels * 4493 / 7500, activity.getResources().getDisplayMetrics().heightPixels);
        mPopWindow.setFocusable(true);
        // A transparent background drawable lets touches outside the popup dismiss it.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setAnimationStyle(R.style.anim_pop_right);
        mPopWindow.showAtLocation(root, Gravity.END, 0, 0);
        // Hides the status and navigation bars with sticky immersive mode while the popup is open.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        rg_speed.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_speed_0_75:
                    listener.onSpeedSelected(0.75f, "");
                    break;
                case R.id.rb_speed_1:
                    listener.onSpeedSelected(1.0f, "");
                    break;
                case R.id.rb_speed_1_25:
                    listener.onSpeedSelected(1.25f, "");
                    break;
                case R.id.rb_speed_1_5:
                    listener.onSpeedSelected(1.5f, "");
                    break;
                case R.id.rb_speed_2:
                    listener.onSpeedSelected(2.0f, "");
                    break;
            }
            // Any checked change dismisses the popup, including an id outside the five listed
            // speeds. The text argument is always an empty string.
            mPopWindow.dismiss();
        });
        return mPopWindow;
    }

    public interface SpeedListener{
        void onSpeedSelected(float speed, String text);
    }
}
