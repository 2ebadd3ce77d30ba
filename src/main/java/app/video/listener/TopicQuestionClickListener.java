/*
 * Debounced click handler for the topic screen's question view. ButterKnife's base class filters
 * rapid repeat taps, and each click that gets through goes to the activity's questinoclick with
 * the view.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.HomeTopicActivity;
import com.peltaren.video.activity.HomeTopicActivity_ViewBinding;

/**
 * 专题页问题点击监听器
 * 点击时调用 questinoclick
 */
public class TopicQuestionClickListener extends DebouncingOnClickListener {
    public final HomeTopicActivity_ViewBinding binding;
    public final HomeTopicActivity activity;

    public TopicQuestionClickListener(HomeTopicActivity_ViewBinding homeTopicActivity_viewbinding, HomeTopicActivity homeTopicActivity) {
        this.binding = homeTopicActivity_viewbinding;
        this.activity = homeTopicActivity;
    }

    /**
     * This runs only for clicks that pass the base class's debounce check.
     */
    @Override
    public void doClick(View view) {
        activity.questinoclick(view);
    }
}
