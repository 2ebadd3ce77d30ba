/*
 * Search-result placeholder backed by one TextView; each state sets its top drawable, text and
 * visibility, and hide leaves the view invisible while it still takes layout space.
 */
package app.ui.base;

import android.view.View;
import android.widget.TextView;

import com.peltaren.today.video.R;

public class SearchPlaceholderView implements PlaceholderView {
    public TextView textView;

    public SearchPlaceholderView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void hide() {
        textView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void empty() {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.mipmap.ic_placeholder_empty_search, 0, 0);
        textView.setText(R.string.none_search);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void error() {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.mipmap.ic_placeholder_empty_search, 0, 0);
        // The error text is a fixed literal, while the empty text comes from a string resource.
        textView.setText("出错了~");
        textView.setVisibility(View.VISIBLE);
    }
}
