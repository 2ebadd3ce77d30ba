/*
 * Debounced click handler for the topic screen's close button. ButterKnife's base class drops
 * rapid repeat taps and passes each accepted click with its view to the activity's closeclick.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.HomeTopicActivity;
import com.peltaren.video.activity.HomeTopicActivity_ViewBinding;

/**
 * 专题页关闭按钮点击监听器
 * 点击时调用 closeclick
 */
public class TopicCloseClickListener extends DebouncingOnClickListener {
    public final HomeTopicActivity_ViewBinding binding;
    public final HomeTopicActivity activity;

    public TopicCloseClickListener(HomeTopicActivity_ViewBinding homeTopicActivity_viewbinding, HomeTopicActivity homeTopicActivity) {
        this.binding = homeTopicActivity_viewbinding;
        this.activity = homeTopicActivity;
    }

    /**
     * The base class calls doClick only after its debounce check lets the click through.
     */
    @Override
    public void doClick(View view) {
        activity.closeclick(view);
    }
}
