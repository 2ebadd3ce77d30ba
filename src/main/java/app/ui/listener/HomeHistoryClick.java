/*
 * Forwards a debounced click to HomeFragment's history handler and keeps the fragment's view
 * binding with it.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.HomeFragment_ViewBinding;

public class HomeHistoryClick extends DebouncingOnClickListener {

    public final HomeFragment_ViewBinding binding;

    public final HomeFragment fragment;

    public HomeHistoryClick(HomeFragment_ViewBinding binding, HomeFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener only reaches doClick when no debounced click was handled just
     * before, so rapid taps open history once.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClickHistory();
    }
}
