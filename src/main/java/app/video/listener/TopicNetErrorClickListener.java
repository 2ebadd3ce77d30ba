/*
 * Debounced click handler for the topic screen's network-error view. Accepted clicks go with their
 * view to the activity's netErrorClick, and ButterKnife's base class filters out rapid repeat
 * taps.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.HomeTopicActivity;
import com.peltaren.video.activity.HomeTopicActivity_ViewBinding;

/**
 * 专题页网络错误点击监听器
 * 点击时调用 netErrorClick
 */
public class TopicNetErrorClickListener extends DebouncingOnClickListener {
    public final HomeTopicActivity_ViewBinding binding;
    public final HomeTopicActivity activity;

    /**
     * Both references are final, set once here and never replaced for the life of the listener.
     */
    public TopicNetErrorClickListener(HomeTopicActivity_ViewBinding homeTopicActivity_viewbinding, HomeTopicActivity homeTopicActivity) {
        this.binding = homeTopicActivity_viewbinding;
        this.activity = homeTopicActivity;
    }

    @Override
    public void doClick(View view) {
        activity.netErrorClick(view);
    }
}
