/*
 * Starts a search on the results screen when the keyboard's search action is pressed. Every other
 * editor action is left to the default handling.
 */
package app.video.listener;

import com.peltaren.video.activity.SearchResultActivity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchResultActivity activity;

    public SearchEditorActionListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH is handled; for example, a done or next action falls through to
        // return false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 搜索功能
            SearchResultActivity.triggerSearch(activity);
            // Returning true marks the action as consumed.
            return true;
        }
        return false;
    }
}
