package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.peltaren.video.fragment.DownloadingFragment;
import com.peltaren.video.fragment.DownloadingFragment_ViewBinding;

/**
 * Click bridge for DownloadingFragment. a(View) forwards to onButterKnifeClick, exactly as
 * DownloadingButterKnifeClickListener does.
 */
public class DownloadingClickBridge extends b_2 {
    public final DownloadingFragment_ViewBinding binding;
    public final DownloadingFragment fragment;

    public DownloadingClickBridge(DownloadingFragment_ViewBinding binding,
                                  DownloadingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onButterKnifeClick(view);
    }
}
