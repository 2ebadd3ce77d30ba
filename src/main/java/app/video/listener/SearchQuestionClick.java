/*
 * Forwards a debounced click on the search screen to the activity's questinoclick handler. The
 * Butter Knife base class drops quick repeat clicks first.
 */
package app.video.listener;

import com.peltaren.video.activity.SearchActivity;
import com.peltaren.video.activity.SearchActivity_ViewBinding;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class SearchQuestionClick extends DebouncingOnClickListener {
    public final SearchActivity_ViewBinding binding;
    public final SearchActivity activity;

    public SearchQuestionClick(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The handler name is used as spelled on the activity.
        this.activity.questinoclick(v);
    }
}
