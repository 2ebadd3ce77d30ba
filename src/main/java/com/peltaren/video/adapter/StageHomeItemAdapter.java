/*
 * Shows one vlayout block for a NewVideoHomeBean: a grid page of videos from the first inner data
 * entry, plus an optional pinned top recommendation, tag row and more link. The grid holds up to
 * getShow_number() videos starting at videoOffset. The change button moves the offset on through
 * nextVideoPage and swaps that page into the existing HomeStageAdapter. Clicks on the top card,
 * the grid items and the tag row are handled by listener classes that receive this adapter and the
 * holder and read homeBean through the static accessor. The more link logs an analytics event and
 * posts a ClickeMoreVideoNewEvent carrying both homeBean and tabBean.
 */
package com.peltaren.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.event.ClickeMoreVideoNewEvent;
import com.peltaren.video.bean.response.NewVideoHomeBean;
import com.peltaren.video.bean.response.TabBean;
import com.peltaren.video.bean.response.VideoBean;
import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.indicator.StageHomeItemClickListener;
import app.ui.indicator.StageHomeItemTopRecClickListener;
import app.ui.indicator.TabVideoAltClickListener;
import app.ui.indicator.TabVideoClickListener;
import app.ads.AnalyticsLogger;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StageHomeItemAdapter extends DelegateAdapter.Adapter<StageHomeItemAdapter.ViewHolder> {

    public NewVideoHomeBean homeBean;
    public ViewHolder currentViewHolder;
    /**
     * Adapter created by the latest bind. The change button updates whatever instance this field
     * holds when it is tapped.
     */
    public HomeStageAdapter contentAdapter;
    /**
     * Index in the video list of the first video on the current page. It is kept across binds, so
     * a rebind shows the same page.
     */
    public int videoOffset;
    /**
     * The constructor replaces this default. The value is both the grid's column count and
     * HomeStageAdapter's second argument.
     */
    public int spanCount = 3;
    public TabBean tabBean;

    // Accessor used by the click listeners.
    public static NewVideoHomeBean getHomeBean(StageHomeItemAdapter adapter) { return adapter.homeBean; }

    public StageHomeItemAdapter(NewVideoHomeBean homeBean, TabBean tabBean, int spanCount) {
        this.homeBean = homeBean;
        this.tabBean = tabBean;
        this.spanCount = spanCount;
        videoOffset = 0;
    }


    /**
     * Advances videoOffset by one page and returns that page's videos. When the offset reaches or
     * passes the list size it wraps to 0, and the loop stops at the end of the list, so the last
     * page may be short. Example: with 10 videos and show_number 4, the offset goes 0, 4, 8, then
     * 12 wraps to 0, and the page at 8 holds videos 8 and 9. A show_number of 0 never moves the
     * offset and returns an empty list.
     */
    public final List<VideoBean> nextVideoPage() {

        videoOffset += homeBean.getShow_number();
        if (videoOffset >= homeBean.getInnerDataList().get(0).getVideo_list().size()) {
            videoOffset = 0;
        }

        List<VideoBean> tempList = new ArrayList<>();
        for (int i = 0; i < homeBean.getShow_number(); i++) {
            // The bounds check makes a short final page instead of reading past the end of the
            // list.
            if (videoOffset + i < homeBean.getInnerDataList().get(0).getVideo_list().size()) {
                tempList.add(homeBean.getInnerDataList().get(0).getVideo_list().get(videoOffset + i));
            }
        }

        return tempList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 10003;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_stage_item, parent, false);
        currentViewHolder = new ViewHolder(view);
        return currentViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //置顶推荐处理
        if (homeBean.getHas_top_rec() == 1) {
            // Only the value 1 shows the pinned card; every other value hides it.
            holder.layout_top.setVisibility(View.VISIBLE);
            ImageLoader.loadFrescoImage(homeBean.getTop_rec_cover(), holder.imageView);
            holder.tv_top_title.setText(homeBean.getTop_rec_title());
            holder.tv_top_rec_vice_title.setText(homeBean.getTop_rec_video_des());

            holder.layout_top.setOnClickListener(new StageHomeItemTopRecClickListener(this, holder));

        } else {
            holder.layout_top.setVisibility(View.GONE);
        }

        // Rebuilds the current page from videoOffset with the same bounds rule as nextVideoPage,
        // without advancing the offset. This requires at least one inner data entry with a
        // non-null video list.
        List<VideoBean> tempList = new ArrayList<>();
        for (int i = 0; i < homeBean.getShow_number(); i++) {
            if (videoOffset + i < homeBean.getInnerDataList().get(0).getVideo_list().size()) {
                tempList.add(homeBean.getInnerDataList().get(0).getVideo_list().get(videoOffset + i));
            }
        }
        GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), spanCount);
        holder.rvContent.setLayoutManager(layoutManager);
        contentAdapter = new HomeStageAdapter(tempList, spanCount);
        contentAdapter.setOnItemClickListener(new StageHomeItemClickListener(this, holder));
        holder.rvContent.setAdapter(contentAdapter);
        // Tags 1 and 2 show the row with different label text and different click listeners. Tag 0
        // and every other value hide it.
        if (homeBean.getTag() == 0) {
            holder.ll_tag.setVisibility(View.GONE);
        } else if (homeBean.getTag() == 1) {
            holder.ll_tag.setVisibility(View.VISIBLE);
            holder.tv_tag.setText("推荐:");
            holder.ty_tag_title.setText(homeBean.getTab_video_title());

            holder.ll_tag.setOnClickListener(new TabVideoClickListener(this, holder));

        } else if (homeBean.getTag() == 2) {
            holder.ll_tag.setVisibility(View.VISIBLE);
            holder.tv_tag.setText("最新:");
            holder.ty_tag_title.setText(homeBean.getTab_video_title());

            holder.ll_tag.setOnClickListener(new TabVideoAltClickListener(this, holder));

        } else {
            holder.ll_tag.setVisibility(View.GONE);
        }



        holder.lyMore.setVisibility(View.GONE);
        holder.tvTitle.setText(homeBean.getName());
        // Only the value 1 shows the more link. Its click listener is set below in either case but
        // can only fire while the link is visible.
        if (homeBean.getCan_go_inner() == 1) {
            holder.lyMore.setVisibility(View.VISIBLE);
            holder.tvType.setText(homeBean.getGo_inner_text());
        } else {
            holder.lyMore.setVisibility(View.GONE);
        }
        /**
         * 换一组
         */
        holder.lyChange.setOnClickListener(view -> {
            // Each tap logs the section name and then replaces the grid content with the next
            // page, reporting the whole data set as changed.
            AnalyticsLogger.logEvent(holder.itemView.getContext(), "App_replace", homeBean.getName());

            contentAdapter.setItems(nextVideoPage());
            contentAdapter.notifyDataSetChanged();
        });
        /**
         * 点击跳转
         */
        holder.lyMore.setOnClickListener(view -> {
            // Logs with the section name as the value before posting the event that carries both
            // the section and its tab.
            AnalyticsLogger.logEvent(holder.itemView.getContext(), "App_zhuanti", homeBean.getName());
            EventBus.getDefault().post(new ClickeMoreVideoNewEvent(homeBean, tabBean));
        });

    }

    @Override
    public int getItemCount() {
        // One item for the whole section.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView rvContent;
        public LinearLayout lyChange;
        public TextView tvTitle;
        public LinearLayout lyMore;
        public TextView tvType;
        public LinearLayout ll_tag;
        public TextView tv_tag;

        public TextView ty_tag_title;


        public ConstraintLayout layout_top;
        public TextView tv_top_rec_type_names;

        public TextView tv_top_title;
        public TextView tv_top_rec_vice_title;
        public TextView tv_top_rec_db_score;
        public SimpleDraweeView imageView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
