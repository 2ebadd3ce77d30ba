package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.HomeFragment_ViewBinding;

public class HomeSearchClickSecond extends b_2 {

    public final HomeFragment_ViewBinding binding;

    public final HomeFragment fragment;

    public HomeSearchClickSecond(HomeFragment_ViewBinding binding, HomeFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Same handler as HomeSearchClickFirst and HomeSearchClickThird, so every bound view opens
     * search identically.
     */
    @Override
    public void a(View view) {
        //点击搜索
        fragment.onViewClickSearch();
    }
}
