/*
 * Sends each click on its view to the collection fragment's onLyCollectClick handler. The
 * butterknife DebouncingOnClickListener base collapses rapid repeated taps, so the handler runs
 * once per burst.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.CollectionVideoFragment;
import com.peltaren.video.fragment.CollectionVideoFragment_ViewBinding;

public class CollectionCollectClickHandler extends DebouncingOnClickListener {
    public final CollectionVideoFragment_ViewBinding binding;
    public final CollectionVideoFragment fragment;

    public CollectionCollectClickHandler(CollectionVideoFragment_ViewBinding binding, CollectionVideoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the fragment can tell which view fired.
        fragment.onLyCollectClick(view);
    }
}
