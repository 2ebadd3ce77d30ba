/*
 * Sends each click on its view to the mine fragment's clickView handler, with the debouncing base
 * collapsing rapid repeated taps into one call.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.MineFragment;
import com.peltaren.video.fragment.MineFragment_ViewBinding;

public class MineClickHandler extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding binding;
    public final MineFragment fragment;

    public MineClickHandler(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on so clickView can decide which action applies.
        fragment.clickView(view);
    }
}
