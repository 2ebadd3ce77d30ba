package com.peltaren.video.adapter;

import android.view.View;

import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.google.GoAdpRecomondAdapter;

import java.util.List;

/**
 * The "you may also like" list of the detail page: the same rows as GoAdpRecomondAdapter (layout
 * go_item_home_rec), reporting a tap with the tapped video and the collect icon to an
 * OnItemEventListener.
 */
public class RecomondAdapter extends GoAdpRecomondAdapter {

    public OnItemEventListener clickListener;

    public RecomondAdapter(List<VideoBean> videos) {
        super(videos);
    }

    public void setClickListener(OnItemEventListener clickListener) {
        this.clickListener = clickListener;
        setListener(clickListener == null ? null : new OnVideoClickListener() {
            @Override
            public void onVideoItemClick(View view, int position) {
                clickListener.onRecommendClick(view, videos.get(position));
            }

            @Override
            public void onVideoCollect(VideoBean videoBean) {
                clickListener.onVideoCollectClick(videoBean);
            }
        });
    }

    public interface OnItemEventListener {

        void onRecommendClick(View view, VideoBean video);

        void onVideoCollectClick(VideoBean videoBean);
    }
}
