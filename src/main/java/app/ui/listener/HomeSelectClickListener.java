package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.HomeFragment_ViewBinding;

/**
 * Click bridge for HomeFragment. a(View) calls onViewClickSelect and discards the view argument.
 */
public class HomeSelectClickListener extends b_2 {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public HomeSelectClickListener(HomeFragment_ViewBinding binding,
                                   HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onViewClickSelect();
    }
}
