package com.peltaren.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.event.SelectedActivityEvent;
import com.peltaren.video.bean.event.SelectedEvent;
import com.peltaren.video.bean.request.FilterListReq;
import com.peltaren.video.bean.response.FilterItemBean;
import com.peltaren.video.bean.response.TabBean;

import org.greenrobot.eventbus.EventBus;

/**
 * One filter row above a filtered video list (layout item_select_list_head): the row's choices
 * side by side in a horizontal list (layout item_select_list_tag), the selected one in the main
 * colour. Picking a choice selects it alone and posts it as a FilterReq of the row's filter_type:
 * as a SelectedActivityEvent on the select-list screens, or as a SelectedEvent with the tab id on a
 * movie tab. The line under the row shows only below the last row.
 */
public class SelectListHeadAdapter extends DelegateAdapter.Adapter<SelectListHeadAdapter.ViewHolder> {

    public FilterItemBean filterItem;
    public boolean isLast;
    /**
     * Screen kind of the select-list screens (they pass 1).
     */
    public int type;
    /**
     * Id of the movie tab this row belongs to; -1 on the select-list screens.
     */
    public int keyId = -1;

    /**
     * Row of a select-list screen.
     */
    public SelectListHeadAdapter(FilterItemBean filterItem, boolean isLast, int type) {
        this.filterItem = filterItem;
        this.isLast = isLast;
        this.type = type;
    }

    /**
     * Row of the movie tab with id keyId.
     */
    public SelectListHeadAdapter(FilterItemBean filterItem, int keyId, boolean isLast) {
        this.filterItem = filterItem;
        this.keyId = keyId;
        this.isLast = isLast;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_list_head, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.viewLine.setVisibility(isLast ? View.VISIBLE : View.GONE);
        holder.rvTags.setAdapter(new TagAdapter());
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 10030;
    }

    /**
     * Marks the choice at position as the only selected one and posts it.
     */
    public void select(int position) {
        TabBean picked = filterItem.getSub_list().get(position);
        for (TabBean bean : filterItem.getSub_list()) {
            bean.setSelected(bean == picked);
        }
        FilterListReq.FilterReq req = new FilterListReq.FilterReq();
        req.setFilter_type(filterItem.getFilter_type());
        req.setFilter_id(picked.getId());
        req.setFilter_name(picked.getName());
        if (keyId >= 0) {
            EventBus.getDefault().post(new SelectedEvent(keyId, req));
        } else {
            EventBus.getDefault().post(new SelectedActivityEvent(req));
        }
    }

    class TagAdapter extends RecyclerView.Adapter<TagHolder> {

        @NonNull
        @Override
        public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TagHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_list_tag, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TagHolder holder, int position) {
            TabBean bean = filterItem.getSub_list().get(position);
            holder.tvTag.setText(bean.getName());
            holder.tvTag.setSelected(bean.isSelected());
            holder.tvTag.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    bean.isSelected() ? R.color.c_main_fb4c4c : R.color.c_main_7d8187));
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition < 0) return;
                select(adapterPosition);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return filterItem.getSub_list() == null ? 0 : filterItem.getSub_list().size();
        }
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        public TextView tvTag;

        TagHolder(@NonNull View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tv_tag);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView rvTags;
        public View viewLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rvTags = itemView.findViewById(R.id.rv_select_tag);
            viewLine = itemView.findViewById(R.id.view_line);
            rvTags.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }
}
