/*
 * Sends each click on its view to the downloaded fragment's onButterKnifeClick handler, with the
 * debouncing base collapsing rapid repeated taps.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.DownloadedFragment;
import com.peltaren.video.fragment.DownloadedFragment_ViewBinding;

public class DownloadedButterKnifeClickHandler extends DebouncingOnClickListener {
    public final DownloadedFragment_ViewBinding binding;
    public final DownloadedFragment fragment;

    public DownloadedButterKnifeClickHandler(DownloadedFragment_ViewBinding binding, DownloadedFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment receives the clicked view and must branch on it, since it shares this
        // handler method with other views.
        fragment.onButterKnifeClick(view);
    }
}
