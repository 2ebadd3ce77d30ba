/*
 * Fills a list with search-history strings, one TextView per row, and reuses rows through a view
 * holder kept in each row's tag. The context and list come from BaseListAdapter.
 */
package app.ui.indicator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltaren.today.video.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseListAdapter<String> {

    public SearchHistoryAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;

        if (convertView == null) {
            holder = new ViewHolder();
            // Passing parent with false takes layout params from the parent without attaching the
            // row. Attaching is left to the list itself.
            view = LayoutInflater.from(this.context).inflate(R.layout.item_search_history, parent, false);
            holder.textView = view.findViewById(R.id.item_search_history_tv);
            // Storing the holder in the tag lets a recycled row skip findViewById.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.textView.setText(this.list.get(position));

        // The superclass getView still runs on the prepared row, but its return value is dropped
        // and this row is returned.
        super.getView(position, view, parent);
        return view;
    }

    class ViewHolder {
                            public TextView textView;

        public ViewHolder() {
        }
    }
}
