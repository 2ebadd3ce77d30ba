/*
 * Shows a list of VideoBean items as one-column rows inside a vlayout DelegateAdapter, each with
 * cover, title, description, source and a collect icon. Row taps and collect taps go to an
 * optional OnVideoClickListener given through setListener; with no listener both taps do nothing.
 * A collect tap also flips the bean's is_fav value and icon locally, so the row reflects the
 * change without reloading.
 */
package com.peltaren.video.google;

import android.text.TextUtils;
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
import com.peltaren.video.bean.response.VideoBean;
import com.facebook.drawee.view.SimpleDraweeView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import app.image.ImageLoader;

import java.util.List;

public class GoAdpRecomondAdapter extends DelegateAdapter.Adapter<GoAdpRecomondAdapter.ViewHolder> {

    public boolean flag = false;
    /**
     * Held by reference, so the caller's later changes show only after a notify call; a null list
     * makes getItemCount throw.
     */
    public List<VideoBean> videos;

    public GoAdpRecomondAdapter(List<VideoBean> videos) {
        this.videos = videos;
    }

    public OnVideoClickListener listener;

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //视频排列
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.go_item_home_rec, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        //视频排列
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(1);
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoBean bean = videos.get(position);
        // An empty or null source name clears the label, so a recycled row does not keep an
        // earlier item's text.
        if (!TextUtils.isEmpty(bean.getSource_name())) {
            holder.tvSourse.setText(String.format("来源：%s", bean.getSource_name()));
        } else {
            holder.tvSourse.setText("");
        }
        holder.tvDes.setText(bean.getDescribe());
        // An is_fav of 1 means collected; any other value shows the uncollected icon.
        if (bean.getIs_fav() == 1) {
            holder.ivCollect.setImageResource(R.mipmap.ic_play_collected);
        } else {
            holder.ivCollect.setImageResource(R.mipmap.ic_play_collect);
        }
        ImageLoader.loadFrescoImage(bean.getCover(), holder.imageView);
        holder.tvTitle.setText(bean.getTitle());
        // The listener is told before the flip, so it sees the old value: a bean with is_fav 1 is
        // passed with 1, then set to 0 and shown uncollected. Without a listener the tap changes
        // nothing.
        holder.ivCollect.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVideoCollect(bean);
                //手动改下
                bean.setIs_fav(bean.getIs_fav() == 1 ? 0 : 1);
                if (bean.getIs_fav() == 1) {
                    holder.ivCollect.setImageResource(R.mipmap.ic_play_collected);
                } else {
                    holder.ivCollect.setImageResource(R.mipmap.ic_play_collect);
                }
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public interface OnVideoClickListener {

        void onVideoItemClick(View view, int position);

        void onVideoCollect(VideoBean videoBean);
    }

    /**
     * A non-static inner class, so the row click reads the adapter's current listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;
        public TextView tvTitle;
        public ImageView ivCollect;
        public TextView tvDes;
        public TextView tvSourse;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            initListener();
        }

        private void initListener() {
            itemView.setOnClickListener(v -> {
                // getAdapterPosition is negative while the holder is not bound to an item, so such
                // taps are ignored.
                int position = getAdapterPosition();
                if (position < 0) return;
                if (listener == null) return;
                listener.onVideoItemClick(v, position);
            });
        }
    }


}
