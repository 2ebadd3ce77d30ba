/*
 * Connects MainActivity's layout to its fields and tab clicks, and later disconnects them. The
 * constructor looks up each view by id, stores the views on the activity, and gives each of the
 * four tab containers its own listener object built from this binding and the activity. unbind
 * clears the activity's view fields and the click listeners; it may run only once. Because the
 * views are required, an id missing from the layout, or bound to the wrong view type, makes
 * construction fail.
 */
package com.peltaren.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;

import app.video.listener.MainTabClickListener;
import app.video.listener.MainTabClickListenerAlt;
import app.video.listener.MainTabClickListenerAltTwo;
import app.video.listener.MainTabClickListenerAltThree;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check in unbind depends on it.
     */
    public MainActivity target;

    /**
     * The four tab containers are kept only so unbind can remove their click listeners.
     */
    public View viewHome;

    public View viewCollection;

    public View viewMovie;

    public View viewMine;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the view is
        // missing or has another type.
        target.ly_tab = Utils.findRequiredViewAsType(source, R.id.ly_tab, "field 'ly_tab'", LinearLayout.class);
        target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvTabHome'", TextView.class);
        target.tvMovie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tvMovie'", TextView.class);
        target.tvTabCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvTabCollection'", TextView.class);
        target.tvTabMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvTabMine'", TextView.class);
        target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
        target.ivMovie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'ivMovie'", ImageView.class);
        target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
        // Each container gets a distinct listener class; the description string ties it to
        // onTabClick for error messages.
        view = Utils.findRequiredView(source, R.id.ly_home, "method 'onTabClick'");
        viewHome = view;
        view.setOnClickListener(new MainTabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ly_collection, "method 'onTabClick'");
        viewCollection = view;
        view.setOnClickListener(new MainTabClickListenerAlt(this, target));
        view = Utils.findRequiredView(source, R.id.ly_movie, "method 'onTabClick'");
        viewMovie = view;
        view.setOnClickListener(new MainTabClickListenerAltTwo(this, target));
        view = Utils.findRequiredView(source, R.id.ly_mine, "method 'onTabClick'");
        viewMine = view;
        view.setOnClickListener(new MainTabClickListenerAltThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call finds target already null and fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else is released, so a repeated call is refused by the check
        // above.
        this.target = null;

        target.ly_tab = null;
        target.tvTabHome = null;
        target.tvMovie = null;
        target.tvTabCollection = null;
        target.tvTabMine = null;
        target.ivHome = null;
        target.ivCollection = null;
        target.ivMine = null;
        target.ivMovie = null;
        target.ivMsg = null;

        // Removing the listeners drops their references to this binding and the activity.
        viewHome.setOnClickListener(null);
        viewHome = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewMovie.setOnClickListener(null);
        viewMovie = null;
        viewMine.setOnClickListener(null);
        viewMine = null;
    }
}
