/*
 * Renders one home-page section as a single row. The row holds a tab strip built from the bean's
 * inner lists, a card-snapping list of the selected list's videos, and a blurred backdrop and item
 * title taken from that list's first video, plus optional More and tag labels. onBindViewHolder
 * builds the tab titles, wires the indicator through setupIndicator, creates rankingAdapter for
 * inner list 0, and attaches a snap helper and a scroll listener. Tab taps then swap
 * rankingAdapter's videos in place. selectedIndex and currentPage are shared with
 * StageRankingClickListener and StageRankingScrollListener through the static accessors at the
 * end.
 */
package com.peltaren.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.CardSliderLayoutManager;
import com.peltaren.video.bean.CardSnapHelper;
import com.peltaren.video.bean.event.ClickeMoreVideoNewEvent;
import com.peltaren.video.bean.response.NewVideoHomeBean;
import com.peltaren.video.widget.MyRecyclerView;

import app.image.ImageLoader;
import app.ui.indicator.LightTabAdapter;
import app.ui.indicator.StageRankingClickListener;
import app.ui.indicator.StageRankingScrollListener;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class StageHomeRankingAdapter extends DelegateAdapter.Adapter<StageHomeRankingAdapter.ViewHolder> {

    public NewVideoHomeBean homeBean;

    /**
     * Replaced on every bind. The tab-click lambda reads this field when a tab is tapped, so it
     * drives whichever adapter the latest bind created.
     */
    public HomeStageRankingAdapter rankingAdapter;

    /**
     * Index into homeBean's inner lists of the tab being shown. It is reset to 0 on each bind and
     * set by tab taps.
     */
    public int selectedIndex = 0; // 默认选中第一个标签

    public int currentPage = 0; // 初始页码
    public ViewHolder viewHolder;

    public StageHomeRankingAdapter(NewVideoHomeBean homeBean) {
        this.homeBean = homeBean;
    }

    @NonNull
    @Override
    public StageHomeRankingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_stage_item_ranking, parent, false));
        return viewHolder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed value per adapter class, so DelegateAdapter reuses this row's holder only for
        // items returning the same type. The other two adapters shown here return their own
        // constants.
        return 10009;
    }


    /**
     * Each call builds a fresh navigator and tab adapter, so rebinding replaces the previous tab
     * strip rather than adding to it. Text size 18, minimum scale 0.8 and side padding of 30 are
     * passed straight to LightTabAdapter.
     */
    public final void setupIndicator(Context context, MagicIndicator magicIndicator, List<String> titles, RecyclerView recyclerContent, ImageView iv_bg, TextView tvItemTitle) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        LightTabAdapter mTabAdapter = new LightTabAdapter(titles);
        mTabAdapter.setTextSize(18.0f);
        mTabAdapter.setMinScale(0.8f);
        mTabAdapter.setPadding(30, 0, 30, 0);
        mTabAdapter.setOnItemClickListener((tabView, position) -> {
            magicIndicator.onPageSelected(position);
            mTabAdapter.notifyDataSetChanged();

            // 更新列表数据
            rankingAdapter.setVideos(homeBean.getInnerDataList().get(position).getVideo_list());
            rankingAdapter.notifyDataSetChanged();
            // 确保切换标签时滚动到第一个项目
            recyclerContent.smoothScrollToPosition(0);
            // Shows the first video of the chosen tab when it has one, as the bind path does. Blur
            // radius 10 matches the bind path.
            if (homeBean.getInnerDataList().get(position).getVideo_list() != null && homeBean.getInnerDataList().get(position).getVideo_list().size() > 0) {
                ImageLoader.loadGlideBlurred(context, homeBean.getInnerDataList().get(position).getVideo_list().get(0).getCover(), iv_bg, 10);
                tvItemTitle.setText(homeBean.getInnerDataList().get(position).getVideo_list().get(0).getTitle());
            }
            // When the chosen tab's video list is null or empty, the backdrop and item title keep
            // the previous tab's values, but selectedIndex still moves to the new tab.
            selectedIndex = position;

        });
        commonNavigator.setAdapter(mTabAdapter);
        magicIndicator.setNavigator(commonNavigator);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 准备数据
        List<String> titles = new ArrayList<>();
        // Tab titles follow inner-list order, so tab position n maps to getInnerDataList().get(n)
        // in the click handler.
        for (NewVideoHomeBean.InnerDataListBean bean : homeBean.getInnerDataList()) {
            titles.add(bean.getInner_name());
        }
        // Binding requires getInnerDataList() to hold at least one entry, since entry 0 is read
        // without a size check. Its video list may be null or empty, in which case the backdrop is
        // not loaded.
        if (homeBean.getInnerDataList().get(0).getVideo_list() != null && homeBean.getInnerDataList().get(0).getVideo_list().size() > 0) {
            ImageLoader.loadGlideBlurred(holder.itemView.getContext(), homeBean.getInnerDataList().get(0).getVideo_list().get(0).getCover(), holder.iv_bg, 10);
        }
        // 创建MagicIndicator
        CardSliderLayoutManager layoutManager = new CardSliderLayoutManager(holder.itemView.getContext());
        holder.rvContent.setLayoutManager(layoutManager);
        // The indicator is wired before rankingAdapter is assigned. This works because the click
        // lambda only looks the field up when a tab is tapped.
        setupIndicator(holder.itemView.getContext(), holder.indicator, titles, holder.rvContent, holder.iv_bg, holder.tvItemTitle);
        // Every bind starts on the first tab, matching the new navigator and the list-0 adapter
        // created below.
        selectedIndex = 0;

        rankingAdapter = new HomeStageRankingAdapter(homeBean.getInnerDataList().get(0).getVideo_list(), 3);
        rankingAdapter.setListener(new StageRankingClickListener(StageHomeRankingAdapter.this, holder));
        holder.rvContent.setAdapter(rankingAdapter);
        holder.rvContent.setHasFixedSize(true);
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener. Each bind attaches a new CardSnapHelper, so the previous one must be
        // cleared first.
        holder.rvContent.setOnFlingListener(null);
        // 设置 SnapHelper
        CardSnapHelper cardSnapHelper = new CardSnapHelper();
        cardSnapHelper.attachToRecyclerView(holder.rvContent);
        // The old scroll listener is removed before a new one is added, so a rebound holder does
        // not accumulate one listener per bind.
        if (holder.scrollListener != null) {
            holder.rvContent.removeOnScrollListener(holder.scrollListener);
        }
        holder.scrollListener = new StageRankingScrollListener(StageHomeRankingAdapter.this, layoutManager, holder);
        holder.rvContent.addOnScrollListener(holder.scrollListener);
        holder.tvTitle.setText(homeBean.getName());

        if (homeBean.getInnerDataList().get(0).getVideo_list() != null && homeBean.getInnerDataList().get(0).getVideo_list().size() > 0) {
            holder.tvItemTitle.setText(homeBean.getInnerDataList().get(0).getVideo_list().get(0).getTitle());

        }

        // Hidden first, then shown only when getCan_go_inner() is 1. A More tap posts
        // ClickeMoreVideoNewEvent with a null tab.
        holder.lyMore.setVisibility(View.GONE);



        if (homeBean.getCan_go_inner() == 1) {
            holder.lyMore.setVisibility(View.VISIBLE);
            holder.tvType.setText(homeBean.getGo_inner_text());
            holder.lyMore.setOnClickListener(view -> {
                EventBus.getDefault().post(new ClickeMoreVideoNewEvent(homeBean, null));
            });
        } else {
            holder.lyMore.setVisibility(View.GONE);
        }

        // Tag values 1 and 2 show the tag row with a fixed label and the tab video title. A value
        // of 0, or any other value, hides the row.
        if (homeBean.getTag() == 0) {
            holder.ll_tag.setVisibility(View.GONE);
        } else if (homeBean.getTag() == 1) {
            holder.ll_tag.setVisibility(View.VISIBLE);
            holder.tv_tag.setText("推荐");
            holder.ty_tag_title.setText(homeBean.getTab_video_title());
        } else if (homeBean.getTag() == 2) {
            holder.ll_tag.setVisibility(View.VISIBLE);
            holder.tv_tag.setText("最新");
            holder.ty_tag_title.setText(homeBean.getTab_video_title());
        } else {
            holder.ll_tag.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_content)
        public MyRecyclerView rvContent;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.ll_tag)
        public LinearLayout ll_tag;
        @BindView(R.id.tv_tag)
        public TextView tv_tag;
        @BindView(R.id.ty_tag_title)
        public TextView ty_tag_title;
        @BindView(R.id.ly_more)
        public LinearLayout lyMore;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.tv_hot)
        public TextView tv_hot;
        @BindView(R.id.tvItemTitle)
        public TextView tvItemTitle;
        @BindView(R.id.indicator)
        public MagicIndicator indicator;
         @BindView(R.id.iv_bg)
         public ImageView iv_bg;
        /**
         * Kept on the holder so the next bind can remove it from rvContent before adding its
         * replacement.
         */
        private StageRankingScrollListener scrollListener;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Accessors used by the click and scroll listeners
    public static int getSelectedIndex(StageHomeRankingAdapter adapter) {
        return adapter.selectedIndex;
    }

    public static NewVideoHomeBean getHomeBean(StageHomeRankingAdapter adapter) {
        return adapter.homeBean;
    }

    public static int getCurrentPage(StageHomeRankingAdapter adapter) {
        return adapter.currentPage;
    }

    public static int setCurrentPage(StageHomeRankingAdapter adapter, int currentPage) {
        adapter.currentPage = currentPage;
        return currentPage;
    }

}
