/*
 * Shows one vlayout block that turns the first inner data entry of a NewVideoHomeBean into a card
 * slider. The slider is a RecyclerView driven by CardSliderLayoutManager, HomeStageOrderAdapter
 * and a CardSnapHelper, with a blurred background, a section title, an optional tag row and an
 * optional more link. onBindViewHolder rebuilds the inner list's layout manager, adapter, scroll
 * listener and snap helper on every bind. StageOrderItemClickListener and StageCardScrollListener
 * receive this adapter and the holder, and reach homeBean and scrollPosition through the static
 * accessors. The more link posts a ClickeMoreVideoNewEvent on the default EventBus.
 */
package com.peltaren.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.CardSliderLayoutManager;
import com.peltaren.video.bean.CardSnapHelper;
import com.peltaren.video.bean.event.ClickeMoreVideoNewEvent;
import com.peltaren.video.bean.response.NewVideoHomeBean;

import app.ui.indicator.StageCardScrollListener;
import app.ui.indicator.StageOrderItemClickListener;
import app.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;

public class StageHomeCardAdapter extends DelegateAdapter.Adapter<StageHomeCardAdapter.ViewHolder> {

    public NewVideoHomeBean homeBean;
    public ViewHolder currentViewHolder;
    /**
     * Shared with the click and scroll listeners through getScrollPosition and setScrollPosition.
     * It starts at 0 and onBindViewHolder does not reset it.
     */
    public int scrollPosition = 0;
    public HomeStageOrderAdapter orderAdapter;

    public StageHomeCardAdapter(NewVideoHomeBean homeBean) {
        this.homeBean = homeBean;
    }

    // Accessors used by the click and scroll listeners.
    public static NewVideoHomeBean getHomeBean(StageHomeCardAdapter adapter) { return adapter.homeBean; }

    public static int getScrollPosition(StageHomeCardAdapter adapter) { return adapter.scrollPosition; }

    public static void setScrollPosition(StageHomeCardAdapter adapter, int position) { adapter.scrollPosition = position; }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_stage_item_order_card, parent, false);
        // Overwritten each time a holder is created, so it refers to the most recently created
        // one.
        currentViewHolder = new ViewHolder(view);
        return currentViewHolder;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 10009;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A fresh layout manager on each bind. The same instance is handed to
        // StageCardScrollListener below, so the listener works with the manager actually installed
        // on rvContent.
        CardSliderLayoutManager layoutManger;
        layoutManger = new CardSliderLayoutManager(holder.itemView.getContext());

        holder.rvContent.setLayoutManager(layoutManger);

        // Requires getInnerDataList() to hold at least one entry. Only the video list inside it is
        // checked, here and again before the first title is set.
        if (homeBean.getInnerDataList().get(0).getVideo_list() != null && homeBean.getInnerDataList().get(0).getVideo_list().size() > 0) {
            ImageLoader.loadGlideBlurred(holder.itemView.getContext(), homeBean.getInnerDataList().get(0).getVideo_list().get(0).getCover(),holder.iv_bg, 10);
        }

        orderAdapter = new HomeStageOrderAdapter(homeBean.getInnerDataList().get(0).getVideo_list(), 3);
        orderAdapter.setListener(new StageOrderItemClickListener(this, holder));
        // RecyclerView keeps every scroll listener added to it, so the one from an earlier bind of
        // this holder is removed first. Otherwise each rebind would add another listener reacting
        // to the same scroll.
        if (holder.scrollListener != null) {
            holder.rvContent.removeOnScrollListener(holder.scrollListener);
        }
        holder.scrollListener = new StageCardScrollListener(this, layoutManger, holder);
        holder.rvContent.addOnScrollListener(holder.scrollListener);
        holder.rvContent.setAdapter(orderAdapter);

        holder.rvContent.setHasFixedSize(true);
        // Clears any fling listener left on rvContent by an earlier bind before a new
        // CardSnapHelper is attached on the next line.
        holder.rvContent.setOnFlingListener(null);

        new CardSnapHelper().attachToRecyclerView(holder.rvContent);

        if(homeBean.getInnerDataList().get(0).getVideo_list() != null && homeBean.getInnerDataList().get(0).getVideo_list().size() >0){
            // Title and description start out showing the first video in the list.
            holder.tvItemTitle.setText(homeBean.getInnerDataList().get(0).getVideo_list().get(0).getTitle());
            holder.tv_item_des.setText(homeBean.getInnerDataList().get(0).getVideo_list().get(0).getDescribe());
        }

        holder.tvTitle.setText(homeBean.getName());
        // Only the value 1 shows the more link. Its click posts the event with null as the second
        // argument, and every other value hides the link.
        if (homeBean.getCan_go_inner() == 1) {
            holder.lyMore.setVisibility(View.VISIBLE);
            holder.tvType.setText(homeBean.getGo_inner_text());
            holder.lyMore.setOnClickListener(view -> {
                EventBus.getDefault().post(new ClickeMoreVideoNewEvent(homeBean, null));
            });
        } else {
            holder.lyMore.setVisibility(View.GONE);
        }

        // Tags 1 and 2 show the tag row with different label text and the same tab title. Tag 0
        // and every other value hide the row.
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
        // Exactly one item, the whole card block.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView rvContent;
        public TextView tvTitle;
        public LinearLayout ll_tag;
        public TextView tv_tag;

        public TextView ty_tag_title;
        public LinearLayout lyMore;
        public TextView tvType;

        public TextView tvItemTitle;
        public TextView tv_item_des;
        public ImageView iv_bg;
        /**
         * Listener installed by the last bind, kept so the next bind can remove it before adding a
         * new one.
         */
        private RecyclerView.OnScrollListener scrollListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
