package app.video.listener;

import android.view.View;

import c.a.b_2;

import com.peltaren.video.activity.HomeRankingActivity;
import com.peltaren.video.activity.HomeRankingActivity_ViewBinding;

/**
 * Click handler that hands the tapped view to the ranking activity's question handler.
 */
public class QuestionClickListener extends b_2 {
    public final HomeRankingActivity_ViewBinding binding;
    public final HomeRankingActivity activity;

    public QuestionClickListener(HomeRankingActivity_ViewBinding binding, HomeRankingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.questinoclick(view);
    }
}
