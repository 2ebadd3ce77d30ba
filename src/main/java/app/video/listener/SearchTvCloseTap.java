/*
 * Routes a click that gets past ButterKnife's debouncing to SearchTvActivity.closeclick with the
 * clicked View. The view binding and activity are kept in final fields.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.SearchTvActivity;
import com.peltaren.video.activity.SearchTvActivity_ViewBinding;

public class SearchTvCloseTap extends DebouncingOnClickListener {
    public final SearchTvActivity_ViewBinding binding;
    public final SearchTvActivity activity;

    public SearchTvCloseTap(SearchTvActivity_ViewBinding v, SearchTvActivity activity) {
        this.binding = v;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.closeclick(v);
    }
}
