package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.peltaren.video.fragment.MineFragment;
import com.peltaren.video.fragment.MineFragment_ViewBinding;

public class MineClickFifth extends b_2 {

    public final MineFragment_ViewBinding binding;

    public final MineFragment fragment;

    public MineClickFifth(MineFragment_ViewBinding binding, MineFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        // Forwards the clicked view to clickView, the shared handler of all ten Mine listeners.
        fragment.clickView(view);
    }
}
