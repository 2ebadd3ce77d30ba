/*
 * Forwards a debounced click to SearchTvActivity.closeclick, the same handler used by
 * SearchTvCloseAction and SearchTvCloseTap, passing along the clicked View.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.SearchTvActivity;
import com.peltaren.video.activity.SearchTvActivity_ViewBinding;

public class SearchTvCloseClick extends DebouncingOnClickListener {
    public final SearchTvActivity_ViewBinding binding;
    public final SearchTvActivity activity;

    public SearchTvCloseClick(SearchTvActivity_ViewBinding v, SearchTvActivity activity) {
        this.binding = v;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.closeclick(v);
    }
}
