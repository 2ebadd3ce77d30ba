/*
 * Binds a list of VideoBean items into item_video_res rows through BaseQuickAdapter, which calls
 * convert for each row. The selected item gets the highlight colour and a running playing icon;
 * the others get white text and a hidden, stopped icon. The two overrides only call the
 * superclass.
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

public class VideoResAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    public VideoResAdapter(List<VideoBean> data) {
        super(R.layout.item_video_res, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoBean item) {

        helper.setText(R.id.item_tv_name, item.getTitle())
                .setTextColor(R.id.item_tv_name, mContext.getResources().getColor(
                        item.isSelected() ? R.color.c_main_fb4c4c : R.color.c_main_ffffff));

        VoisePlayingIcon iv = helper.getView(R.id.iv);

        // Rows are recycled, so both branches set visibility and the animation; otherwise a reused
        // row could keep a previous item's running icon.
        if (item.isSelected()) {
            iv.setVisibility(View.VISIBLE);
            iv.start();
        } else {
            iv.setVisibility(View.GONE);
            iv.stop();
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
