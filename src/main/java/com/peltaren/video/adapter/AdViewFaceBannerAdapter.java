/*
 * Shows one Audience Network banner AdView as a single-item vlayout section, with a grey loading
 * indicator until an ad is set. Callers assign the adView field directly. Nothing in this class
 * calls notifyDataSetChanged, so a caller that sets adView after the item is bound must trigger
 * the rebind itself. onBindViewHolder then moves the AdView into the item's container, which uses
 * one fixed layout.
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
import com.peltaren.today.video.R;
import com.facebook.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

public class AdViewFaceBannerAdapter extends DelegateAdapter.Adapter<AdViewFaceBannerAdapter.ViewHolder>{
    /**
     * Callers set this directly; the class has no setter or constructor for it.
     */
    public AdView adView;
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_adview_banner, parent, false);
        holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Each bind resets to the loading state, so a null adView leaves the indicator
            // showing.
            holder.ll_view.setVisibility(View.GONE);
            holder.my_nome.setVisibility(View.VISIBLE);
            holder.pbProgress.setIndicatorColor(holder.itemView.getResources().getColor(R.color.gray_8b898d));
            if (adView!=null){
                holder.ll_view.setVisibility(View.VISIBLE);
                holder.my_nome.setVisibility(View.GONE);
                holder.ll_view.removeAllViews();
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                // Clearing first stops rebinds from stacking, and the AdView is detached from any
                // earlier parent. Exceptions here are discarded.
                holder.ll_view.addView(adView);
            }
        } catch (Exception e) {}
    }

    @Override
    public int getItemCount() {
        // There is always one slot, even while adView is null.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout my_nome;
        public AVLoadingIndicatorView pbProgress;
        public LinearLayout ll_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
