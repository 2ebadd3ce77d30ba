/*
 * Connects HomeTopicActivity's view fields and its three click handlers to the inflated layout,
 * and later disconnects them. The constructor looks up each required id in the source view and
 * assigns typed views straight into the activity's fields. It attaches listener objects that hold
 * both this binding and the target, and keeps the three clickable views here. unbind() may run
 * only once: it clears the target, nulls every bound field and removes the listeners from the kept
 * views.
 */
package com.peltaren.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.video.listener.TopicCloseClickListener;
import app.video.listener.TopicNetErrorClickListener;
import app.video.listener.TopicQuestionClickListener;

/**
 * Links the activity's view fields and click handlers to the inflated layout. unbind() undoes this.
 */
public class HomeTopicActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null target marks the binding as already cleared.
     */
    public HomeTopicActivity target;
    /**
     * Views carrying click listeners, kept only so unbind() can detach them; iv_flash and
     * tv_question are not stored in any activity field.
     */
    public View viewIvBack;
    public View viewIvFlash;
    public View viewTvQuestion;

    /**
     * Must run on the UI thread after the layout is inflated. Each findRequired call throws with
     * its quoted description if the id is missing, so a layout without one of these views fails
     * here rather than later on a null field.
     */
    @UiThread
    public HomeTopicActivity_ViewBinding(final HomeTopicActivity target, View source) {
        this.target = target;

        View view;
        // iv_back is both a field and the close click target. Its view is kept here so unbind() can
        // detach the listener.
        view = Utils.findRequiredView(source, com.peltaren.today.video.R.id.iv_back, "field 'ivBack' and method 'closeclick'");
        target.ivBack = Utils.castView(view, com.peltaren.today.video.R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new TopicCloseClickListener(this, target));
        target.toolbar_username = Utils.findRequiredViewAsType(source, com.peltaren.today.video.R.id.toolbar_username, "field 'toolbar_username'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.peltaren.today.video.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.buttonBarLayout = Utils.findRequiredViewAsType(source, com.peltaren.today.video.R.id.buttonBarLayout, "field 'buttonBarLayout'", ButtonBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.peltaren.today.video.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, com.peltaren.today.video.R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.toolbar_username_bottom = Utils.findRequiredViewAsType(source, R.id.toolbar_username_bottom, "field 'toolbar_username_bottom'", TextView.class);
        target.toolbar_bottom = Utils.findRequiredViewAsType(source, R.id.toolbar_bottom, "field 'toolbar_bottom'", Toolbar.class);
        target.ly_net_error = Utils.findRequiredViewAsType(source, com.peltaren.today.video.R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
        target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LinearLayout.class);
        target.tv_netnotice = Utils.findRequiredViewAsType(source, com.peltaren.today.video.R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
        // These two views only carry click listeners, so they are looked up without a type cast
        // and not written to any activity field.
        view = Utils.findRequiredView(source, R.id.iv_flash, "method 'netErrorClick'");
        viewIvFlash = view;
        view.setOnClickListener(new TopicNetErrorClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_question, "method 'questinoclick'");
        viewTvQuestion = view;
        view.setOnClickListener(new TopicQuestionClickListener(this, target));
    }

    /**
     * Clears in a fixed order: the target first, so a second call throws, then the activity's
     * fields, then each listener, so the views no longer reference this binding or the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
    HomeTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbar_username = null;
        target.toolbar = null;
        target.buttonBarLayout = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.toolbar_username_bottom = null;
        target.toolbar_bottom = null;
        target.ly_net_error = null;
        target.lottie = null;
        target.tv_netnotice = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvFlash.setOnClickListener(null);
        viewIvFlash = null;
        viewTvQuestion.setOnClickListener(null);
        viewTvQuestion = null;
    }
}
