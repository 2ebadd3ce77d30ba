/*
 * One of three listeners that all call HomeFragment.onViewClickSearch, so each bound view starts
 * the same search; the fragment's view binding is kept with it.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.HomeFragment_ViewBinding;

public class HomeSearchClickThird extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;

    public final HomeFragment fragment;

    public HomeSearchClickThird(HomeFragment_ViewBinding binding, HomeFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called through DebouncingOnClickListener.onClick, which drops clicks that arrive before its
     * posted re-enable has run.
     */
    @Override
    public void doClick(View view) {
        //点击搜索
        fragment.onViewClickSearch();
    }
}
