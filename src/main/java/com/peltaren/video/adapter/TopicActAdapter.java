/*
 * Feeds a list of VideoBean items into a vlayout DelegateAdapter section as a one-column grid of
 * ranking rows. The layout style in force when a row is created decides whether it inflates the
 * vertical or the horizontal ranking layout. onBindViewHolder then fills the cover, title and two
 * tag lines from the bean at that position. It also attaches a click listener that carries this
 * adapter and that bean.
 */
package com.peltaren.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoBean;
import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.indicator.TopicVideoClickListener;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TopicActAdapter extends DelegateAdapter.Adapter<TopicActAdapter.ViewHolder> {

    public Context context;
    public int layoutStyle = 0;
    public List<VideoBean> items = new ArrayList<>();

    public TopicActAdapter(Context context, List<VideoBean> items) {
        this.context = context;
        // Keeps the caller's list itself rather than a copy, so later changes to it appear once
        // the adapter is notified; a null list would make getItemCount throw.
        this.items =items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static Context getContext(TopicActAdapter adapter) { return adapter.context; }

    /**
     * Only onCreateViewHolder reads this, so a new style reaches rows created afterwards while
     * holders already built keep their old layout.
     */
    public void setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Style 0 picks the vertical item_act_ranking row; any other value, such as 1 or -1, picks
        // item_act_ranking_horizontal.
        if(layoutStyle == 0){
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_ranking, parent, false));
        }else{
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_ranking_horizontal, parent, false));
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One span per row, so each ranking item takes the full width of the section.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(1);
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoBean videoBean = items.get(position);
        // The bean is read from items by position, so items must still hold at least position + 1
        // entries when the RecyclerView binds.
        ImageLoader.loadFrescoImage(videoBean.getCover(), holder.imaCover);
        holder.tvTitle.setText(videoBean.getTitle());
        holder.tvType.setText(videoBean.getTag1());
        holder.tvActor.setText(videoBean.getTag2());
        // A fresh listener is set on every bind, so a recycled row never keeps the bean of the
        // position it showed before.
        holder.itemView.setOnClickListener(new TopicVideoClickListener(this,videoBean));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imaCover;
        public LinearLayout layout_item_act_history;
        public TextView tvActor;
        public TextView tvHot;
        public TextView tvTitle;
        public TextView tvType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
