/*
 * Routes a debounced click to SearchResultActivity.onButterKnifeClick, the same handler the Click
 * and Tap variants call. Any view wired to it reaches that handler, which receives the clicked
 * View to act on.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.SearchResultActivity;
import com.peltaren.video.activity.SearchResultActivity_ViewBinding;

public class SearchResultButterKnifePress extends DebouncingOnClickListener {
    public final SearchResultActivity_ViewBinding binding;
    public final SearchResultActivity activity;

    public SearchResultButterKnifePress(SearchResultActivity_ViewBinding v, SearchResultActivity activity) {
        this.binding = v;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onButterKnifeClick(v);
    }
}
