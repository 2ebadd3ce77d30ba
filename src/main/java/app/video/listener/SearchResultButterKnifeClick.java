/*
 * Forwards a click on a view bound for the search result screen to
 * SearchResultActivity.onButterKnifeClick. ButterKnife's debouncing base class drops rapid repeat
 * clicks before doClick runs, and the binding it was built for is kept alongside.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.SearchResultActivity;
import com.peltaren.video.activity.SearchResultActivity_ViewBinding;

public class SearchResultButterKnifeClick extends DebouncingOnClickListener {
    public final SearchResultActivity_ViewBinding binding;
    public final SearchResultActivity activity;
    public SearchResultButterKnifeClick(SearchResultActivity_ViewBinding v, SearchResultActivity activity) {
        this.binding = v;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onButterKnifeClick(v);
    }
}
