/*
 * Supplies one vlayout section that shows a list of VideoBean entries as a grid of tiles, each
 * with a cover image and a title. The layoutType given to the constructor does two jobs: it is the
 * span count handed to GridLayoutHelper, and the value 2 switches rows to the horizontal item
 * layout. Each ViewHolder reports taps to the adapter's listener with the adapter position, so the
 * owner resolves the tapped video from the same list it passed in.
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

public class HomeStageOrderAdapter extends DelegateAdapter.Adapter<HomeStageOrderAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so later changes to it only show after the caller
     * sends a RecyclerView notify call.
     */
    public List<VideoBean> videos;
    public int viewType;
    /**
     * Used as both column count and layout switch; for example, 2 gives two columns of the
     * horizontal item, and 3 gives three columns of item_stage_home_order.
     */
    public int layoutType = 1;
    public boolean expanded = false;
    public HomeStageOrderClickListener listener;

    public HomeStageOrderAdapter(List<VideoBean> videos, int layoutType) {
        this.videos = videos;
        this.layoutType = layoutType;
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * 自定义属性2, 提供点击事件
     */
    public void setListener(HomeStageOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Prefers cover1 and falls back to cover. When both are empty, the image is cleared.
        VideoBean data = videos.get(position);
        if (!TextUtils.isEmpty(data.getCover1())) {
            ImageLoader.loadFrescoImage(data.getCover1(), holder.imageView);
        } else if (!TextUtils.isEmpty(data.getCover())) {
            ImageLoader.loadFrescoImage(data.getCover(), holder.imageView);
        } else {
            // Clearing with null stops a recycled tile from keeping the previous video's cover
            // when this video has none.
            holder.imageView.setImageURI((String) null);
        }
        holder.tvTitle.setText(data.getTitle());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.viewType = viewType;
        // Only the exact value 2 picks the horizontal row; any other layoutType, including the
        // default 1, uses the standard row.
        if (this.layoutType == 2) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stage_home_order_horizontal, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stage_home_order, parent, false));
        }
    }

    /**
     * 自定义属性1, 采用网格布局
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper helper = new GridLayoutHelper(this.layoutType);
        // With auto expand off, a short last row keeps normal tile widths; for example, 5 videos
        // in 3 columns leave the second row with two tiles that are not stretched.
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type means every holder comes from the one layout chosen by layoutType.
        return 0;
    }

    //内部类（ViewHolder）
    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView imageView;
        public TextView tvTitle;
        public TextView tvOrderTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener field is read when the tap happens, so setListener may be called after
            // holders already exist.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // getAdapterPosition is negative while the item is being removed or the data
                // awaits a new layout, so such taps are ignored instead of reaching the listener
                // with an invalid index.
                if (position < 0) return;
                if (listener == null) return;
                listener.onItemClick(v, position);
            });
        }
    }

    /**
     * 自定义事件, 需和属性2配合使用
     */
    public interface HomeStageOrderClickListener {
        void onItemClick(View v, int position);
    }
}
