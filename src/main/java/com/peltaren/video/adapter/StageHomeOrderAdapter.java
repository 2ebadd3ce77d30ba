/*
 * Shows one vlayout block for a NewVideoHomeBean: a horizontal list of the first inner data
 * entry's videos, with the section title and an optional more link. Each bind builds a new
 * horizontal LinearLayoutManager and a new HomeStageOrderMoreThAdapter, whose second argument
 * depends on layoutVariant. Item clicks go to StageOrderMoreClickListener, which receives this
 * adapter and the holder and reads homeBean through the static accessor. The more link posts a
 * ClickeMoreVideoNewEvent with null as its second argument on the default EventBus.
 */
package com.peltaren.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.event.ClickeMoreVideoNewEvent;
import com.peltaren.video.bean.response.NewVideoHomeBean;

import app.ui.indicator.StageOrderMoreClickListener;

import org.greenrobot.eventbus.EventBus;

public class StageHomeOrderAdapter extends DelegateAdapter.Adapter<StageHomeOrderAdapter.ViewHolder> {

    public NewVideoHomeBean homeBean;
    public ViewHolder currentViewHolder;
    public HomeStageOrderMoreThAdapter orderMoreAdapter;

    /**
     * Chooses the HomeStageOrderMoreThAdapter argument: 0 gives 3, and any other value, for
     * example 1, gives 2.
     */
    public int layoutVariant;

    public StageHomeOrderAdapter(NewVideoHomeBean homeBean, int layoutVariant) {
        this.homeBean = homeBean;
        this.layoutVariant = layoutVariant;
    }

    // Accessor used by StageOrderMoreClickListener.
    public static NewVideoHomeBean getHomeBean(StageHomeOrderAdapter adapter) { return adapter.homeBean; }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_stage_item_order, parent, false);
        currentViewHolder = new ViewHolder(view);
        return currentViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return 10009;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new layout manager and adapter on each bind, so a rebind starts the list again from
        // its first item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvContent.setLayoutManager(linearLayoutManager);

        if(this.layoutVariant == 0) {
            // Requires getInnerDataList() to hold at least one entry.
            orderMoreAdapter = new HomeStageOrderMoreThAdapter(homeBean.getInnerDataList().get(0).getVideo_list(), 3);
        } else {
            orderMoreAdapter = new HomeStageOrderMoreThAdapter(homeBean.getInnerDataList().get(0).getVideo_list(), 2);
        }
        orderMoreAdapter.setListener(new StageOrderMoreClickListener(this, holder));

        holder.rvContent.setAdapter(orderMoreAdapter);

        holder.tvTitle.setText(homeBean.getName());
        // Only the value 1 shows the more link and sets its click listener; otherwise the link is
        // hidden.
        if (homeBean.getCan_go_inner() == 1) {
            holder.lyMore.setVisibility(View.VISIBLE);
            holder.tvType.setText(homeBean.getGo_inner_text());
            holder.lyMore.setOnClickListener(view -> {
                EventBus.getDefault().post(new ClickeMoreVideoNewEvent(homeBean, null));
            });
        } else {
            holder.lyMore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Always one item, the whole section.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView rvContent;
        public TextView tvTitle;
        public LinearLayout lyMore;
        public TextView tvType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
