/*
 * Shows a list of VideoBean items as a grid section inside a vlayout DelegateAdapter, laid out in
 * spanCount columns. Each row loads its cover through ImageLoader, shows the title and
 * description, and passes taps to an optional OnItemClickListener. The list is held by reference,
 * so a caller that changes it must notify the adapter itself.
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
import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoBean;
import com.facebook.drawee.view.SimpleDraweeView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import app.image.ImageLoader;

import java.util.List;

public class DetailStageAdapter extends DelegateAdapter.Adapter<DetailStageAdapter.ViewHolder> {

    public List<VideoBean> videos;
    public OnItemClickListener itemClickListener;
    /**
     * Column count handed to the GridLayoutHelper. It defaults to 1 and is always replaced by the
     * constructor's value.
     */
    public int spanCount = 1;

    public DetailStageAdapter(List<VideoBean> videos, int spanCount) {
        this.videos = videos;
        this.spanCount = spanCount;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper helper = new GridLayoutHelper(spanCount);
        helper.setAutoExpand(false);
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stage_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Position comes from RecyclerView and lies within videos, since getItemCount returns
        // videos.size().
        final VideoBean bean = videos.get(position);
        ImageLoader.loadFrescoImage(bean.getCover(),holder.imageView);
        holder.tvTitle.setText(bean.getTitle());
        // An empty or null description writes "" so a recycled row does not keep the previous
        // item's description.
        if (!TextUtils.isEmpty(bean.getDescribe())){
            holder.tvDes.setText(bean.getDescribe());
        } else {
            holder.tvDes.setText("");
        }
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the click happens, so setOnItemClickListener also works
            // for rows that are already bound.
            if (itemClickListener == null) return;
            // The listener gets the row's position in the whole detail list (the delegate adapter's).
            itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every row is inflated from item_stage_detail.
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;
        public TextView tvTitle;
        public TextView tvDes;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills imageView, tvTitle and tvDes through DetailStageAdapter$ViewHolder_ViewBinding
            // before onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public boolean enabled = false;
}
