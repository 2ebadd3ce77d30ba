/*
 * Supplies a one-item vlayout section that shows a topic header. The header is a background
 * picture chosen by an index fixed at construction, plus a description text set later.
 * setDescription stores the text and asks for a rebind. onBindViewHolder then copies both values
 * into the single row.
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
import com.peltaren.today.video.R;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

public class TopicHeadAdapter extends DelegateAdapter.Adapter<TopicHeadAdapter.ViewHolder> {

    /**
     * Holds the most recently created row holder; onCreateViewHolder is the only place that writes
     * it.
     */
    public ViewHolder holder;
    public String description;
    public int backgroundIndex = 0;

    public TopicHeadAdapter(int backgroundIndex) {
        this.backgroundIndex = backgroundIndex;
    }

    public void setDescription(String description) {
        this.description = description;
        // Without this notify the row already on screen would keep its old text, since the
        // description is copied only during binding.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_topic_head, parent, false));
        return holder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_des.setText(description);

        // Indexes 0 to 3 pick bg_topic_1 to bg_topic_4; any other value, for example 7 or -1,
        // falls back to bg_topic_1.
        if(backgroundIndex == 0) {
            holder.iv_bg.setImageResource(R.mipmap.bg_topic_1);
        }else if(backgroundIndex == 1) {
            holder.iv_bg.setImageResource(R.mipmap.bg_topic_2);
        }else if(backgroundIndex == 2) {
            holder.iv_bg.setImageResource(R.mipmap.bg_topic_3);
        }else if(backgroundIndex == 3) {
            holder.iv_bg.setImageResource(R.mipmap.bg_topic_4);
        }else {
            holder.iv_bg.setImageResource(R.mipmap.bg_topic_1);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whether or not a description has been set; a null description simply
        // shows empty text.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 10002;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_bg;
        public TextView tv_des;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
