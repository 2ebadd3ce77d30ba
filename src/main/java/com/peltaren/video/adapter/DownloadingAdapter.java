/*
 * Feeds a list of download records into a single-column virtual-layout grid, showing the cover,
 * title, size progress, a downloading or paused label and a percent bar for each record. Selection
 * in edit mode lives in an EditHelper: checkbox clicks add or remove the row's record and then
 * call the StatusView, and setSelectAll fills or empties the helper. The helper calls back into
 * onItemChange, which redraws every row so that checkbox state follows the selection. Row taps go
 * to the OnItemClickListener with the position captured at bind time.
 */
package com.peltaren.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.peltaren.baselib.util.EditHelper;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.facebook.drawee.view.SimpleDraweeView;

import app.video.contract.StatusView;
import app.database.VideoDownloadRepository;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DownloadingAdapter extends DelegateAdapter.Adapter<DownloadingAdapter.ViewHolder> implements View.OnClickListener,
        EditHelper.OnItemChangeListener {
    public Context context;
    public List<VideoDownloadBean> items = new ArrayList<>();
    public EditHelper<VideoDownloadBean> editHelper;
    public StatusView editListener;
    public OnItemClickListener itemClickListener;
    public VideoDownloadRepository actionHandler;

    public DownloadingAdapter(Context context, List<VideoDownloadBean> items) {
        this.context = context;
        // The caller's list is stored by reference, so later edits to it appear after the next
        // notify call.
        this.items = items;
        this.editHelper = new EditHelper<>();
        this.editHelper.addOnItemChangeListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setEditMode(boolean isEditMode) {
        editHelper.setEditMode(isEditMode);
    }

    public EditHelper<VideoDownloadBean> getEditHelper() {
        return editHelper;
    }

    public List<VideoDownloadBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.cb_item_act_collection:
                CheckBox checkBox = (CheckBox) view;
                // The tag is the adapter position stored at bind time; the range check drops
                // NO_POSITION (-1) and any index left past the end after the list shrank.
                int position = (int) view.getTag();
                if (position >= 0 && position < items.size()) {
                    VideoDownloadBean data = items.get(position);
                    if (checkBox.isChecked()) {
                        editHelper.addItem(data);
                    } else {
                        editHelper.removeItem(data);
                    }
                    // editListener is called directly here, so setListeners must run before a
                    // checkbox can be tapped.
                    editListener.showEmpty();
                }
                break;

        }
    }

    @Override
    public void onItemChange() {
        notifyDataSetChanged();
    }

    public void setNewData(List<VideoDownloadBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListeners(StatusView editListener,VideoDownloadRepository actionHandler){
        this.editListener = editListener;
        this.actionHandler = actionHandler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_downloading, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A grid with one span lays out the records as a single full-width column.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(1);
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        final int position = pos;
        VideoDownloadBean data = items.get(position);
        ImageLoader.loadFrescoImage(data.getCover(), holder.imaCover);
        holder.tvTitle.setText(data.getTitle()+data.getSubTitle());
        // Shows the raw downloaded and total values joined by a slash, with no unit formatting,
        // e.g. nowSize 12 and size 40 give "12/40".
        holder.tvTime.setText(data.getNowSize() + "/" +data.getSize());

        // A status_stopstar of 0 shows the downloading label "正在下载"; any other value shows the
        // paused label "暂停". Each label has its own colour.
        if(data.getStatus_stopstar()==0){
            holder.tvStatus.setText("正在下载");
            holder.tvStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.c_main_fb4c4c));
        }else{
            holder.tvStatus.setText("暂停");
            holder.tvStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.c_main_7d8187));
        }

        // The bar runs from 0 to 100, so getPercent is drawn as a whole percentage: 37 fills 37 of
        // 100 steps, and ProgressBar clamps values above the maximum.
        holder.progressBar.setMax(100);
        holder.progressBar.setProgress(data.getPercent());

        holder.checkBox.setVisibility(editHelper.isEditMode() ? View.VISIBLE : View.GONE);
        // Holders are reused, so the checked state is recomputed from the helper on every bind;
        // without this, a recycled row would keep the previous record's tick.
        holder.checkBox.setChecked(editHelper.contains(data));
        holder.checkBox.setTag(holder.getAdapterPosition());
        holder.checkBox.setOnClickListener(this);

        holder.lyRoot.setTag(holder.getAdapterPosition());
        // The lambda captures the position passed to this bind rather than reading the tag, so it
        // reports the index the row had when it was bound.
        holder.lyRoot.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imaCover;

        public TextView tvTitle;

        public TextView tvTime;

        public CheckBox checkBox;

        public LinearLayout lyRoot;

        public ProgressBar progressBar;

        public TextView tvStatus;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adds every current record or empties the helper. This method does not notify the adapter
     * itself.
     */
    public void setSelectAll(boolean isSelectedAll) {
        if (isSelectedAll) {
            editHelper.addList(items);
        } else {
            editHelper.clear();
        }
    }

    public Set<VideoDownloadBean> getSelectedItems() {
        return editHelper.getSelectedSet();
    }
}
