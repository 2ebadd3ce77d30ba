package com.peltaren.video.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.peltaren.video.bean.response.VideoBean;

import app.ui.indicator.VideoClickListener;

import java.util.List;

/**
 * The video list of one ranking tab: the topic list's rows (layout item_act_ranking), with a tap
 * opening the video's detail page through VideoClickListener.
 */
public class RankingActAdapter extends TopicActAdapter {

    public RankingActAdapter(Context context, List<VideoBean> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new VideoClickListener(this, items.get(position)));
    }
}
