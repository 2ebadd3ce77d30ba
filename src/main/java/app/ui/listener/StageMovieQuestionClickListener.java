/*
 * Connects taps on StageMovieFragment's question view to the fragment. The debouncing base class
 * drops rapid repeat taps before doClick runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.StageMovieFragment;
import com.peltaren.video.fragment.StageMovieFragment_ViewBinding;

/**
 * Click bridge for StageMovieFragment's question view. doClick(View) forwards the tapped view to
 * questinoclick unchanged.
 */
public class StageMovieQuestionClickListener extends DebouncingOnClickListener {
    public final StageMovieFragment_ViewBinding binding;
    public final StageMovieFragment fragment;

    public StageMovieQuestionClickListener(StageMovieFragment_ViewBinding binding,
                                           StageMovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The same fragment method receives every view given this listener, so it must handle each
        // one.
        fragment.questinoclick(view);
    }
}
