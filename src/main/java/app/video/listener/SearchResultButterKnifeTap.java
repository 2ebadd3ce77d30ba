/*
 * Passes each click that gets past ButterKnife's debouncing to
 * SearchResultActivity.onButterKnifeClick, along with the clicked View. It holds the view binding
 * and the activity it was created with in final fields.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.SearchResultActivity;
import com.peltaren.video.activity.SearchResultActivity_ViewBinding;

public class SearchResultButterKnifeTap extends DebouncingOnClickListener {
    public final SearchResultActivity_ViewBinding binding;
    public final SearchResultActivity activity;

    public SearchResultButterKnifeTap(SearchResultActivity_ViewBinding v, SearchResultActivity activity) {
        this.binding = v;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onButterKnifeClick(v);
    }
}
