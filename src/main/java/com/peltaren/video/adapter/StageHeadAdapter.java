/*
 * Presents the banner as a single vlayout item holding a ViewPager. Each bind hands the current
 * advertisement list to a new BannerPagerAdapter. That adapter builds one SimpleDraweeView page
 * when the pager asks for it and removes the page when the pager drops it. setAdvertisements swaps
 * the list and triggers that rebind. openAdvertisement is static, so the page click listeners can
 * call it without an adapter instance.
 */
package com.peltaren.video.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.WebActivity;
import com.peltaren.video.bean.response.AdvertisementBean;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner at the top of a home tab (layout single_stage_head): one page per advertisement,
 * showing its cover. Tapping a page opens its url the way the launch cover does: jump_type "0" in
 * WebActivity, "1" as an ACTION_VIEW intent; other values do nothing.
 */
public class StageHeadAdapter extends DelegateAdapter.Adapter<StageHeadAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so a bind before setAdvertisements gives a pager with no pages. A
     * null set later is also handled, because getCount returns 0 for it.
     */
    public List<AdvertisementBean> advertisements = new ArrayList<>();

    /**
     * Keeps the caller's list and redraws the banner.
     */
    public void setAdvertisements(List<AdvertisementBean> advertisements) {
        // The caller's list is held by reference, and the next bind passes that same list to the
        // pager adapter.
        this.advertisements = advertisements;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_stage_head, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new pager adapter on every bind rebuilds the pages from whatever the list holds at
        // that moment.
        holder.vpBanner.setAdapter(new BannerPagerAdapter(advertisements));
    }

    @Override
    public int getItemCount() {
        // The section always takes exactly one slot, even when there are no advertisements and the
        // pager is empty.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 10011;
    }

    /**
     * Opens an advertisement's link; a missing url or an unknown jump_type does nothing.
     */
    public static void openAdvertisement(View view, AdvertisementBean advertisement) {
        // A null or empty url stops here, before jump_type is looked at.
        if (TextUtils.isEmpty(advertisement.getUrl())) return;
        // The catch covers both branches, so a failure in WebActivity.start is swallowed as well
        // as a failure in the ACTION_VIEW launch.
        try {
            if ("0".equals(advertisement.getJump_type())) {
                WebActivity.start(view.getContext(), advertisement.getUrl());
            } else if ("1".equals(advertisement.getJump_type())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(advertisement.getUrl()));
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // otherwise Android refuses the launch.
                if (!(view.getContext() instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                view.getContext().startActivity(intent);
            }
        } catch (Exception ignore) {
            // No app can open the link.
        }
    }

    static class BannerPagerAdapter extends PagerAdapter {
        public final List<AdvertisementBean> advertisements;

        BannerPagerAdapter(List<AdvertisementBean> advertisements) {
            this.advertisements = advertisements;
        }

        @Override
        public int getCount() {
            return advertisements == null ? 0 : advertisements.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page captures its own advertisement, so a tap opens the advertisement of the
            // page that was tapped.
            AdvertisementBean advertisement = advertisements.get(position);
            SimpleDraweeView page = new SimpleDraweeView(container.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageLoader.loadFrescoImage(advertisement.getCover(), page);
            page.setOnClickListener(v -> openAdvertisement(v, advertisement));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the view returned by instantiateItem, so it can be cast and removed
            // directly.
            container.removeView((View) object);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewPager vpBanner;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            vpBanner = itemView.findViewById(R.id.vp_banner);
        }
    }
}
