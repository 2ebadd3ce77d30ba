/*
 * Supplies one vlayout row that shows a titled three-column grid of videos through a
 * HomeStageAdapter. Each bind builds a new grid layout manager and a new HomeStageAdapter over the
 * same videos list. It also wires a StageItemClickListener with this adapter and the holder, then
 * picks the title and the more link from stageType.
 */
package com.peltaren.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoBean;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import app.ui.indicator.StageItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class StageItemAdapter extends DelegateAdapter.Adapter<StageItemAdapter.ViewHolder> {

    /**
     * Values 0 and 1 pick one of two fixed titles, and only 1 shows lyMore; any other value keeps
     * the layout's own title text and hides lyMore.
     */
    public int stageType = 0;


    public StageItemAdapter(List<VideoBean> testDatas, int stageType) {
        this.stageType = stageType;
        // Keeps the caller's list itself, not a copy. This runs after the field initializer below,
        // so a null testDatas leaves videos null.
        videos = testDatas;
    }

    /**
     * Latest holder made by onCreateViewHolder; each call replaces it.
     */
    public ViewHolder createdHolder;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        createdHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_stage_item, parent, false));
        return createdHolder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }


    /**
     * Replaced on every bind, so it refers to the adapter built by the latest bind.
     */
    public HomeStageAdapter stageAdapter;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), 3);
        holder.rvContent.setLayoutManager(layoutManager);
        stageAdapter = new HomeStageAdapter(videos, 3);
        stageAdapter.setOnItemClickListener(new StageItemClickListener(this, holder));
        holder.rvContent.setAdapter(stageAdapter);
        // Hidden first so that only stageType 1 turns it back on.
        holder.lyMore.setVisibility(View.GONE);
        if (stageType == 0)
            holder.tvTitle.setText("精彩推荐");
        if (stageType == 1) {
            holder.tvTitle.setText("追热剧");
            holder.lyMore.setVisibility(View.VISIBLE);
        }
    }

    public List<VideoBean> videos = new ArrayList<>();



    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 10010;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public RecyclerView rvContent;
        public LinearLayout lyChange;
        public LinearLayout lyMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
