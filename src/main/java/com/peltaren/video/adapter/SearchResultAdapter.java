package com.peltaren.video.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoBean;

import java.util.List;

/**
 * Search results: the collection grid's cells (layout item_collection_video) without the more and
 * select icons, with every occurrence of the keyword in a title marked in the main colour. A tap
 * is reported with its position in the list.
 */
public class SearchResultAdapter extends CollectionVideoAdapter {

    public String keyword;

    public SearchResultAdapter(List<VideoBean> videos, String keyword) {
        super(videos, 3);
        this.keyword = keyword;
    }

    /**
     * Takes effect on the next bind; call notifyDataSetChanged for rows already shown.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        setListener(clickListener == null ? null : new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                clickListener.onItemClick(view, position);
            }

            @Override
            public void onMoreClick(View view, int position) {
            }

            @Override
            public void onItemSelect(View view, int position) {
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.ivMore.setVisibility(View.GONE);
        holder.ivSel.setVisibility(View.GONE);
        String title = videos.get(position).getTitle();
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(keyword)) {
            SpannableString marked = new SpannableString(title);
            int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.c_main_fb4c4c);
            int from = title.indexOf(keyword);
            while (from >= 0) {
                marked.setSpan(new ForegroundColorSpan(color), from, from + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = title.indexOf(keyword, from + keyword.length());
            }
            holder.tvTitle.setText(marked);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
