/*
 * Forwards a debounced click on the network-error view to HomeFragment and keeps the fragment's
 * view binding with it.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.HomeFragment_ViewBinding;

public class HomeNetErrorClick extends DebouncingOnClickListener {

    public final HomeFragment_ViewBinding binding;

    public final HomeFragment fragment;

    public HomeNetErrorClick(HomeFragment_ViewBinding binding, HomeFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The clicked view is passed on, so netErrorclick knows which view was tapped; repeated rapid
     * taps are dropped by the debouncing base class.
     */
    @Override
    public void doClick(View v) {
        fragment.netErrorclick(v);
    }
}
