package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.peltaren.video.fragment.StageHomeFragment;
import com.peltaren.video.fragment.StageHomeFragment_ViewBinding;

/**
 * Click bridge for StageHomeFragment's question view. a(View) forwards the tapped view to
 * questinoclick unchanged.
 */
public class StageHomeQuestionClickListener extends b_2 {
    public final StageHomeFragment_ViewBinding binding;
    public final StageHomeFragment fragment;

    public StageHomeQuestionClickListener(StageHomeFragment_ViewBinding binding,
                                          StageHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.questinoclick(view);
    }
}
