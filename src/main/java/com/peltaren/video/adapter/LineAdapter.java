/*
 * Lists VideoResBean entries as a single-column vlayout section. Each row shows the entry's name
 * and a checked or unchecked mark, depending on whether the name equals selectedName. Each bind
 * attaches a click handler that passes the row's entry and position to the listener. The owner can
 * then record a new selection.
 */
package com.peltaren.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoResBean;

import java.util.ArrayList;
import java.util.List;

public class LineAdapter extends DelegateAdapter.Adapter<LineAdapter.ViewHolder> {

    /**
     * The empty list is replaced by the constructor's argument, which is kept by reference.
     */
    public List<VideoResBean> items = new ArrayList<VideoResBean>();
    /**
     * A null value leaves every row unchecked. Changing the value after display needs a notify
     * call before the marks update.
     */
    public String selectedName;

    public LineAdapter(List<VideoResBean> items, String selectedName) {
        this.items = items;
        this.selectedName = selectedName;
    }
    public LineClickListener listener;
    public void setListener(LineClickListener listener) {
        this.listener = listener;
    }
    /**
     * 自定义属性2, 自定义事件
     */
    public interface LineClickListener {
        void onItemClick(View v, VideoResBean data, int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One span puts each entry on its own full-width row.
        GridLayoutHelper helper = new GridLayoutHelper(1);
        helper.setAutoExpand(false);
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_line, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final VideoResBean data = items.get(position);
        holder.tvTitle.setText(data.getName());

            // The match is by name, so two entries with the same name as the selection are both
            // shown checked.
            if (selectedName!=null && selectedName.equals(data.getName())){
                holder.imv_line.setImageResource(R.mipmap.ic_common_checked);
            }else {
                holder.imv_line.setImageResource(R.mipmap.ic_common_unchecked);
            }

        // A new handler is set on every bind, so it always carries the entry and position of the
        // current binding. The listener is read only at tap time.
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) return;
            listener.onItemClick(v, data, position);
        });

    }

    //内部类（ViewHolder）
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView imv_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
