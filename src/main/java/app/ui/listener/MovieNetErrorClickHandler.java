/*
 * Sends each click on its view to the movie fragment's netErrorClick handler. The butterknife
 * DebouncingOnClickListener base collapses rapid repeated taps.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.MovieFragment;
import com.peltaren.video.fragment.MovieFragment_ViewBinding;

public class MovieNetErrorClickHandler extends DebouncingOnClickListener {
    public final MovieFragment_ViewBinding binding;
    public final MovieFragment fragment;

    public MovieNetErrorClickHandler(MovieFragment_ViewBinding binding, MovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed over unchanged to netErrorClick.
        fragment.netErrorClick(view);
    }
}
