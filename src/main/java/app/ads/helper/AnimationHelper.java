package app.ads.helper;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations for the panels that callers show and hide. Each call returns a new animation.
 * Bottom panels (intro, download list, help) slide up into place and back down; the episode panel
 * of the full-screen player slides in from the right edge and back out.
 */
public class AnimationHelper {

    public static final long DURATION = 300;

    public static Animation showAnimation() {
        return slide(0f, 0f, 1f, 0f);
    }

    public static Animation hideAnimation() {
        return slide(0f, 0f, 0f, 1f);
    }

    public static Animation createShowAnimation() {
        return showAnimation();
    }

    public static Animation createHideAnimation() {
        return hideAnimation();
    }

    public static Animation createAnimation() {
        return hideAnimation();
    }

    public static Animation panelInAnimation() {
        return showAnimation();
    }

    public static Animation panelOutAnimation() {
        return hideAnimation();
    }

    public static Animation selectInAnimation() {
        return slide(1f, 0f, 0f, 0f);
    }

    public static Animation selectOutAnimation() {
        return slide(0f, 1f, 0f, 0f);
    }

    /**
     * Values are fractions of the view's own width and height.
     */
    public static Animation slide(float fromX, float toX, float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
