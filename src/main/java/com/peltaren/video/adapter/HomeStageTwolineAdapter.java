/*
 * Shows a list of VideoBean entries in a plain RecyclerView, each row with a cover, a title and a
 * score. setVideos swaps the list and refreshes all rows in one step. Binding picks the cover from
 * cover1, then cover, then clears the image. Row taps reach the adapter's listener as an adapter
 * position into the current list.
 */
package com.peltaren.video.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoBean;
import com.facebook.drawee.view.SimpleDraweeView;

import app.image.ImageLoader;

import java.util.List;

public class HomeStageTwolineAdapter extends RecyclerView.Adapter<HomeStageTwolineAdapter.ViewHolder> {

    public List<VideoBean> videos;
    public int viewType;
    public int layoutType = 1;
    public boolean expanded = false;
    public HomeStageTwolineClickListener listener;

    public HomeStageTwolineAdapter(List<VideoBean> videos, int layoutType) {
        this.videos = videos;
        this.layoutType = layoutType;
    }


    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder never runs its modulo with a zero
        // divisor.
        return videos.size();
    }

    public void setVideos(List<VideoBean> videos) {
        this.videos = videos;
        // A full refresh rebinds every row, because the new list may differ in both length and
        // content from the old one.
        notifyDataSetChanged();
    }

    /**
     * 自定义属性2, 提供点击事件
     */
    public void setListener(HomeStageTwolineClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Bound positions are always below the list size, so the modulo leaves them unchanged; for
        // example, position 3 of a 10-video list stays 3.
        int index = position % videos.size();
        VideoBean videoBean = videos.get(index);
        // cover1 wins when present; cover is the fallback, and a null URI clears a recycled row's
        // old image when both are empty.
        if (!TextUtils.isEmpty(videoBean.getCover1())) {
            ImageLoader.loadFrescoImage(videoBean.getCover1(), holder.imageView);
        } else if (!TextUtils.isEmpty(videoBean.getCover())) {
            ImageLoader.loadFrescoImage(videoBean.getCover(), holder.imageView);
        } else {
            holder.imageView.setImageURI((String) null);
        }
        holder.tvTitle.setText(videoBean.getTitle());
        // Appending an empty string turns the score into text, whatever its type, so a numeric
        // score is not taken by setText as a string resource id.
        holder.tvScore.setText(videoBean.getDb_score()+"");
        if (position==0){
            holder.view.setVisibility(View.GONE);
        }else {
            holder.view.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.viewType = viewType;
        // One layout serves every row, whatever layoutType was given to the constructor.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stage_home_twoline, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    //内部类（ViewHolder）
    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView imageView;
        public TextView tvTitle;
        public TextView tvScore;
        public TextView tvOrderTag;
        public ConstraintLayout cl;
        public View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is looked up on each tap, so it can be set after rows are created.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A negative position is reported while the row is being removed or awaits layout,
                // so such taps are ignored.
                if (position < 0) return;
                if (listener == null) return;
                listener.onItemClick(v, position);
            });
        }
    }

    /**
     * 自定义事件, 需和属性2配合使用
     */
    public interface HomeStageTwolineClickListener {
        void onItemClick(View v, int position);
    }
}
