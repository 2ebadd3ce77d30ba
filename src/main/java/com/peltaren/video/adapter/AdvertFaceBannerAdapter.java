/*
 * Shows one Audience Network native banner ad as a single-item vlayout section. The ad comes in
 * through the constructor or through setNativeBannerAd, which triggers a rebind; until then the
 * item shows a grey loading indicator. When bound with an ad present, the ad is rendered into a
 * new HEIGHT_100 view. That view becomes the only child of the template container.
 */
package com.peltaren.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.baselib.R;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.wang.avi.AVLoadingIndicatorView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

public class AdvertFaceBannerAdapter extends DelegateAdapter.Adapter<AdvertFaceBannerAdapter.ViewHolder>{
    public NativeBannerAd nativeBannerAd;
    /**
     * Refers to the last holder created; each onCreateViewHolder call overwrites it.
     */
    public ViewHolder holder;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 10001;
    }

    public AdvertFaceBannerAdapter() {
    }

    public AdvertFaceBannerAdapter(
            NativeBannerAd nativeBannerAd) {
        this.nativeBannerAd = nativeBannerAd;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(com.peltaren.today.video.R.layout.single_advert_facebanner, parent, false);
        holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Resets to the loading state on every bind, so a null ad leaves the indicator showing.
        holder.template.setVisibility(View.GONE);
        holder.my_nome.setVisibility(View.VISIBLE);
        holder.pbProgress.setIndicatorColor(holder.itemView.getResources().getColor(R.color.grgray));
        if (nativeBannerAd!=null){
            holder.template.setVisibility(View.VISIBLE);
            holder.my_nome.setVisibility(View.GONE);
            // A new view is rendered on every bind. Clearing the container first keeps a single
            // rendered view in it, rather than stacking them.
            View adView = NativeBannerAdView.render(holder.itemView.getContext(), nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
            holder.template.removeAllViews();
            holder.template.addView(adView);
        }
    }

    public void setNativeBannerAd(NativeBannerAd aNativeBannerAd) {
        // A null argument puts the slot back into the loading state on the next bind.
        nativeBannerAd = aNativeBannerAd;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is always one slot, even before an ad is set.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout template;
        public RelativeLayout my_nome;
        public AVLoadingIndicatorView pbProgress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
