/*
 * Lists watch-history records in one column. Each row is wrapped in a SwipeMenuLayout whose side
 * menu holds a single delete item. Row and checkbox clicks both arrive in onClick: in edit mode
 * they toggle the record in the EditHelper and notify the StatusView, and otherwise a row tap
 * opens one of two detail screens, chosen by the record's is_google_user flag. Pressing the swipe
 * delete item passes the record to the VideoHistoryRepository and the position to
 * StatusView.setStatus. The EditHelper calls back into onItemChange, which redraws every row.
 */
package com.peltaren.video.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.peltaren.baselib.util.DateUtils;
import com.peltaren.baselib.util.EditHelper;
import com.peltaren.baselib.util.ScreenUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.response.VideoHistoryBean;
import com.peltaren.video.google.GoActVideoDetailsActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import app.video.contract.StatusView;
import app.database.VideoHistoryRepository;
import app.image.ImageLoader;
import com.app.core.swipe.SwipeMenu;
import com.app.core.swipe.SwipeMenuCreator;
import com.app.core.swipe.SwipeMenuItem;
import com.app.core.swipe.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Description : 历史记录列表
 */
public class HistoryAdapter extends DelegateAdapter.Adapter<HistoryAdapter.ViewHolder> implements View.OnClickListener,
        SwipeMenu.OnMenuItemClickListener, EditHelper.OnItemChangeListener {
    public Context context;
    public List<VideoHistoryBean> items = new ArrayList<>();
    public StatusView editListener;
    public EditHelper<VideoHistoryBean> editHelper;
    public VideoHistoryRepository deleteHandler;

    public HistoryAdapter(Context context, List<VideoHistoryBean> items) {
        this.context = context;
        this.items = items;
        editHelper = new EditHelper<>();
        this.editHelper.addOnItemChangeListener(this);
    }

    /**
     * onClick and onMenuItemClick call both of these directly, so this must run before rows can be
     * tapped or swiped.
     */
    public void setListeners(StatusView editListener, VideoHistoryRepository deleteHandler) {
        this.editListener = editListener;
        this.deleteHandler = deleteHandler;
    }

    public void setEditMode(boolean isEditMode) {
        editHelper.setEditMode(isEditMode);
    }

    public EditHelper<VideoHistoryBean> getEditHelper() {
        return editHelper;
    }


    /**
     * Builds a new menu on every call, so each holder gets its own SwipeMenu. The single delete
     * item is 64 dp wide, converted to pixels through ScreenUtils.dp2px.
     */
    public final SwipeMenu createSlideMenu() {
        // 创建菜单：
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator(context);

        SwipeMenuItem deleteItem = new SwipeMenuItem(context);
        // 设置菜单Item的宽度。
        deleteItem.setWidth(ScreenUtils.dp2px(context, 64));
        // 设置删除菜单的图标。
        deleteItem.setImage(R.mipmap.ic_delete_slide);
        // 设置删除菜单的背景。
        deleteItem.setBackground(new ColorDrawable(context.getResources().getColor(R.color.delete_bg)));
        // 为侧滑菜单添加删除Item
        swipeMenuCreator.addMenuItem(deleteItem);

        // 创建侧滑菜单：
        SwipeMenu swipeMenu = new SwipeMenu(swipeMenuCreator);
        swipeMenu.setOnMenuItemClickListener(this);
        return swipeMenu;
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
                // The tag holds the adapter position stored at bind time; the range check ignores
                // -1 and any stale index past the end of the list.
                int position = (int) view.getTag();
                if (position >= 0 && position < items.size()) {
                    VideoHistoryBean data = items.get(position);
                    if (checkBox.isChecked()) {
                        editHelper.addItem(data);
                    } else {
                        editHelper.removeItem(data);
                    }
                    editListener.showEmpty();
                }
                break;
            // The row carries the same position tag as its checkbox. In edit mode, tapping
            // anywhere on the row toggles the record by its membership in the helper, not by a
            // checkbox state.
            case R.id.layout_item_act_history:
                int position2 = (int) view.getTag();
                if (position2 >= 0 && position2 < items.size()) {
                    VideoHistoryBean data = items.get(position2);
                    if (editHelper.isEditMode()) {
                        if (!editHelper.contains(data)) {
                            editHelper.addItem(data);
                        } else {
                            editHelper.removeItem(data);
                        }
                        editListener.showEmpty();
                    } else {
                        // An is_google_user of 1 opens GoActVideoDetailsActivity and any other
                        // value opens VideoDetailsActivity. Both are given the title, cover, id
                        // and index.
                        if (data.getIs_google_user() == 1) {
                            GoActVideoDetailsActivity.startWithHistory(context, data.getTitle(), data.getCover(), data.getId(), data.getIndex());
                        } else {
                            VideoDetailsActivity.startDetailActivityWithHistory(context, data.getTitle(), data.getCover(), data.getId(), data.getIndex());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onItemChange() {
        notifyDataSetChanged();
    }

    public void setNewData(List<VideoHistoryBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public Set<VideoHistoryBean> getSelectedItems() {
        return editHelper.getSelectedSet();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        SwipeMenu leftMenu = createSlideMenu();
        leftMenu.setOnMenuItemClickListener(this);

        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_history, parent, false);
        // The inflated row is wrapped in a SwipeMenuLayout and the wrapper becomes itemView, so
        // ButterKnife searches for the row's views starting from the wrapper.
        SwipeMenuLayout swipeMenuLayout = new SwipeMenuLayout(contentView, leftMenu);
        return new ViewHolder(swipeMenuLayout);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(1);
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        final int position = pos;
        VideoHistoryBean data = items.get(position);
        ImageLoader.loadFrescoImage(data.getCover(), holder.imaCover);
        holder.tvTitle.setText(data.getTitle());
        // The insert_time long is formatted by DateUtils and placed after the fixed label "观看时间：".
        holder.tvTime.setText(String.format("观看时间：%s", DateUtils.getTime_yMdHmsByLong(data.getInsert_time())));
        holder.tvDes.setText(data.getDes());

        holder.checkBox.setVisibility(editHelper.isEditMode() ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(editHelper.contains(data));
        // The stored position can be -1 (NO_POSITION); onClick's range check then ignores the tap.
        holder.checkBox.setTag(holder.getAdapterPosition());
        holder.checkBox.setOnClickListener(this);

        holder.lyRoot.setTag(holder.getAdapterPosition());
        holder.lyRoot.setOnClickListener(this);
    }


    /**
     * The position comes from the swipe menu and is bounds-checked before use. This adapter does
     * not remove the record from items itself; it hands the deletion to the repository and the
     * index to StatusView.setStatus.
     */
    @Override
    public void onMenuItemClick(int position, SwipeMenuCreator swipeMenuCreator, int direction) {
        if (position >= 0 && position < items.size()) {
            VideoHistoryBean data = items.get(position);
            deleteHandler.delete(data);
            editListener.setStatus(position);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imaCover;

        public TextView tvTitle;

        public TextView tvTime;

        public TextView tvDes;

        public CheckBox checkBox;

        public LinearLayout lyRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * true adds every current record to the selection and false empties it. The redraw comes only
     * through the helper's change callback, if the helper fires one.
     */
    public void setSelectAll(boolean isSelectedAll) {
        if (isSelectedAll) {
            editHelper.addList(items);
        } else {
            editHelper.clear();
        }
    }
}
