package app.video.listener;

import android.view.View;

import c.a.b_2;

import com.peltaren.video.activity.HomeTopicActivity;
import com.peltaren.video.activity.HomeTopicActivity_ViewBinding;

/**
 * 专题页关闭按钮点击监听器
 * 点击时调用 closeclick
 */
public class TopicCloseClickListener extends b_2 {
    public final HomeTopicActivity_ViewBinding binding;
    public final HomeTopicActivity activity;

    public TopicCloseClickListener(HomeTopicActivity_ViewBinding homeTopicActivity_viewbinding, HomeTopicActivity homeTopicActivity) {
        this.binding = homeTopicActivity_viewbinding;
        this.activity = homeTopicActivity;
    }

    @Override
    public void a(View view) {
        // Handler for the close view. The clicked view is passed unchanged to the activity's
        // closeclick.
        activity.closeclick(view);
    }
}
