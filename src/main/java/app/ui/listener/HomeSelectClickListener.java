/*
 * Connects a tap on a HomeFragment view to the fragment's select action. The debouncing base class
 * filters rapid repeat taps first.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.HomeFragment_ViewBinding;

/**
 * Click bridge for HomeFragment. doClick(View) calls onViewClickSelect and discards the view argument.
 */
public class HomeSelectClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public HomeSelectClickListener(HomeFragment_ViewBinding binding,
                                   HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Because the view is dropped, any view given this listener triggers the same select
        // action.
        fragment.onViewClickSelect();
    }
}
