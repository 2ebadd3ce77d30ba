/*
 * Starts a search when the soft keyboard's search action fires, then empties the search box so the
 * next query begins blank.
 */
package app.video.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.peltaren.video.activity.SearchActivity;

public class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
  private final SearchActivity activity;

  public SearchEditorActionListener2(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    // Only the search action is consumed by returning true; any other action id returns false, so
    // the editor's default handling still runs for it.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      SearchActivity.triggerSearch(activity);
      activity.edtSearch.setText("");
      return true;
    }
    return false;
  }
}
