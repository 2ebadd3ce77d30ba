/*
 * Binds LauncherActivity's image, countdown, close and count views into its fields and attaches a
 * listener object to each countdown view; unbind() reverses this once and throws if called again.
 */
package com.peltaren.video.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.video.listener.LauncherOnClickListener;
import app.video.listener.LauncherOnClickListenerAlt;

public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity target;

    public View viewTvCountDown;
    public View viewTvCountDownD;

    /**
     * Runs on the UI thread; each required lookup throws with its quoted description if the id is
     * missing from the layout.
     */
    @UiThread
    public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
        this.target = target;

        View view;
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", SimpleDraweeView.class);
        // The countdown views are kept so unbind() can remove their listeners.
        view = Utils.findRequiredView(source, R.id.tvCountDown, "field 'mTvCountDown' and method 'onClick'");
        target.mTvCountDown = Utils.castView(view, R.id.tvCountDown, "field 'mTvCountDown'", TextView.class);
        viewTvCountDown = view;
        // Each countdown view gets its own listener class, both built with this binding and the
        // target.
        view.setOnClickListener(new LauncherOnClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvCountDown_d, "field 'tvCountDown_d' and method 'onClick'");
        target.tvCountDown_d = Utils.castView(view, R.id.tvCountDown_d, "field 'tvCountDown_d'", TextView.class);
        viewTvCountDownD = view;
        view.setOnClickListener(new LauncherOnClickListenerAlt(this, target));
        // tv_close and tv_count get no listeners here; showAppConfig attaches the close handler
        // only for ban type 2.
        target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    /**
     * Nulling target first makes a second call throw; clearing the listeners then drops the views'
     * references to this binding.
     */
    @Override
    @CallSuper
    public void unbind() {
    LauncherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mTvCountDown = null;
        target.tvCountDown_d = null;
        target.tv_close = null;
        target.tv_count = null;

        viewTvCountDown.setOnClickListener(null);
        viewTvCountDown = null;
        viewTvCountDownD.setOnClickListener(null);
        viewTvCountDownD = null;
    }
}
