/*
 * Shows a list of VideoBean entries as one grid section in a vlayout page, drawing a cover and a
 * title per tile. The constructor's layoutType sets the grid's column count, and the value 2 also
 * selects the horizontal row layout; any other value uses item_stage_home_order_morth. Taps travel
 * from each ViewHolder to the adapter's listener as an adapter position, which indexes the same
 * list the caller passed in.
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

public class HomeStageOrderMoreThAdapter extends DelegateAdapter.Adapter<HomeStageOrderMoreThAdapter.ViewHolder> {

    /**
     * The list is kept by reference, so rows reflect later changes to it only after the caller
     * notifies the adapter.
     */
    public List<VideoBean> videos;
    public int viewType;
    /**
     * This holds the column count and the layout switch; for example, 1 yields one column of the
     * morth row, and 2 yields two columns of the horizontal row.
     */
    public int layoutType = 1;
    public boolean expanded = false;
    public HomeStageOrderMoreThClickListener listener;

    public HomeStageOrderMoreThAdapter(List<VideoBean> videos, int layoutType) {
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
    public void setListener(HomeStageOrderMoreThClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Prefers cover1 and falls back to cover. If both are empty, the image is cleared.
        VideoBean data = videos.get(position);
        if (!TextUtils.isEmpty(data.getCover1())) {
            ImageLoader.loadFrescoImage(data.getCover1(), holder.imageView);
        } else if (!TextUtils.isEmpty(data.getCover())) {
            ImageLoader.loadFrescoImage(data.getCover(), holder.imageView);
        } else {
            // Passing null resets the image, so a recycled tile shows no stale cover when this
            // video has neither cover field.
            holder.imageView.setImageURI((String) null);
        }
        holder.tvTitle.setText(data.getTitle());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.viewType = viewType;
        // Only layoutType 2 takes this branch; every other value reaches the morth layout below.
        if (this.layoutType == 2) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stage_home_order_horizontal, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stage_home_order_morth, parent, false));
    }

    /**
     * 自定义属性1, 采用网格布局
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper helper = new GridLayoutHelper(this.layoutType);
        // Turning auto expand off keeps tiles in a partial last row at their normal width; for
        // example, 3 videos in 2 columns leave one tile alone in row two, unstretched.
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so one layout, fixed by layoutType, serves all rows.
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
            // The adapter's listener is looked up on each tap, so it may be set or replaced after
            // the holders are created.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A negative position means the row is being removed or awaits layout, and the tap
                // is dropped so the listener never gets an invalid index.
                if (position < 0) return;
                if (listener == null) return;
                listener.onItemClick(v, position);
            });
        }
    }

    /**
     * 自定义事件, 需和属性2配合使用
     */
    public interface HomeStageOrderMoreThClickListener {
        void onItemClick(View v, int position);
    }
}
