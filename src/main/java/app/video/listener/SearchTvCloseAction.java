/*
 * Calls SearchTvActivity.closeclick with the clicked View once ButterKnife's debounce check lets
 * it through. This lets the view share the close handler with the other close listeners.
 */
package app.video.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.peltaren.video.activity.SearchTvActivity;
import com.peltaren.video.activity.SearchTvActivity_ViewBinding;

public class SearchTvCloseAction extends DebouncingOnClickListener {
    public final SearchTvActivity_ViewBinding binding;
    public final SearchTvActivity activity;
     public SearchTvCloseAction(SearchTvActivity_ViewBinding v, SearchTvActivity activity) {
         this.binding = v;
         this.activity = activity;
     }

    @Override
    public void doClick(View v) {
        activity.closeclick(v);
    }
}
