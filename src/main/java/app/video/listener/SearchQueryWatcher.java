/*
 * Keeps the search box's trailing icon in step with its text. Any non-empty query shows one icon
 * and an empty query shows the other, with the work done on each text change.
 */
package app.video.listener;

import com.peltaren.video.activity.SearchResultActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.peltaren.today.video.R;

public class SearchQueryWatcher implements TextWatcher {
    public final SearchResultActivity activity;

    public SearchQueryWatcher(SearchResultActivity activity) {
        this.activity = activity;
    }

    /**
     * No work is needed before a change; the icon is set afterwards in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence query, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        // TextUtils.isEmpty covers both null and zero length; typing "a" picks the first icon,
        // deleting back to "" picks the second.
        if (!TextUtils.isEmpty(query) && query.length() > 0) {
            // The activity's ivCloseSearch field is written directly, so that view must be bound
            // before text changes arrive.
            activity.ivCloseSearch.setImageResource(R.mipmap.ic_video_include);
        } else {
            activity.ivCloseSearch.setImageResource(R.mipmap.ic_home_search);
        }
    }

    /**
     * Left empty because onTextChanged already has the full new text.
     */
    @Override
    public void afterTextChanged(Editable editable) {

    }
}
