/*
 * Swaps the search field's end icon as the text changes: any text shows ic_video_include and empty
 * text shows ic_home_search. Only onTextChanged acts, so the icon follows every keystroke and
 * deletion.
 */
package app.video.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.SearchActivity;

public class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher (SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextUtils.isEmpty treats a null sequence as empty, so null falls to the search icon.
        if (!TextUtils.isEmpty(s) && s.length() > 0) {
            activity.ivCloseSearch.setImageResource(R.mipmap.ic_video_include);
        } else {
            activity.ivCloseSearch.setImageResource(R.mipmap.ic_home_search);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
