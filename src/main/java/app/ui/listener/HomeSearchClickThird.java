package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.HomeFragment_ViewBinding;

public class HomeSearchClickThird extends b_2 {
    public final HomeFragment_ViewBinding binding;

    public final HomeFragment fragment;

    public HomeSearchClickThird(HomeFragment_ViewBinding binding, HomeFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Ignores the view and opens search, the same as the other two search listeners.
     */
    @Override
    public void a(View view) {
        //点击搜索
        fragment.onViewClickSearch();
    }
}
