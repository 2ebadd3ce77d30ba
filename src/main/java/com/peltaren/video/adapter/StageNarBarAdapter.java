/*
 * Supplies one vlayout row of four tappable tiles, each showing a cover image loaded through
 * ImageLoader and a name from narBarList. setNarBarList swaps the list and calls
 * notifyDataSetChanged, which makes getItemCount decide again whether the row exists. Binding then
 * fills the four tiles from entries 0 to 3, and a tap opens VideoSelectListActivity with that
 * entry's name and id.
 */
package com.peltaren.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.mine.VideoSelectListActivity;
import com.peltaren.video.bean.response.NarBarListBean;
import com.facebook.drawee.view.SimpleDraweeView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StageNarBarAdapter extends DelegateAdapter.Adapter<StageNarBarAdapter.ViewHolder> {

    /**
     * Empty until setNarBarList runs, so the row is absent at first.
     */
    public List<NarBarListBean> narBarList = new ArrayList<>();

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    public void setNarBarList(List<NarBarListBean> narBarList) {
        // The list reference is stored as given. The click handlers read this field when tapped,
        // so they use whatever list is set at tap time.
        this.narBarList = narBarList;
        notifyDataSetChanged();
    }

    /**
     * Last holder created by onCreateViewHolder; each creation replaces it.
     */
    public ViewHolder lastHolder;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        lastHolder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stage_narbar, parent, false));
        return lastHolder;
    }

    /**
     * Runs only when narBarList holds at least four entries (getItemCount). Entries after the
     * fourth are ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ImageLoader.loadFrescoImage(narBarList.get(0).getCover(), holder.sdvNarbar1);
        ImageLoader.loadFrescoImage(narBarList.get(1).getCover(), holder.sdvNarbar2);
        ImageLoader.loadFrescoImage(narBarList.get(2).getCover(), holder.sdvNarbar3);
        ImageLoader.loadFrescoImage(narBarList.get(3).getCover(), holder.sdvNarbar4);
        holder.tvNarbar1.setText(narBarList.get(0).getName());
        holder.tvNarbar2.setText(narBarList.get(1).getName());
        holder.tvNarbar3.setText(narBarList.get(2).getName());
        holder.tvNarbar4.setText(narBarList.get(3).getName());

        // The constant 1 is passed unchanged for every tile, while the name and id come from the
        // same entry as the tile's image and label.
        holder.ly_narbar1.setOnClickListener(v -> VideoSelectListActivity.start(holder.itemView.getContext(),narBarList.get(0).getName(),1,narBarList.get(0).getId()));
        holder.ly_narbar2.setOnClickListener(v -> VideoSelectListActivity.start(holder.itemView.getContext(),narBarList.get(1).getName(),1,narBarList.get(1).getId()));
        holder.ly_narbar3.setOnClickListener(v -> VideoSelectListActivity.start(holder.itemView.getContext(),narBarList.get(2).getName(),1,narBarList.get(2).getId()));
        holder.ly_narbar4.setOnClickListener(v -> VideoSelectListActivity.start(holder.itemView.getContext(),narBarList.get(3).getName(),1,narBarList.get(3).getId()));
    }

    @Override
    public int getItemCount() {
        // Example: a list of 3 entries gives 0 rows, so bind never reads index 3; a list of 5
        // gives 1 row.
        return narBarList.size() >= 4 ? 1 : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this row, distinct from the values 10000, 10009 and 10010 used by
        // the other stage adapters here.
        return 10012;
    }


    /**
     * Package-private inner class whose twelve fields are filled by ButterKnife.bind in the
     * constructor: one image, label and container per tile.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView sdvNarbar1;
        public SimpleDraweeView sdvNarbar2;
        public SimpleDraweeView sdvNarbar3;
        public SimpleDraweeView sdvNarbar4;
        public TextView tvNarbar1;
        public TextView tvNarbar2;
        public TextView tvNarbar3;
        public TextView tvNarbar4;
        public LinearLayout ly_narbar1;
        public LinearLayout ly_narbar2;
        public LinearLayout ly_narbar3;
        public LinearLayout ly_narbar4;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
