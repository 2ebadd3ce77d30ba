package com.peltaren.video.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.a.c_2;

import com.peltaren.today.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.video.listener.LauncherOnClickListener;
import app.video.listener.LauncherOnClickListenerAlt;

/**
 * Binds the splash views. Each countdown view gets its own click listener.
 */
public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity target;

    public View viewTvCountDown;
    public View viewTvCountDownD;

    @UiThread
    public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
        this.target = target;

        View view;
        target.mImageView = c_2.b(source, R.id.imageView, "field 'mImageView'", SimpleDraweeView.class);
        // The countdown views are kept so a() can remove their listeners.
        view = c_2.a(source, R.id.tvCountDown, "field 'mTvCountDown' and method 'onClick'");
        target.mTvCountDown = c_2.a(view, R.id.tvCountDown, "field 'mTvCountDown'", TextView.class);
        viewTvCountDown = view;
        view.setOnClickListener(new LauncherOnClickListener(this, target));
        view = c_2.a(source, R.id.tvCountDown_d, "field 'tvCountDown_d' and method 'onClick'");
        target.tvCountDown_d = c_2.a(view, R.id.tvCountDown_d, "field 'tvCountDown_d'", TextView.class);
        viewTvCountDownD = view;
        view.setOnClickListener(new LauncherOnClickListenerAlt(this, target));
        target.tv_close = c_2.b(source, R.id.tv_close, "field 'tv_close'", TextView.class);
        target.tv_count = c_2.b(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void a() {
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
