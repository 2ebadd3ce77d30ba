package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.peltaren.video.fragment.RankingStageFragment;
import com.peltaren.video.fragment.RankingStageFragment_ViewBinding;

/**
 * Forwards each click to the fragment's questinoclick. The binding reference is stored but not
 * read in this class.
 */
public class RankingStageQuestionClickHandler extends b_2 {
    public final RankingStageFragment_ViewBinding binding;
    public final RankingStageFragment fragment;

    public RankingStageQuestionClickHandler(RankingStageFragment_ViewBinding binding, RankingStageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.questinoclick(view);
    }
}
