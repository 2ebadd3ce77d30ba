package app.video.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltaren.video.activity.SearchActivity;
import com.peltaren.video.activity.SearchResultActivity;
import com.peltaren.video.bean.response.HotWordBean;

import app.cache.UserCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tapping a hot word records it in the search history and opens the result screen for that word.
 */
public class SearchHotWordClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SearchActivity activity;

    public SearchHotWordClickListener (SearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        HotWordBean bean = (HotWordBean) SearchActivity.getHotWords(activity).get(position);
        // move the picked word to the front of the search history
        List<String> arrayLists = new ArrayList<>();
        // All equal entries are dropped before the word is inserted, so it appears once and first.
        // Example: [a, b, c] with b picked becomes [b, a, c].
        for (String str : (List<String>) SearchActivity.getHistory(activity)) {
            if (!str.equals(bean.getTitle())) {
                arrayLists.add(str);
            }
        }
        arrayLists.add(0, bean.getTitle());
        SearchActivity.setHistory(activity, arrayLists);
        // setHistorySearch takes the list oldest first and reverses it before saving, so it gets
        // a reversed copy of the order built above.
        ArrayList<String> stored = new ArrayList<>(arrayLists);
        Collections.reverse(stored);
        UserCache.getInstance().setHistorySearch(stored);
        SearchResultActivity.launch(activity, bean.getTitle());
    }
}
