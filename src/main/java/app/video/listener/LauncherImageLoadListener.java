/*
 * Fresco controller listener for the splash image that acts only on failure. When the image fails,
 * it opens MainActivity, sets the launcher's finish-requested flag and finishes the launcher.
 * Every other callback is empty.
 */
package app.video.listener;

import android.content.Intent;
import android.graphics.drawable.Animatable;

import com.peltaren.video.activity.LauncherActivity;
import com.peltaren.video.activity.MainActivity;

import com.facebook.drawee.controller.ControllerListener;

/**
 * 启动页图片加载监听器
 * 出错回调时直接跳转主页
 */
public class LauncherImageLoadListener implements ControllerListener {

    public final LauncherActivity activity;

    public LauncherImageLoadListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRelease(String s) {

    }

    @Override
    public void onIntermediateImageSet(String s, Object o) {

    }

    @Override
    public void onFinalImageSet(String s, Object o, Animatable animatable) {

    }

    @Override
    public void onFailure(String s, Throwable throwable) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The flag is set before finish so that LauncherCountdownTimer.onFinish returns early
        // instead of starting MainActivity again.
        activity.setFinishRequested(true);
        activity.finish();
    }

    @Override
    public void onSubmit(String s, Object o) {

    }

    @Override
    public void onIntermediateImageFailed(String str, Throwable th) {

    }
}
