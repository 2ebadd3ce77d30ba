/*
 * Connects taps on DownloadingFragment's views to the fragment. Rapid repeat taps are filtered by
 * the debouncing base class before doClick is reached.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.fragment.DownloadingFragment;
import com.peltaren.video.fragment.DownloadingFragment_ViewBinding;

/**
 * Click bridge for DownloadingFragment. doClick(View) forwards to onButterKnifeClick, exactly as
 * DownloadingButterKnifeClickListener does.
 */
public class DownloadingClickBridge extends DebouncingOnClickListener {
    public final DownloadingFragment_ViewBinding binding;
    public final DownloadingFragment fragment;

    public DownloadingClickBridge(DownloadingFragment_ViewBinding binding,
                                  DownloadingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchecked, so the fragment method must tell the tapped views
        // apart.
        fragment.onButterKnifeClick(view);
    }
}
