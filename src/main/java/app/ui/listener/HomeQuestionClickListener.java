/*
 * Connects taps on HomeFragment's question view to the fragment. The debouncing base class filters
 * rapid repeat taps before doClick runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.HomeFragment_ViewBinding;

/**
 * Click bridge for HomeFragment's question view. doClick(View) forwards the tapped view to
 * questinoclick.
 */
public class HomeQuestionClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public HomeQuestionClickListener(HomeFragment_ViewBinding binding,
                                     HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // No view check is made here, so the fragment must handle any view given this listener.
        fragment.questinoclick(view);
    }
}
