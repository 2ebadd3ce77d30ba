/*
 * ButterKnife binder for the feedback screen: it fills the activity's recycler view, refresh
 * layout, placeholder and input fields, then attaches a click listener to the back button, the
 * submit button and four phrase tabs. Each clickable view is also kept in its own field so unbind
 * can detach its listener. The constructor runs once when ButterKnife.bind is called from
 * onCreate, and unbind is called from onDestroy.
 */
package com.peltaren.video.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.peltaren.today.video.R;
import com.peltaren.video.widget.MySwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.video.listener.mine.QuestionButterKnifeClickListener;
import app.video.listener.mine.QuestionButterKnifeClickListenerAlt;
import app.video.listener.mine.QuestionButterKnifeClickListenerSecond;
import app.video.listener.mine.QuestionButterKnifeClickListenerThird;
import app.video.listener.mine.QuestionButterKnifeClickListenerFourth;
import app.video.listener.mine.QuestionButterKnifeClickListenerFifth;

public class QuestionActivity_ViewBinding implements Unbinder {

    public QuestionActivity activity;

    public View backView;

    public View commitView;

    public View tab1View;

    public View tab2View;

    public View tab3View;

    public View tab4View;

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity activity, View view) {
        this.activity = activity;
        // Lookups throw with the quoted description if an id is missing or the view has the wrong
        // type, so layout mismatches show up at bind time.
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", MySwipeRecyclerView.class);
        activity.mSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        activity.mTvPlaceholder = Utils.findRequiredViewAsType(view, R.id.tvPlaceholder, "field 'mTvPlaceholder'", TextView.class);
        activity.edt_content = Utils.findRequiredViewAsType(view, R.id.edt_content, "field 'edt_content'", EditText.class);
        // The clickable views are not activity fields; the binder holds them only so unbind can
        // reach them later.
        View viewP = Utils.findRequiredView(view, R.id.img_btn_back, "method 'onButterKnifeClick'");
        backView = viewP;
        // Each clickable view gets its own listener class, built with this binder and the
        // activity.
        viewP.setOnClickListener(new QuestionButterKnifeClickListener(this, activity));
        viewP = Utils.findRequiredView(view, R.id.tv_act_commit, "method 'onButterKnifeClick'");
        commitView = viewP;
        viewP.setOnClickListener(new QuestionButterKnifeClickListenerAlt(this, activity));
        viewP = Utils.findRequiredView(view, R.id.tv_tab_1, "method 'onButterKnifeClick'");
        tab1View = viewP;
        viewP.setOnClickListener(new QuestionButterKnifeClickListenerSecond(this, activity));
        viewP = Utils.findRequiredView(view, R.id.tv_tab_2, "method 'onButterKnifeClick'");
        tab2View = viewP;
        viewP.setOnClickListener(new QuestionButterKnifeClickListenerThird(this, activity));
        viewP = Utils.findRequiredView(view, R.id.tv_tab_3, "method 'onButterKnifeClick'");
        tab3View = viewP;
        viewP.setOnClickListener(new QuestionButterKnifeClickListenerFourth(this, activity));
        viewP = Utils.findRequiredView(view, R.id.tv_tab_4, "method 'onButterKnifeClick'");
        tab4View = viewP;
        viewP.setOnClickListener(new QuestionButterKnifeClickListenerFifth(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity reference is the bound flag: null means unbind already ran, so a second
        // call throws.
        QuestionActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first so any later unbind call fails the check above.
        this.activity = null;

        // Nulls the activity's view fields so they no longer point at this layout after the screen
        // is destroyed.
        activity.mRecyclerView = null;
        activity.mSmartRefreshLayout = null;
        activity.mTvPlaceholder = null;
        activity.edt_content = null;

        // Detaches every listener before dropping the view, since the listeners reference both
        // this binder and the activity.
        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        tab1View.setOnClickListener(null);
        tab1View = null;
        tab2View.setOnClickListener(null);
        tab2View = null;
        tab3View.setOnClickListener(null);
        tab3View = null;
        tab4View.setOnClickListener(null);
        tab4View = null;
    }
}
