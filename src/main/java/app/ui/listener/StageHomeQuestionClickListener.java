/*
 * Connects taps on StageHomeFragment's question view to the fragment. Rapid repeat taps are
 * dropped by the debouncing base class before doClick is reached.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.StageHomeFragment;
import com.peltaren.video.fragment.StageHomeFragment_ViewBinding;

/**
 * Click bridge for StageHomeFragment's question view. doClick(View) forwards the tapped view to
 * questinoclick unchanged.
 */
public class StageHomeQuestionClickListener extends DebouncingOnClickListener {
    public final StageHomeFragment_ViewBinding binding;
    public final StageHomeFragment fragment;

    public StageHomeQuestionClickListener(StageHomeFragment_ViewBinding binding,
                                          StageHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The same fragment method receives every view given this listener, so it must tell them
        // apart.
        fragment.questinoclick(view);
    }
}
