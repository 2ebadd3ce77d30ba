package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.peltaren.video.fragment.StageHomeFragment;
import com.peltaren.video.fragment.StageHomeFragment_ViewBinding;

/**
 * Click bridge for StageHomeFragment's list view. a(View) passes every tapped view straight to
 * onClickliset, with no filtering.
 */
public class StageHomeListClickListener extends b_2 {
    public final StageHomeFragment_ViewBinding binding;
    public final StageHomeFragment fragment;

    public StageHomeListClickListener(StageHomeFragment_ViewBinding binding,
                                      StageHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onClickliset(view);
    }
}
