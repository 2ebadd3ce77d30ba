package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.HomeFragment_ViewBinding;

public class HomeNetErrorClick extends b_2 {

    public final HomeFragment_ViewBinding binding;

    public final HomeFragment fragment;

    public HomeNetErrorClick(HomeFragment_ViewBinding binding, HomeFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Passes the clicked view to netErrorclick, unlike the other home listeners, which drop it.
     */
    @Override
    public void a(View v) {
        fragment.netErrorclick(v);
    }
}
