/*
 * Handles a tap on a search-history tag. It moves that keyword to the front of the activity's
 * history list, saves the list to the user cache in reversed order, and opens the results screen
 * for the keyword.
 */
package app.video.listener;

import android.view.View;

import com.peltaren.video.activity.SearchActivity;
import com.peltaren.video.activity.SearchResultActivity;
import com.peltaren.video.widget.FlowTagLayout;

import app.cache.UserCache;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryItemClickListener implements FlowTagLayout.OnTagClickListener {
  private final SearchActivity activity;

  public SearchHistoryItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(FlowTagLayout flowTagLayout, View view, int position) {
    // position must be a valid index into the history list.
    String keyword = (String) SearchActivity.getHistory(activity).get(position);
    // Removing the entry before inserting it at index 0 keeps the keyword from appearing twice.
    SearchActivity.getHistory(activity).remove(position);
    SearchActivity.getHistory(activity).add(0, keyword);
    // The history is saved back to front. For example, after the move [c, b, a] is read from index
    // 2 down to 0 and stored as [a, b, c], so the tapped keyword ends up last in the cache.
    List<String> list = new ArrayList<>();
    for (int j = 0; j < SearchActivity.getHistory(activity).size(); j++) {
      list.add((String) SearchActivity.getHistory(activity).get(SearchActivity.getHistory(activity).size() -
          1 - j));
    }
    UserCache.getInstance().setHistorySearch(list);
    SearchResultActivity.launch(activity, keyword);
  }
}
