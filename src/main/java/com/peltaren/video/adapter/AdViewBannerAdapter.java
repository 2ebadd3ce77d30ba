/*
 * Shows one Google Mobile Ads banner AdView as a single-item section of a vlayout DelegateAdapter
 * list. The caller passes in an AdView and a size name, either through the constructor or through
 * updateAd. onCreateViewHolder picks the item layout from the size name, and onBindViewHolder
 * moves the AdView into the item's container. Until an AdView is set, the item shows a grey
 * loading indicator instead.
 */
package com.peltaren.video.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.today.video.R;
import com.google.android.gms.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

public class AdViewBannerAdapter extends DelegateAdapter.Adapter<AdViewBannerAdapter.ViewHolder>{
    /**
     * This is the one AdView shown in this slot; the same instance is moved into whichever holder
     * is bound.
     */
    public AdView adView;
    /**
     * Refers to the last holder created; each onCreateViewHolder call overwrites it.
     */
    public ViewHolder holder;
    /**
     * The size name, such as "BANNER", that picks the item layout; only onCreateViewHolder reads
     * it.
     */
    public String adSize;

    /**
     * Swaps in a new ad and size and asks the list to rebind. A null adView brings back the
     * loading indicator.
     */
    public void updateAd(AdView adView,String adSize) {
        this.adView = adView;
        this.adSize = adSize;
        notifyDataSetChanged();
    }

    public AdViewBannerAdapter(
            AdView adView, String adSize) {
        this.adView = adView;
        this.adSize = adSize;
    }

    public AdViewBannerAdapter() {
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 10001;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This default layout is used for a null, empty or unlisted size. For example,
        // "SMART_BANNER" matches no case and keeps it.
        int layout = R.layout.single_adview_banner;
        if(!TextUtils.isEmpty(adSize)){
            switch (adSize){
                case "BANNER":
                    layout = R.layout.single_adview_banner_a;
                    break;
                case "FULL_BANNER":
                    layout = R.layout.single_adview_banner_b;
                    break;
                case "LARGE_BANNER":
                    // keeps the default layout
                    break;
                case "LEADERBOARD":
                    layout = R.layout.single_adview_banner_c;
                    break;
                case "MEDIUM_RECTANGLE":
                    layout = R.layout.single_adview_banner_d;
                    break;
                default:break;
            }
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Every bind starts from the loading state, so the indicator stays up whenever adView
            // is null.
            holder.ll_view.setVisibility(View.GONE);
            holder.my_nome.setVisibility(View.VISIBLE);
            holder.pbProgress.setIndicatorColor(holder.itemView.getResources().getColor(R.color.gray_8b898d));
            if (adView!=null){
                holder.ll_view.setVisibility(View.VISIBLE);
                holder.my_nome.setVisibility(View.GONE);
                // Clearing first stops rebinds from stacking ads. Any exception in this block is
                // discarded; the AdView is first detached from any earlier container.
                holder.ll_view.removeAllViews();
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                holder.ll_view.addView(adView);
            }
        } catch (Exception e) {}
    }

    @Override
    public int getItemCount() {
        // There is always one slot, so the space is kept even before an ad is set.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout my_nome;
        public AVLoadingIndicatorView pbProgress;
        public LinearLayout ll_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills my_nome, pbProgress and ll_view through
            // AdViewBannerAdapter$ViewHolder_ViewBinding, which throws if one is missing. Every
            // size layout must therefore contain all three ids.
            ButterKnife.bind(this,itemView);
        }
    }
}
