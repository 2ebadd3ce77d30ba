/*
 * Renders a ranked list of VideoBean entries in a plain RecyclerView, drawing each row's cover,
 * title and a numbered badge. The badge background depends on the row's place in the list: the
 * first three places get their own images and every later place shares a fourth. Each ViewHolder
 * sends taps to the adapter's listener with the adapter position. The caller indexes its list with
 * that position.
 */
package com.peltaren.video.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoBean;
import com.facebook.drawee.view.SimpleDraweeView;

import app.image.ImageLoader;

import java.util.List;

public class HomeStageRankingAdapter extends RecyclerView.Adapter<HomeStageRankingAdapter.ViewHolder> {

    /**
     * The list is held by reference, and changes to it reach the screen only after a notify call.
     */
    public List<VideoBean> videos;
    public int viewType;
    public int layoutType = 1;
    public boolean expanded = false;
    public HomeStageRankingClickListener listener;

    public HomeStageRankingAdapter(List<VideoBean> videos, int layoutType) {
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
    public void setListener(HomeStageRankingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Prefers cover1 and falls back to cover. The image is cleared when both are empty.
        VideoBean data = videos.get(position);
        if (!TextUtils.isEmpty(data.getCover1())) {
            ImageLoader.loadFrescoImage(data.getCover1(), holder.imageView);
        } else if (!TextUtils.isEmpty(data.getCover())) {
            ImageLoader.loadFrescoImage(data.getCover(), holder.imageView);
        } else {
            // A null URI clears the image, so a recycled row does not keep the last video's cover.
            holder.imageView.setImageURI((String) null);
        }
        holder.tvTitle.setText(data.getTitle());
        // The badge follows the list position, not any field of the video; for example, position 0
        // gets ic_ranking_1 and position 6 falls through to ic_ranking_4.
        if (position == 0) {
            Drawable drawable = holder.itemView.getResources().getDrawable(R.mipmap.ic_ranking_1);
            holder.tvOrderTag.setBackground(drawable);
        } else if (position == 1) {
            Drawable drawable = holder.itemView.getResources().getDrawable(R.mipmap.ic_ranking_2);
            holder.tvOrderTag.setBackground(drawable);
        } else if (position == 2) {
            Drawable drawable = holder.itemView.getResources().getDrawable(R.mipmap.ic_ranking_3);
            holder.tvOrderTag.setBackground(drawable);
        } else {
            Drawable drawable = holder.itemView.getResources().getDrawable(R.mipmap.ic_ranking_4);
            holder.tvOrderTag.setBackground(drawable);
        }
        // The shown rank is one-based; for example, position 0 shows 1 and position 6 shows 7 on
        // the shared fourth badge.
        holder.tvOrderTag.setText(String.valueOf(position + 1));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.viewType = viewType;
        // Every row uses this one layout; the stored layoutType plays no part in choosing it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stage_home_ranking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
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
            // The listener is read at tap time, so a later setListener call still takes effect on
            // existing rows.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A negative adapter position means the row is leaving or the data awaits layout,
                // so the tap is dropped.
                if (position < 0) return;
                if (listener == null) return;
                listener.onItemClick(v, position);
            });
        }
    }

    /**
     * Only the list reference is swapped here; the caller must call a notify method afterward, or
     * the shown rows and badge numbers keep the old data.
     */
    public void setVideos(List<VideoBean> videos) {
        this.videos = videos;
    }

    /**
     * 自定义事件, 需和属性2配合使用
     */
    public interface HomeStageRankingClickListener {
        void onItemClick(View v, int position);
    }
}
