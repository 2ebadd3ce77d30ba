/*
 * Renders each VideoBean of a download picker list as a row whose name colour, playing indicator
 * and download badges follow the bean's state. BaseQuickAdapter inflates
 * item_video_detail_select_download for each row and calls convert with the bean at that position.
 * convert sets every piece of state in both directions, so a recycled row never keeps another
 * bean's look.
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

public class VideoDownloadSelectAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    public VideoDownloadSelectAdapter(List<VideoBean> data) {
        super(R.layout.item_video_detail_select_download, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoBean item) {
        // A selected bean gets the c_main_fb4c4c name colour and an unselected one c_main_ffffff.
        helper.setText(R.id.item_tv_name, item.getTitle()).setTextColor(R.id.item_tv_name, mContext.getResources().getColor(item.isSelected() ? R.color.c_main_fb4c4c : R.color.c_main_ffffff));
        VoisePlayingIcon iv = (VoisePlayingIcon) helper.getView(R.id.iv);
        // Unselected rows have the indicator stopped as well as hidden, so a recycled row that was
        // selected does not keep animating out of sight.
        if(item.isSelected()){
            iv.start();
            iv.setVisibility(View.VISIBLE);
        }else{
            iv.stop();
            iv.setVisibility(View.GONE);
        }
        // Status 1 shows only iv_downloading, status 2 shows only iv_downloaded, and any other
        // value, such as 0, hides both.
        if(item.getDownload_status() == 1){
            helper.getView(R.id.iv_downloaded).setVisibility(View.GONE);
            helper.getView(R.id.iv_downloading).setVisibility(View.VISIBLE);
        }else if(item.getDownload_status() == 2){
            helper.getView(R.id.iv_downloaded).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_downloading).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.iv_downloaded).setVisibility(View.GONE);
            helper.getView(R.id.iv_downloading).setVisibility(View.GONE);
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
