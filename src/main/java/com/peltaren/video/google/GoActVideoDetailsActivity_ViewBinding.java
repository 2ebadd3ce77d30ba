/*
 * Wires the views of a video details screen into fields of a GoActVideoDetailsActivity and
 * attaches click listeners, then undoes both in unbind. The constructor looks up each view by id
 * in the given source view and casts it to its declared type. It also keeps the four clickable
 * views in its own fields so that unbind can detach their listeners later. The binding must be
 * built before the activity touches any bound field, and unbind may run only once.
 */
package com.peltaren.video.google;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;

import app.ui.click.BackClickListener;
import app.ui.click.CloseIncludeListener;
import app.ui.click.ErrorClickListener;
import app.ui.click.QuestionClickListener;

public class GoActVideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    public GoActVideoDetailsActivity target;

    /**
     * Kept only so unbind can remove the back view's click listener; viewClose, viewError and
     * viewQuestion serve the same purpose for their views.
     */
    public View viewBack;

    public View viewClose;

    public View viewError;
    public View viewQuestion;

    /**
     * Each required lookup throws if the id is absent from source, so a layout missing any of
     * these views fails here rather than on first use.
     */
    @UiThread
    public GoActVideoDetailsActivity_ViewBinding(final GoActVideoDetailsActivity target, View source) {
        this.target = target;

        target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layoutVideo, "field 'layoutVideo'", ConstraintLayout.class);
        // The back view is found once as a plain View, then cast for tvBack and also kept for its
        // listener, so both uses share one instance; the string only names the field and method
        // for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_video_back, "field 'tvBack' and method 'onBackClick'");
        target.tvBack = Utils.castView(view, R.id.tv_video_back, "field 'tvBack'", TextView.class);
        viewBack = view;
        view.setOnClickListener(new BackClickListener(this, target));

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottieAnimationView'", LinearLayout.class);
        target.lyIncludeShow = Utils.findRequiredViewAsType(source, R.id.ly_includeshow, "field 'lyIncludeShow'", LinearLayout.class);
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvIncludeTitle'", TextView.class);
        target.tvVideoRemark = Utils.findRequiredViewAsType(source, R.id.tvVideoRemark, "field 'tvVideoRemark'", TextView.class);
        target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tvVideoName, "field 'tvVideoName'", TextView.class);
        target.tvVideoKey = Utils.findRequiredViewAsType(source, R.id.tvVideoKey, "field 'tvVideoKey'", TextView.class);
        target.tvVideoCate = Utils.findRequiredViewAsType(source, R.id.tvVideoCate, "field 'tvVideoCate'", TextView.class);
        target.tv_include = Utils.findRequiredViewAsType(source, R.id.tv_include, "field 'tv_include'", TextView.class);
        target.sll = Utils.findRequiredViewAsType(source, R.id.sll, "field 'sll'", LinearLayout.class);
        target.lyError = Utils.findRequiredViewAsType(source, R.id.ly_neterror, "field 'lyError'", LinearLayout.class);
        target.ly_net_error = Utils.findRequiredViewAsType(source, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);

        // The close, error and question views get listeners but no activity field, so the local
        // view variable is reused for each.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseInclude'");
        viewClose = view;
        view.setOnClickListener(new CloseIncludeListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_flash, "method 'onErrorClick'");
        viewError = view;
        view.setOnClickListener(new ErrorClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_question, "method 'onQuestionClick'");
        viewQuestion = view;
        view.setOnClickListener(new QuestionClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        GoActVideoDetailsActivity target = this.target;
        // this.target is cleared before anything else, so a second unbind fails at this check
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutVideo = null;
        target.tvBack = null;
        target.mRecyclerView = null;
        target.lottieAnimationView = null;
        target.lyIncludeShow = null;
        target.tvIncludeTitle = null;
        target.tvVideoRemark = null;
        target.tvVideoName = null;
        target.tvVideoKey = null;
        target.tvVideoCate = null;
        target.tv_include = null;
        target.sll = null;
        target.lyError = null;
        target.ly_net_error = null;

        // Listeners are removed as well, because each was built with this binding and the activity
        // and would otherwise keep them reachable from the views.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewError.setOnClickListener(null);
        viewError = null;
        viewQuestion.setOnClickListener(null);
        viewQuestion = null;
    }
}
