/*
 * Connects taps on StageMovieFragment's views to the fragment. The debouncing base class filters
 * rapid repeat taps before doClick runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.StageMovieFragment;
import com.peltaren.video.fragment.StageMovieFragment_ViewBinding;

/**
 * Click bridge for StageMovieFragment. doClick(View) passes the tapped view straight to onClickL without
 * checking it.
 */
public class StageMovieClickListener extends DebouncingOnClickListener {
    public final StageMovieFragment_ViewBinding binding;
    public final StageMovieFragment fragment;

    public StageMovieClickListener(StageMovieFragment_ViewBinding binding,
                                   StageMovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Since nothing is filtered here, each view given this listener reaches onClickL, which
        // must tell the views apart.
        fragment.onClickL(view);
    }
}
