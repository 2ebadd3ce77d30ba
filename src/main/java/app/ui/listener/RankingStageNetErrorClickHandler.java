/*
 * Sends each click on its view to the ranking stage fragment's netErrorClick handler. The
 * debouncing base collapses rapid repeated taps.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.RankingStageFragment;
import com.peltaren.video.fragment.RankingStageFragment_ViewBinding;

public class RankingStageNetErrorClickHandler extends DebouncingOnClickListener {
    public final RankingStageFragment_ViewBinding binding;
    public final RankingStageFragment fragment;

    public RankingStageNetErrorClickHandler(RankingStageFragment_ViewBinding binding, RankingStageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed over unchanged, so the handler can inspect which view fired.
        fragment.netErrorClick(view);
    }
}
