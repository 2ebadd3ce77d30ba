/*
 * Sends a debounced click to SearchResultActivity.netErrorClick with the clicked View.
 * ButterKnife's base listener suppresses repeat clicks that arrive before the first has been
 * handled.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.SearchResultActivity;
import com.peltaren.video.activity.SearchResultActivity_ViewBinding;

public class SearchResultNetErrorClick extends DebouncingOnClickListener {
    public final SearchResultActivity_ViewBinding binding;
    public final SearchResultActivity activity;

    public SearchResultNetErrorClick(SearchResultActivity_ViewBinding v, SearchResultActivity activity) {
        this.binding = v;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.netErrorClick(v);
    }
}
