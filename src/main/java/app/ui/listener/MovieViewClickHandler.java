/*
 * Sends each click on its view to the movie fragment's onViewClick handler. The debouncing base
 * collapses rapid repeated taps.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.MovieFragment;
import com.peltaren.video.fragment.MovieFragment_ViewBinding;

public class MovieViewClickHandler extends DebouncingOnClickListener {
    public final MovieFragment_ViewBinding binding;
    public final MovieFragment fragment;

    public MovieViewClickHandler(MovieFragment_ViewBinding binding, MovieFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // onViewClick receives the view and branches on it to choose the action.
        fragment.onViewClick(view);
    }
}
