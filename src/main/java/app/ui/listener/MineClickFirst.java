/*
 * Routes a debounced click on one MineFragment view to the fragment's shared clickView handler.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.MineFragment;
import com.peltaren.video.fragment.MineFragment_ViewBinding;

public class MineClickFirst extends DebouncingOnClickListener {

    public final MineFragment_ViewBinding binding;

    public final MineFragment fragment;

    public MineClickFirst(MineFragment_ViewBinding binding, MineFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The view itself is passed, so clickView can tell which view fired; clicks arriving before
     * the debounce resets never get here.
     */
    @Override
    public void doClick(View view) {
        fragment.clickView(view);
    }
}
