/*
 * Feeds a ViewPager with one page per VideoBean. Each page is an inflated item_stage_home view
 * whose image shows the video's cover through Glide. The videos field must be set before the pager
 * first asks for its count, because getCount reads its size directly.
 */
package com.peltaren.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoBean;
import com.facebook.drawee.view.SimpleDraweeView;

import app.image.ImageLoader;

import java.util.List;

public class HomeStageOrderCardAdapter extends PagerAdapter {

    public List<VideoBean> videos;

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are matched by their root view, which instantiateItem returns as the page key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This removes the same view that instantiateItem added, so the container holds only the
        // pages the pager is keeping alive.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int index = position % 5;
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_stage_home, container, false);
        SimpleDraweeView imageView = inflate.findViewById(R.id.imageView);
        ImageLoader.loadGlideDefault(container.getContext(), videos.get(position).getCover(), imageView);
        // The view was inflated without attaching, so it is added to the pager here and also
        // returned as its own key.
        container.addView(inflate);
        return inflate;
    }
}
