/*
 * Generated-style ButterKnife binder for the watch-history screen: its constructor looks up each
 * required view in the inflated layout, stores them on the activity's fields, and attaches click
 * listeners to three views. It keeps those three clickable views in its own fields because unbind
 * needs them to detach the listeners. The constructor runs once at bind time and unbind runs once
 * at teardown; a second unbind throws.
 */
package com.peltaren.video.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.peltaren.video.widget.MySwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.video.listener.mine.HistoryButterKnifeClickListener;
import app.video.listener.mine.HistoryButterKnifeClickListenerAlt;
import app.video.listener.mine.HistoryButterKnifeClickListenerSecond;

public class HistoryActivity_ViewBinding implements Unbinder {

    public HistoryActivity activity;

    public View selectAllView;

    public View deleteView;

    public View backView;

    /**
     * The quoted description strings only appear in the exception ButterKnife throws when an id is
     * missing or the view has a different type, so a layout without any of these ids fails here at
     * bind time rather than later.
     */
    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity activity, View view) {
        this.activity = activity;
        activity.cbEdit = Utils.findRequiredViewAsType(view, R.id.cb_act_collection_edit, "field 'cbEdit'", CheckBox.class);
        activity.contentView = Utils.findRequiredView(view, R.id.rl_act_collection_content, "field 'contentView'");
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", MySwipeRecyclerView.class);
        activity.mSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        activity.mEditLayout = Utils.findRequiredView(view, R.id.ll_act_collection_bottom, "field 'mEditLayout'");
        // The select-all checkbox is both a field and a click target, so it is looked up once as a
        // plain View, then cast for the field and reused for the listener.
        View viewP = Utils.findRequiredView(view, R.id.cb_act_collection_select_all, "field 'cbSelectAll' and method 'onButterKnifeClick'");
        activity.cbSelectAll = Utils.castView(viewP, R.id.cb_act_collection_select_all, "field 'cbSelectAll'", CheckBox.class);
        selectAllView = viewP;
        viewP.setOnClickListener(new HistoryButterKnifeClickListener(this, activity));
        viewP = Utils.findRequiredView(view, R.id.tv_act_collection_delete, "field 'tvDelete' and method 'onButterKnifeClick'");
        activity.tvDelete = Utils.castView(viewP, R.id.tv_act_collection_delete, "field 'tvDelete'", TextView.class);
        deleteView = viewP;
        viewP.setOnClickListener(new HistoryButterKnifeClickListenerAlt(this, activity));
        activity.mTvPlaceholder = Utils.findRequiredViewAsType(view, R.id.tvPlaceholder, "field 'mTvPlaceholder'", TextView.class);
        // The back button is only a click target, so it is stored in the binder but not on the
        // activity.
        viewP = Utils.findRequiredView(view, R.id.img_btn_back, "method 'onButterKnifeClick'");
        backView = viewP;
        viewP.setOnClickListener(new HistoryButterKnifeClickListenerSecond(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity reference doubles as the "still bound" flag, so it is checked before
        // anything is cleared.
        HistoryActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the views so that a second call to unbind fails the null check above.
        this.activity = null;

        activity.cbEdit = null;
        activity.contentView = null;
        activity.mRecyclerView = null;
        activity.mSmartRefreshLayout = null;
        activity.mEditLayout = null;
        activity.cbSelectAll = null;
        activity.tvDelete = null;
        activity.mTvPlaceholder = null;

        // Listeners hold the binder and the activity, so each one is detached before its view
        // reference is dropped.
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
