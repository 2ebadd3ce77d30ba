/*
 * Shows one Google native ad through a TemplateView as a single-item vlayout section. The ad
 * arrives through the constructor or through setNativeAd, which triggers a rebind.
 * onBindViewHolder shows a grey loading indicator until an ad is present. Once one is, it styles
 * the template with a white background and hands it the ad. The indicator color comes from the
 * base library's R; the layout and white come from the app's R.
 */
package com.peltaren.video.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.baselib.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.wang.avi.AVLoadingIndicatorView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdvertBannerAdapter extends DelegateAdapter.Adapter<AdvertBannerAdapter.ViewHolder>{
    public UnifiedNativeAd nativeAd;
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

    public AdvertBannerAdapter() {
    }

    public AdvertBannerAdapter(
            UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(com.peltaren.today.video.R.layout.single_advert_banner, parent, false);
        holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Resets to the loading state first, so a null nativeAd keeps the indicator visible.
        holder.template.setVisibility(View.GONE);
        holder.my_nome.setVisibility(View.VISIBLE);
        holder.pbProgress.setIndicatorColor(holder.itemView.getResources().getColor(R.color.grgray));
        if (nativeAd!=null){
            holder.template.setVisibility(View.VISIBLE);
            holder.my_nome.setVisibility(View.GONE);
            // A fresh style is built on every bind. Only its main background is set, to the app's
            // white color, and it is applied before the ad is handed over.
            NativeTemplateStyle.Builder builder = new NativeTemplateStyle.Builder();
            builder.withMainBackgroundColor(new ColorDrawable(holder.itemView.getContext().getResources().getColor(com.peltaren.today.video.R.color.white)));
            NativeTemplateStyle nativeTemplateStyle = builder.build();
            holder.template.setStyles(nativeTemplateStyle);
            holder.template.setNativeAd(nativeAd);
        }
    }

    public void setNativeAd(UnifiedNativeAd aNativeAd) {
        // A null argument returns the slot to its loading state on the next bind.
        nativeAd = aNativeAd;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is always one slot, reserved even before an ad is set.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TemplateView template;
        public RelativeLayout my_nome;
        public AVLoadingIndicatorView pbProgress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
