/*
 * One of four identical debounced listeners for the search screen. Each forwards the click to the
 * activity's single onButterKnifeClick handler.
 */
package app.video.listener;

import com.peltaren.video.activity.SearchActivity;
import com.peltaren.video.activity.SearchActivity_ViewBinding;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class SearchButterKnifeClickFour extends DebouncingOnClickListener {
    public final SearchActivity_ViewBinding binding;
    public final SearchActivity activity;

    public SearchButterKnifeClickFour(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is the only per-click data passed, so the shared handler must tell
        // sources apart by it.
        this.activity.onButterKnifeClick(v);
    }
}
