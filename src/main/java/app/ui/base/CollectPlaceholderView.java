/*
 * Placeholder for the collection list that uses one TextView for every state, with the picture
 * drawn above the text as a compound drawable.
 */
package app.ui.base;

import android.view.View;
import android.widget.TextView;

import com.peltaren.today.video.R;

public class CollectPlaceholderView implements PlaceholderView {
    public TextView textView;

    public CollectPlaceholderView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void hide() {
        // INVISIBLE rather than GONE keeps the view's space in the layout.
        textView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void empty() {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.mipmap.ic_placeholder_empty_collect, 0, 0);
        textView.setText(R.string.none_collect);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void error() {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.mipmap.ic_placeholder_error, 0, 0);
        // The error text is a fixed literal, unlike the empty text's string resource.
        textView.setText("出错了~");
        textView.setVisibility(View.VISIBLE);
    }
}
