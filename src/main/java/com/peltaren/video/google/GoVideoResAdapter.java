/*
 * Lists a video's episodes as text items using BaseQuickAdapter, drawing each title and
 * highlighting it when its selected flag is set. GoAdpVideoPlayAdapter supplies the list and
 * changes the flags.
 */
package com.peltaren.video.google;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoBean;

import java.util.List;

public class GoVideoResAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    public GoVideoResAdapter(List<VideoBean> list) {
        super(R.layout.item_video_res_go, list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoBean item) {
        // Selection sets both text colour and background: selected items get c_main_fb4c4c on
        // shape_blue_r2, others c_main_ffffff on shape_gray_2f3135_r2. Both are set on every bind,
        // so a recycled row never keeps a stale highlight.
        helper.setText(R.id.item_tv_name, item.getTitle())
                .setTextColor(R.id.item_tv_name, mContext.getResources().getColor(item.isSelected() ? R.color.c_main_fb4c4c : R.color.c_main_ffffff));
        helper.setBackgroundRes(R.id.item_tv_name, item.isSelected() ? R.drawable.shape_blue_r2 : R.drawable.shape_gray_2f3135_r2);
    }
}
