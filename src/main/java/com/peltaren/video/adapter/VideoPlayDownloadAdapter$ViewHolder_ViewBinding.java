/*
 * Looks up each view the adapter's ViewHolder needs in an inflated row, stores it in the holder's
 * fields, and clears those fields again on unbind. The constructor runs once per holder, from
 * ButterKnife.bind, and unbind reverses it exactly once.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.peltaren.video.widget.ExpandableTextView;

public class VideoPlayDownloadAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    public VideoPlayDownloadAdapter.ViewHolder target;

    @UiThread
    public VideoPlayDownloadAdapter$ViewHolder_ViewBinding(VideoPlayDownloadAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view has another type; the
        // quoted text names the field in that error.
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
        target.tvInclude = Utils.findRequiredViewAsType(source, R.id.tv_include, "field 'tvInclude'", TextView.class);
        target.rl_db = Utils.findRequiredViewAsType(source, R.id.rl_db, "field 'rl_db'", RelativeLayout.class);
        target.tv_db = Utils.findRequiredViewAsType(source, R.id.tv_db, "field 'tv_db'", TextView.class);
        target.tvVideoArea = Utils.findRequiredViewAsType(source, R.id.tvVideoArea, "field 'tvVideoArea'", TextView.class);
        target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tvVideoTime, "field 'tvVideoTime'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", ExpandableTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPlayDownloadAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the fields so that any later unbind fails the check above.
        this.target = null;

        target.tvVideoTitle = null;
        target.tvInclude = null;
        target.rl_db = null;
        target.tv_db = null;
        target.tvVideoArea = null;
        target.tvVideoTime = null;
        target.tvDetail = null;
    }
}
