/*
 * Shows one featured video for a section as a single row: the section name plus the
 * recommendation's cover, tag names, title, subtitle and score, all read from homeBean's top_rec
 * fields. Tapping the row opens VideoDetailsActivity for the top_rec video id. The More link is
 * shown only when getCan_go_inner() is 1 and posts ClickeMoreVideoNewEvent carrying both homeBean
 * and tabBean. Nothing is paged or fetched; each bind reads the same bean again.
 */
package com.peltaren.video.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.event.ClickeMoreVideoNewEvent;
import com.peltaren.video.bean.response.NewVideoHomeBean;
import com.peltaren.video.bean.response.TabBean;
import com.facebook.drawee.view.SimpleDraweeView;

import app.image.ImageLoader;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import org.greenrobot.eventbus.EventBus;

public class StageHomeTopSingleBigItemAdapter extends DelegateAdapter.Adapter<StageHomeTopSingleBigItemAdapter.ViewHolder> {

    public NewVideoHomeBean homeBean;
    public ViewHolder viewHolder;
    public TabBean tabBean;
    public int position;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }


    /**
     * Stores the section bean, plus the tab that is passed on with the More event.
     */
    public StageHomeTopSingleBigItemAdapter(NewVideoHomeBean homeBean, TabBean tabBean) {
        this.homeBean = homeBean;
        this.tabBean = tabBean;
        this.position = 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant view type, so DelegateAdapter reuses this holder only among rows of the same
        // kind. The other two adapters shown here use their own values.
        return 10014;
    }

    @NonNull
    @Override
    public StageHomeTopSingleBigItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_stage_tobig_item_single, parent, false));
        return viewHolder;
    }

    /**
     * Package-private, unlike the other holders here. The binding class, being in the same
     * package, can still write its public fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.ly_change)
        public LinearLayout lyChange;
        @BindView(R.id.ly_more)
        public LinearLayout lyMore;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.sdv_big)
        public SimpleDraweeView sdvBig;
        @BindView(R.id.tv_top_tag)
        public TextView tv_top_tag;
        @BindView(R.id.tv_top_title)
        public TextView tv_top_title;
        @BindView(R.id.tv_top_db_scor)
        public TextView tv_top_db_scor;
        @BindView(R.id.tv_top_include)
        public TextView tv_top_include;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull StageHomeTopSingleBigItemAdapter.ViewHolder holder, int position) {

        // An empty name hides the title entirely instead of leaving a blank line. Visibility is
        // set in both branches because a reused holder may arrive already hidden.
        if(TextUtils.isEmpty(homeBean.getName())){
            holder.tvTitle.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(homeBean.getName());
        }

        // Each top_rec field is written only when non-empty. Otherwise its view is cleared so no
        // content from an earlier bind remains.
        if(!TextUtils.isEmpty(homeBean.getTop_rec_cover())){
            ImageLoader.loadFrescoImage(homeBean.getTop_rec_cover(), holder.sdvBig);
        } else {
            holder.sdvBig.setImageURI((String) null);
        }
        if(!TextUtils.isEmpty(homeBean.getTop_rec_type_names())){
            holder.tv_top_tag.setText(homeBean.getTop_rec_type_names());
        } else {
            holder.tv_top_tag.setText("");
        }
        if(!TextUtils.isEmpty(homeBean.getTop_rec_title())){
            holder.tv_top_title.setText(homeBean.getTop_rec_title());
        } else {
            holder.tv_top_title.setText("");
        }
        if(!TextUtils.isEmpty(homeBean.getTop_rec_vice_title())){
            holder.tv_top_include.setText(homeBean.getTop_rec_vice_title());
        } else {
            holder.tv_top_include.setText("");
        }
        if(!TextUtils.isEmpty(homeBean.getTop_rec_db_score())){
            holder.tv_top_db_scor.setText(homeBean.getTop_rec_db_score());
        } else {
            holder.tv_top_db_scor.setText("");
        }

        // The lambda reads the homeBean field when tapped, so it opens whichever top_rec video the
        // adapter holds at that moment.
        holder.itemView.setOnClickListener(v -> {
            VideoDetailsActivity.startDetailActivityWithId(holder.itemView.getContext(), homeBean.getTop_rec_title(), homeBean.getTop_rec_cover(), homeBean.getTop_rec_video_id());
        });
        // Hidden first and shown only when getCan_go_inner() is 1, so 0 or any other value leaves
        // the More link hidden. The label text is set only in the visible case.
        holder.lyMore.setVisibility(View.GONE);
        if (homeBean.getCan_go_inner() == 1) {
            holder.lyMore.setVisibility(View.VISIBLE);
            holder.tvType.setText(homeBean.getGo_inner_text());
        } else {
            holder.lyMore.setVisibility(View.GONE);
        }
        holder.lyChange.setOnClickListener(view -> {
        });
        // Unlike the ranking row, which posts a null tab, this event carries the tabBean given at
        // construction.
        holder.lyMore.setOnClickListener(view -> {
            EventBus.getDefault().post(new ClickeMoreVideoNewEvent(homeBean, tabBean));
        });


    }

    @Override
    public int getItemCount() {
        return 1;
   }
}
