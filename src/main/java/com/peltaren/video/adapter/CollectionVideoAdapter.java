/*
 * Shows collected VideoBean items as a grid section of a vlayout list, each with a cover image,
 * title and description. The selectMode flag switches each row between a more icon and a checked
 * or unchecked mark. Item clicks go to onItemSelect or onItemClick depending on that flag. The
 * more icon opens DeletePopup, whose callback reports onMoreClick. The list is shared by reference
 * through getVideos and getData.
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
import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoBean;
import com.facebook.drawee.view.SimpleDraweeView;

import app.ads.helper.DeletePopup;
import app.image.ImageLoader;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import java.util.List;

public class CollectionVideoAdapter extends DelegateAdapter.Adapter<CollectionVideoAdapter.ViewHolder>{
    /**
     * The list is kept by reference, not copied, and getItemCount and binding read it directly.
     * Changes made by callers show once the adapter is notified.
     */
    public final List<VideoBean> videos;
    public boolean selectMode=false;

    /**
     * The column count; only onCreateLayoutHelper reads it, when it builds the grid helper.
     */
    public int spanCount = 1;
    public boolean locked=false;

    public CollectionVideoAdapter(
            List<VideoBean> videos, int spanCount) {
        this.videos = videos;
        this.spanCount = spanCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 30004;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_video,parent,false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(spanCount);
        // With auto-expand off, a short last row keeps the normal column width rather than
        // stretching to fill the row.
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoBean video = videos.get(position);
        ImageLoader.loadFrescoImage(video.getCover(),holder.imageView);
        holder.tvTitle.setText(video.getTitle());
        holder.tvDes.setText(video.getDescribe());
        // For example, with selectMode true, ivMore is hidden and ivSel shows
        // ic_collection_checked for a selected item or ic_collection_unchecked otherwise.
        holder.ivMore.setVisibility(selectMode?View.GONE:View.VISIBLE);
        holder.ivSel.setVisibility(selectMode?View.VISIBLE:View.GONE);
        holder.ivSel.setImageDrawable(
                holder.itemView.getContext().getResources().getDrawable(
                        videos.get(position).isSelected()?R.mipmap.ic_collection_checked:R.mipmap.ic_collection_unchecked
                ));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public ItemActionListener listener;

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public List<VideoBean> getVideos() {
        return videos;
    }

    public void setSelectMode(boolean selectMode) {
        // Only sets the flag; the icons change once the caller notifies the adapter to rebind.
        this.selectMode = selectMode;
    }

    // The same members under the names CollectionActivity uses.
    public List<VideoBean> getData() { return videos; }

    public void setEditMode(boolean editMode) { setSelectMode(editMode); }

    public void setItemActionListener(ItemActionListener listener) { setListener(listener); }

    class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView imageView;
        public TextView tvTitle;
        public TextView tvDes;
        public ImageView ivMore;
        public ImageView ivSel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // ViewHolder is an inner class, so listener and selectMode are read at click time.
            // Later changes to either take effect without rebinding.
            itemView.setOnClickListener(v-> {
                int adapterPosition = getAdapterPosition();
                // A negative position means the holder is no longer tied to an item, so the click
                // is dropped.
                if (adapterPosition<0)return;
                if (listener==null)return;
                if (selectMode) {
                    listener.onItemSelect(v,adapterPosition);
                }else {
                    listener.onItemClick(v,adapterPosition);
                }
            });

            ivMore.setOnClickListener(v->{
                DeletePopup.showDeletePopup( itemView.getContext(),v,
                        ()-> {
                            // The position is read when the popup action runs, not when the icon
                            // was tapped, so it reflects any change to the list in between.
                            int adapterPosition = getAdapterPosition();
                            if (adapterPosition<0)return;
                            if (listener==null)return;
                            if (listener!=null)
                                listener.onMoreClick(v,adapterPosition);
                        }
                );
            });
        }
    }

    /**
     * Each callback receives the clicked view and its adapter position. onItemSelect fires only in
     * select mode, and onItemClick only outside it.
     */
    public interface ItemActionListener {
        void onItemClick(View view, int position);
        void onMoreClick(View view, int position);

        void onItemSelect(View view, int position);
    }
}
