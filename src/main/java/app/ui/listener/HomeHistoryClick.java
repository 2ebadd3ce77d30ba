package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.HomeFragment_ViewBinding;

public class HomeHistoryClick extends b_2 {

    public final HomeFragment_ViewBinding binding;

    public final HomeFragment fragment;

    public HomeHistoryClick(HomeFragment_ViewBinding binding, HomeFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Ignores the clicked view and always calls onViewClickHistory on the fragment.
     */
    @Override
    public void a(View view) {
        fragment.onViewClickHistory();
    }
}
