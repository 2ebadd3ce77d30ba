/*
 * Sends each click on its view to the stage fragment's questinoclick handler. The debouncing base
 * collapses rapid repeated taps.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.StageFragment;
import com.peltaren.video.fragment.StageFragment_ViewBinding;

public class StageQuestionClickHandler extends DebouncingOnClickListener {
    public final StageFragment_ViewBinding binding;
    public final StageFragment fragment;

    public StageQuestionClickHandler(StageFragment_ViewBinding binding, StageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through as is, so the handler can tell which view fired.
        fragment.questinoclick(view);
    }
}
