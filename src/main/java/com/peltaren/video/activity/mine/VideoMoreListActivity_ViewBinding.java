/*
 * ButterKnife binder for the module video list: it assigns the recycler view, refresh layout,
 * title and the network-error, lottie and notice layouts to the activity's fields, then attaches
 * click listeners to the back button, the retry icon and the question link. The three clickable
 * views are kept in binder fields so unbind can detach their listeners; unbind also nulls the
 * activity's view fields and throws if called twice.
 */
package com.peltaren.video.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.video.listener.mine.VideoMoreBackClickListener;
import app.video.listener.mine.VideoMoreNetErrorClickListener;
import app.video.listener.mine.VideoMoreQuestionClickListener;

public class VideoMoreListActivity_ViewBinding implements Unbinder {

    public VideoMoreListActivity activity;

    public View backView;

    public View flashView;

    public View questionView;

    @UiThread
    public VideoMoreListActivity_ViewBinding(VideoMoreListActivity activity, View view) {
        this.activity = activity;
        // Each lookup throws with its quoted description if the id is missing or the view has
        // another type.
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.ly_net_error = Utils.findRequiredViewAsType(view, R.id.ly_net_error, "field 'ly_net_error'", LinearLayout.class);
        activity.lottie = Utils.findRequiredViewAsType(view, R.id.lottie, "field 'lottie'", LinearLayout.class);
        activity.tv_netnotice = Utils.findRequiredViewAsType(view, R.id.tv_netnotice, "field 'tv_netnotice'", TextView.class);
        // The description names the activity method each click target maps to: onViewClickBack,
        // netErrorClick and questinoclick.
        View viewP = Utils.findRequiredView(view, R.id.img_btn_back, "method 'onViewClickBack'");
        backView = viewP;
        viewP.setOnClickListener(new VideoMoreBackClickListener(this, activity));
        viewP = Utils.findRequiredView(view, R.id.iv_flash, "method 'netErrorClick'");
        flashView = viewP;
        viewP.setOnClickListener(new VideoMoreNetErrorClickListener(this, activity));
        viewP = Utils.findRequiredView(view, R.id.tv_question, "method 'questinoclick'");
        questionView = viewP;
        viewP.setOnClickListener(new VideoMoreQuestionClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null activity means unbind already ran, so a second call throws instead of clearing
        // twice.
        VideoMoreListActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        activity.recyclerView = null;
        activity.smartRefreshLayout = null;
        activity.tvTitle = null;
        activity.ly_net_error = null;
        activity.lottie = null;
        activity.tv_netnotice = null;

        // Listeners are removed before their views are dropped, so they stop referencing this
        // binder and the activity.
        backView.setOnClickListener(null);
        backView = null;
        flashView.setOnClickListener(null);
        flashView = null;
        questionView.setOnClickListener(null);
        questionView = null;
    }
}
