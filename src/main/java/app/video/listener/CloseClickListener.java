/*
 * ButterKnife click listener that passes the clicked view to SearchTvActivity.closeclick.
 * DebouncingOnClickListener calls doClick only for the first of several quick repeated clicks, so
 * a double tap does not run the handler twice.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.SearchTvActivity;
import com.peltaren.video.activity.SearchTvActivity_ViewBinding;

public class CloseClickListener extends DebouncingOnClickListener {
    public final SearchTvActivity_ViewBinding binding;
    public final SearchTvActivity activity;

    public CloseClickListener(SearchTvActivity_ViewBinding binding, SearchTvActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.closeclick(view);
    }
}
