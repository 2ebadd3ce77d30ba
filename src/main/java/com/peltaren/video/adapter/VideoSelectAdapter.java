/*
 * Fills item_video_detail_select rows from a VideoBean list through BaseQuickAdapter's per-row
 * convert call. Selection decides the title colour and whether the playing icon is shown and
 * animating. The getItemView and onCreateViewHolder overrides only delegate to the superclass.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.widget.VoisePlayingIcon;

import java.util.List;

public class VideoSelectAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    public VideoSelectAdapter(List<VideoBean> data) {
        super(R.layout.item_video_detail_select, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoBean item) {

        // Selected titles use c_main_fb4c4c and the rest use c_main_ffffff; mContext is the
        // context that BaseQuickAdapter keeps.
        helper.setText(R.id.item_tv_name, item.getTitle())
                .setTextColor(R.id.item_tv_name, mContext.getResources().getColor(
                        item.isSelected() ? R.color.c_main_fb4c4c : R.color.c_main_ffffff));

        VoisePlayingIcon iv = helper.getView(R.id.iv);

        // Both branches set the icon's state because a recycled row carries the previous item's
        // icon. The animation is started before the icon is shown and stopped before it is hidden.
        if (item.isSelected()) {
            iv.start();
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.stop();
            iv.setVisibility(View.GONE);
        }
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
