/*
 * Hands a debounced click to SearchResultActivity.questinoclick, passing the clicked View. The
 * ButterKnife base ignores further clicks until the re-enable it posts to the main thread runs.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.SearchResultActivity;
import com.peltaren.video.activity.SearchResultActivity_ViewBinding;

public class SearchResultQuestionClick extends DebouncingOnClickListener {
    public final SearchResultActivity_ViewBinding binding;
    public final SearchResultActivity activity;

    public SearchResultQuestionClick(SearchResultActivity_ViewBinding v, SearchResultActivity activity) {
        this.binding = v;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.questinoclick(v);
    }
}
