/*
 * Sends each click on its view to the collection fragment's netErrorClick handler. The butterknife
 * DebouncingOnClickListener base collapses rapid repeated taps.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.CollectionVideoFragment;
import com.peltaren.video.fragment.CollectionVideoFragment_ViewBinding;

public class CollectionNetErrorClickHandler extends DebouncingOnClickListener {
    public final CollectionVideoFragment_ViewBinding binding;
    public final CollectionVideoFragment fragment;

    public CollectionNetErrorClickHandler(CollectionVideoFragment_ViewBinding binding, CollectionVideoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed over as is, so the fragment's handler can inspect it.
        fragment.netErrorClick(view);
    }
}
