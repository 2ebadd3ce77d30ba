/*
 * Shows video cards in a grid whose column count equals layoutStyle, using the horizontal card
 * layout when the style is 2 and the standard layout otherwise. Each bind picks a cover by style
 * with a fallback, sets the title and description, and sends taps with the bound record to the
 * OnStageItemClickListener. getItemViewType returns 0 for every position, so all holders share one
 * view type.
 */
package com.peltaren.video.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.image.ImageLoader;

import java.util.List;

public class HomeStageAdapter extends DelegateAdapter.Adapter<HomeStageAdapter.ViewHolder> {

    public List<VideoBean> items;
    public OnStageItemClickListener itemClickListener;
    public int viewType;
    /**
     * Used both as the grid's span count and as the switch between the two card layouts: 2 gives
     * two columns of horizontal cards, and 3 gives three columns of standard cards.
     */
    public int layoutStyle = 1;
    public boolean loadingMore = false;


    public HomeStageAdapter(List<VideoBean> items, int layoutStyle) {
        this.items = items;
        this.layoutStyle = layoutStyle;
    }

    /**
     * Swaps the list reference without notifying the adapter, so the grid shows the new items only
     * after a notify call.
     */
    public void setItems(List<VideoBean> items){
        this.items = items;
    }

    public List<VideoBean> getItems(){
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnStageItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnStageItemClickListener {
        void onItemClick(View view, VideoBean data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Records the last requested view type, which is always 0 because getItemViewType never
        // returns anything else.
        this.viewType = viewType;
        if (layoutStyle == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stage_home_horizontal, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stage_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The span count comes straight from layoutStyle, e.g. a style of 1 gives a single
        // full-width column.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(layoutStyle);
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoBean data = items.get(position);
        if (layoutStyle == 2) {
            // Style 2 prefers cover2 and other styles prefer cover1. Both fall back to cover, and
            // if that is empty too, the image is cleared.
            if (!TextUtils.isEmpty(data.getCover2())) {
                ImageLoader.loadFrescoImage(data.getCover2(), holder.imageView);
            } else if (!TextUtils.isEmpty(data.getCover())) {
                ImageLoader.loadFrescoImage(data.getCover(), holder.imageView);
            } else {
                holder.imageView.setImageURI((String) null);
            }
        } else {
            if (!TextUtils.isEmpty(data.getCover1())) {
                ImageLoader.loadFrescoImage(data.getCover1(), holder.imageView);
            } else if (!TextUtils.isEmpty(data.getCover())) {
                ImageLoader.loadFrescoImage(data.getCover(), holder.imageView);
            } else {
                holder.imageView.setImageURI((String) null);
            }
        }
        holder.tvTitle.setText(data.getTitle());
        // Sets an empty string instead of skipping, so a recycled card does not keep the previous
        // record's description.
        if(!TextUtils.isEmpty(data.getDescribe())){
            holder.tvDes.setText(data.getDescribe());
        } else {
            holder.tvDes.setText("");
        }
        // The lambda captures the record bound here, so a tap reports the VideoBean shown on the
        // card. With no listener set, the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener == null) return;
            itemClickListener.onItemClick(v,data);
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;

        public TextView tvTitle;

        public TextView tvDes;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
