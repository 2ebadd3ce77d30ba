/*
 * Shows one section as a single row: a large cover of the current page's first video above a
 * three-column grid of that page. The row also has a change button that pages through the
 * section's videos and an optional More link. videoData and tabBean are not set by any
 * constructor, so they must be assigned before the first bind. offset is the page start shared by
 * onBindViewHolder and nextVideoPage, so a rebind shows whichever page the change button last
 * reached.
 */
package com.peltaren.video.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.event.ClickeMoreVideoEvent;
import com.peltaren.video.bean.response.TabBean;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.bean.response.VideoData;
import com.facebook.drawee.view.SimpleDraweeView;

import app.ads.AnalyticsLogger;
import app.image.ImageLoader;
import app.ui.indicator.TopBigItemClickListener;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StageHomeTopBigItemAdapter extends DelegateAdapter.Adapter<StageHomeTopBigItemAdapter.ViewHolder> {

    public VideoData videoData;
    public HomeStageAdapter stageAdapter;
    public ViewHolder viewHolder;
    /**
     * Index into videoData.getList() of the first video in the current page. It starts at 0 and
     * advances by getShow_count() on each change tap.
     */
    public int offset;
    public TabBean tabBean;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 10013;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_stage_tobig_item, parent, false));
        return viewHolder;
    }

    // 切换一批数据
    public final List<VideoBean> nextVideoPage() {
        // Advances offset by one page and wraps to 0 once it reaches the list size. With 10 videos
        // and a show count of 3, offset 3 yields items 3 to 5 and offset 6 yields items 6 to 8.
        // Offset 9 yields only item 9, and the next call computes 12, wraps to 0 and returns items
        // 0 to 2.
        offset = offset + videoData.getShow_count();
        if (offset >= videoData.getList().size()) {
            offset = 0;
        }
        List<VideoBean> videoBeans = new ArrayList<>();
        for (int j = 0; j < videoData.getShow_count(); j++) {
            // The bounds check trims the last page when the list size is not a multiple of the
            // show count.
            if ((offset + j) < videoData.getList().size()) {

                videoBeans.add(videoData.getList().get(offset + j));
            }
        }
        return videoBeans;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rebuilds the current page from offset the same way nextVideoPage does, but without
        // advancing it.
        List<VideoBean> videoBeans = new ArrayList<>();
        for (int j = 0; j < videoData.getShow_count(); j++) {
            if ((offset + j) < videoData.getList().size()) {
                videoBeans.add(videoData.getList().get(offset + j));
            }
        }
        // The big image is loaded only when the page's first video has a non-empty cover;
        // otherwise the view keeps what it showed before. The change button below refreshes only
        // the grid, not this image.
        if (videoBeans.size() > 0 && videoBeans.get(0) != null && !TextUtils.isEmpty(videoBeans.get(0).getCover())) {
            ImageLoader.loadFrescoImage(videoBeans.get(0).getCover(), holder.sdvBig);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), 3);
        holder.rvContent.setLayoutManager(layoutManager);
        stageAdapter = new HomeStageAdapter(videoBeans, 3);
        stageAdapter.setOnItemClickListener(new TopBigItemClickListener(StageHomeTopBigItemAdapter.this,holder));
        holder.rvContent.setAdapter(stageAdapter);
        holder.lyMore.setVisibility(View.GONE);
        // The More label is rewritten only when the module name is non-empty, although its text is
        // built from the module title.
        if (!TextUtils.isEmpty(videoData.getModule_name())) {
            holder.tvType.setText("更多" + videoData.getModule_title());
        }
        holder.tvTitle.setText(videoData.getModule_title());
        if(videoData.getHas_more() == 1) {
            holder.lyMore.setVisibility(View.VISIBLE);
        } else {
            holder.lyMore.setVisibility(View.GONE);
        }

        holder.lyChange.setOnClickListener(v -> {
            AnalyticsLogger.logEvent(holder.itemView.getContext(), "App_replace", videoData.getModule_title());
            stageAdapter.setItems(nextVideoPage());
            stageAdapter.notifyDataSetChanged();
        });
        holder.lyMore.setOnClickListener(view -> {
            AnalyticsLogger.logEvent(holder.itemView.getContext(), "App_zhuanti", videoData.getModule_title());

            EventBus.getDefault().post(new ClickeMoreVideoEvent(videoData, tabBean));
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.rv_content)
        public RecyclerView rvContent;
        @BindView(R.id.ly_change)
        public LinearLayout lyChange;
        @BindView(R.id.ly_more)
        public LinearLayout lyMore;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.sdv_big)
        public SimpleDraweeView sdvBig;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
