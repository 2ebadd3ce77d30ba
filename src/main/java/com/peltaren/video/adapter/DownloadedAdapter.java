/*
 * Lists downloaded videos as a one-column vlayout section, with an edit mode for multi-select.
 * Selection lives in an EditHelper the adapter owns. The adapter is registered as its change
 * listener, so each change EditHelper reports rebinds all rows, which redraws checkbox visibility
 * and checked state. Every tap goes through the single onClick and is told apart by view id. In
 * edit mode a tap toggles selection and calls editListener.showEmpty. Otherwise a tap opens
 * VideoDetailsDownloadActivity for single-video entries, or DownloadSecActivity for entries with
 * more than one video.
 */
package com.peltaren.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.peltaren.baselib.util.EditHelper;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.peltaren.video.activity.mine.DownloadSecActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.facebook.drawee.view.SimpleDraweeView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import app.database.VideoDownloadRepository;
import app.video.contract.StatusView;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DownloadedAdapter extends DelegateAdapter.Adapter<DownloadedAdapter.ViewHolder>
        implements View.OnClickListener, EditHelper.OnItemChangeListener {
    public Context context;
    public List<VideoDownloadBean> items = new ArrayList<>();
    /**
     * Holds the selected items and the edit-mode flag. It is created in the constructor and never
     * replaced.
     */
    public EditHelper<VideoDownloadBean> editHelper;
    public StatusView editListener;
    public VideoDownloadRepository clickListener;

    public DownloadedAdapter(Context context, List<VideoDownloadBean> infoList) {
        this.context = context;
        // Keeps the caller's list itself, replacing the empty list from the field initializer.
        this.items = infoList;
        editHelper = new EditHelper<>();
        // After this call, each change EditHelper reports runs onItemChange and so redraws the
        // list.
        editHelper.addOnItemChangeListener(this);
    }

    /**
     * Must be called before any selection tap, because onClick calls editListener.showEmpty
     * without a null check.
     */
    public void setListeners(StatusView onEditListener, VideoDownloadRepository onVideoClickListener) {
        editListener = onEditListener;
        clickListener = onVideoClickListener;
    }

    public void setEditMode(boolean editMode) {
        editHelper.setEditMode(editMode);
    }

    public EditHelper<VideoDownloadBean> getEditHelper() {
        return editHelper;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_item_act_collection:
                CheckBox checkBox = (CheckBox) v;
                // The tag is the adapter position stored at bind time. It is -1
                // (RecyclerView.NO_POSITION) if the holder had no position then, and the range
                // check rejects that.
                int position = (int) v.getTag();
                if (position >= 0 && position < items.size()) {
                    VideoDownloadBean item = items.get(position);
                    // The checkbox has already toggled when onClick runs, so isChecked is the new
                    // state: checked adds the item, unchecked removes it.
                    if (checkBox.isChecked()) {
                        editHelper.addItem(item);
                    } else {
                        editHelper.removeItem(item);
                    }
                    editListener.showEmpty();
                }
                break;
            case R.id.layout_item_act_history:
                int p = (int) v.getTag();
                if (p >= 0 && p < items.size()) {
                    VideoDownloadBean item = items.get(p);
                    // Counts of 0 or 1 act as a single video. A count of 3, for example, always
                    // opens DownloadSecActivity, even in edit mode.
                    if (item.getVideoCount() <= 1) {
                        // In edit mode a row tap toggles the same selection the checkbox does; for
                        // example, tapping an already selected item removes it.
                        if (editHelper.isEditMode()) {
                            if (!editHelper.contains(item)) {
                                editHelper.addItem(item);
                            } else {
                                editHelper.removeItem(item);
                            }
                            editListener.showEmpty();

                        } else {
                            // Opens the download details screen with the item's title, cover, vid
                            // and index.
                            VideoDetailsDownloadActivity.startWithHistory(context,
                                    item.getTitle(),
                                    item.getCover(),
                                    item.getVid(),
                                    item.getIndex());
                        }
                    } else {
                        DownloadSecActivity.start(context, item.getTitle(), item.getVid());
                    }
                }
                break;
        }
    }

    @Override
    public void onItemChange() {
        // Rebinds every row, because a selection change can affect any checkbox.
        notifyDataSetChanged();
    }

    public void setNewData(List<VideoDownloadBean> items) {
        // Replaces the list reference and redraws; the selection in EditHelper is left unchanged.
        this.items = items;
        notifyDataSetChanged();
    }

    public Set<VideoDownloadBean> getSelectedItems() {
        return editHelper.getSelectedSet();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_download, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One column, so each download takes a full-width row.
        GridLayoutHelper helper = new GridLayoutHelper(1);
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final VideoDownloadBean bean = items.get(position);
        // A null entry leaves the recycled views' old content in place, but still gets fresh tags
        // and listeners below.
        if (bean != null) {
            ImageLoader.loadFrescoImage(bean.getCover(), holder.imaCover);
            // Reset to GONE first so a recycled holder that showed the icon hides it again. It is
            // shown only when getVideoCount is above 1, matching the branch in onClick.
            holder.ivGo.setVisibility(View.GONE);
            if (bean.getVideoCount() > 1) {
                holder.ivGo.setVisibility(View.VISIBLE);
            }
            holder.tvTitle.setText(bean.getTitle());
            holder.tvTime.setText(bean.getSize());
            holder.checkBox.setVisibility(editHelper.isEditMode() ? View.VISIBLE : View.GONE);
            holder.checkBox.setChecked(editHelper.contains(bean));
        }
        // Both views carry the position in their tag and share this adapter as their click
        // listener; onClick tells them apart by view id.
        holder.checkBox.setTag(holder.getAdapterPosition());
        holder.checkBox.setOnClickListener(this);
        holder.lyRoot.setTag(holder.getAdapterPosition());
        holder.lyRoot.setOnClickListener(this);
    }

    public void selectAll(boolean pageIsSelect) {
        if (pageIsSelect) {
            // true adds every current item to the selection; false calls clear on EditHelper.
            editHelper.addList(items);
        } else {
            editHelper.clear();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imaCover;
        public TextView tvTitle;
        public TextView tvTime;
        public CheckBox checkBox;
        public LinearLayout lyRoot;
        public ImageView ivGo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
