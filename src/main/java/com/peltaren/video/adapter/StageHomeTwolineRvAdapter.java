/*
 * Shows one vlayout row with two looping horizontal lists, fed from the first two inner lists of
 * homeBean, plus a title, an optional more link and an optional tag label. onBindViewHolder makes
 * this adapter the holder's owner and records boundHolder. The attach listener set up in
 * onCreateViewHolder then registers or unregisters that owner on the EventBus default bus as the
 * row enters or leaves the window. While it is registered, a RecyclerViewScrollEvent touch on one
 * list stops both lists when the other is scrolling.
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
import com.peltaren.video.bean.event.ClickeMoreVideoNewEvent;
import com.peltaren.video.bean.event.RecyclerViewScrollEvent;
import com.peltaren.video.bean.response.NewVideoHomeBean;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.widget.LooperLayoutManager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import app.ui.indicator.TwolineItemClickListener;
import app.ui.indicator.TwolineBindRunnable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class StageHomeTwolineRvAdapter extends DelegateAdapter.Adapter<StageHomeTwolineRvAdapter.ViewHolder>{

    /**
     * Read on every bind; its inner data list must hold at least two entries, since bind reads
     * indexes 0 and 1.
     */
    public NewVideoHomeBean homeBean;

    public StageHomeTwolineRvAdapter(NewVideoHomeBean homeBean) {
        this.homeBean = homeBean;
    }

    /**
     * Latest holder made by onCreateViewHolder; a later creation replaces it, which is why the
     * listener below captures a final local instead.
     */
    public ViewHolder createdHolder;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        createdHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_stage_item_twoline_rv, parent, false));
        final ViewHolder created = createdHolder;
        // The adapter that last bound the row is the one registered while the row is attached.
        created.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The boundHolder check keeps a row that this adapter no longer binds from
                // registering it. isRegistered is checked first because EventBus.register throws
                // for a subscriber that is already registered.
                if (created.owner != null && created.owner.boundHolder == created
                        && !EventBus.getDefault().isRegistered(created.owner)) {
                    EventBus.getDefault().register(created.owner);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Once the row is detached, its owner stops receiving scroll events that would act
                // on boundHolder's lists.
                if (created.owner != null && created.owner.boundHolder == created
                        && EventBus.getDefault().isRegistered(created.owner)) {
                    EventBus.getDefault().unregister(created.owner);
                }
            }
        });
        return createdHolder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    /**
     * Both layout managers are replaced with new looping ones on every bind, while the content
     * adapters below are kept once created.
     */
    public LooperLayoutManager rvContentLayoutManager;
    public LooperLayoutManager rvContent1LayoutManager;
    public HomeStageTwolineAdapter rvContentAdapter;
    public HomeStageTwolineAdapter rvContent1Adapter;

    // Accessors used by TwolineBindRunnable.
    public static HomeStageTwolineAdapter getRvContentAdapter(StageHomeTwolineRvAdapter adapter) { return adapter.rvContentAdapter; }

    /**
     * Replaces rvContentAdapter on the given instance; onBindViewHolder itself never assigns that
     * field.
     */
    public static void setRvContentAdapter(StageHomeTwolineRvAdapter adapter, HomeStageTwolineAdapter contentAdapter) { adapter.rvContentAdapter = contentAdapter; }

    public static LooperLayoutManager getRvContentLayoutManager(StageHomeTwolineRvAdapter adapter) { return adapter.rvContentLayoutManager; }

    /**
     * Holder of the most recent bind; the attach listener compares against it, and
     * onRecyclerViewScrollEvent reads both lists from it.
     */
    public ViewHolder boundHolder;
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        boundHolder = holder;
        // A refreshed list binds this row to a new adapter; the one before it leaves the bus.
        if (holder.owner != null && holder.owner != this && EventBus.getDefault().isRegistered(holder.owner)) {
            EventBus.getDefault().unregister(holder.owner);
        }
        holder.owner = this;
        // Make sure this adapter is registered on the event bus exactly once
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }else {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().register(this);
        }

        rvContent1LayoutManager = new LooperLayoutManager();
        rvContent1LayoutManager.setLooperEnable(true);
        rvContentLayoutManager = new LooperLayoutManager();
        rvContentLayoutManager.setLooperEnable(true);

        // Fresh lists, so the inner adapters never hold homeBean's own lists; addAll copies only
        // the element references.
        List<VideoBean> data1 = new ArrayList<>();
        List<VideoBean> data2 = new ArrayList<>();

        data1.addAll(homeBean.getInnerDataList().get(0).getVideo_list());
        data2.addAll(homeBean.getInnerDataList().get(1).getVideo_list());

        // The first bind sets the layout manager and builds the adapter, with a click listener
        // tied to that first data1 and holder. Later binds only pass the new list to setVideos.
        if (rvContent1Adapter == null) {
            holder.rvContent1.setLayoutManager(rvContent1LayoutManager);
            rvContent1Adapter = new HomeStageTwolineAdapter(data1, 3);
            rvContent1Adapter.setListener(new TwolineItemClickListener(this,data1,holder));
            holder.rvContent1.setAdapter(rvContent1Adapter);
        }else
            rvContent1Adapter.setVideos(data1);
        // The second list is handed over on a delayed post through rvContent1, 30 ms after this
        // bind, on the UI thread.
        holder.rvContent1.postDelayed(new TwolineBindRunnable(this,holder,data2),30);
        holder.tvTitle.setText(homeBean.getName());

        // Only the value 1 shows the "more" link. Clicking it hands EventBus.getDefault().post a new
        // ClickeMoreVideoNewEvent carrying this homeBean.
        if (homeBean.getCan_go_inner() == 1){
            holder.lyMore.setVisibility(View.VISIBLE);
            holder.tvType.setText(homeBean.getGo_inner_text());
            holder.lyMore.setOnClickListener(v -> EventBus.getDefault().post(new ClickeMoreVideoNewEvent(homeBean,null)));
        }else {
            holder.lyMore.setVisibility(View.GONE);
        }

        // A tag of 0, or any value other than 1 or 2, hides the tag. Values 1 and 2 show it with
        // one of two fixed labels and the same tab video title.
        if (homeBean.getTag() == 0){
            holder.ll_tag.setVisibility(View.GONE);
        }else if (homeBean.getTag() == 1){
            holder.ll_tag.setVisibility(View.VISIBLE);
            holder.tv_tag.setText("推荐");
            holder.ty_tag_title.setText(homeBean.getTab_video_title());
        }else if (homeBean.getTag() == 2){
            holder.ll_tag.setVisibility(View.VISIBLE);
            holder.tv_tag.setText("最新");
            holder.ty_tag_title.setText(homeBean.getTab_video_title());
        }else {
            holder.ll_tag.setVisibility(View.GONE);
        }
    }




    /**
     * Delivered on the main thread, where reading scroll state and stopping scrolls is allowed.
     * Example: rvContent1 is flinging and a touch lands at (200, 520) inside rvContent, which sits
     * at screen (0, 400) and measures 1080 by 300; both lists stop. The second block handles the
     * mirror case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecyclerViewScrollEvent(RecyclerViewScrollEvent event) {
        if (boundHolder.rvContent1.getScrollState() != RecyclerView.SCROLL_STATE_IDLE &&
                isPointInView(boundHolder.rvContent,event.getEvent().getX(),event.getEvent().getY())) {
            boundHolder.rvContent1.stopScroll();
            boundHolder.rvContent.stopScroll();
        }

        if (boundHolder.rvContent.getScrollState() != RecyclerView.SCROLL_STATE_IDLE &&
                isPointInView(boundHolder.rvContent1,event.getEvent().getX(),event.getEvent().getY())) {
            boundHolder.rvContent1.stopScroll();
            boundHolder.rvContent.stopScroll();
        }
    }

    /**
     * Uses the view's on-screen position plus its measured size, so x and y must be screen
     * coordinates, and the edges count as inside. Example: location (0, 400) and size 1080 by 300
     * give right 1080 and bottom 700, so (1080, 700) is inside and (1081, 700) is not.
     */
    public final boolean isPointInView(View v, float x, float y) {
        if (v==null) return false;
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 10009;
    }

    /**
     * Inner class; ButterKnife.bind in its constructor fills the view fields, and owner records
     * the adapter that bound it last.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView rvContent;
        public RecyclerView rvContent1;
        public TextView tvTitle;
        public LinearLayout ll_tag;
        public TextView tv_tag;
        public TextView ty_tag_title;
        public LinearLayout lyMore;
        public TextView tvType;
        StageHomeTwolineRvAdapter owner;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
