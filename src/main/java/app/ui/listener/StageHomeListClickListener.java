package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.StageHomeFragment;
import com.peltaren.video.fragment.StageHomeFragment_ViewBinding;

/**
 * Click bridge for StageHomeFragment's list view. doClick(View) passes every tapped view straight to
 * onClickliset, with no filtering.
 */
public class StageHomeListClickListener extends DebouncingOnClickListener {
    public final StageHomeFragment_ViewBinding binding;
    public final StageHomeFragment fragment;

    public StageHomeListClickListener(StageHomeFragment_ViewBinding binding,
                                      StageHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickliset(view);
    }
}
