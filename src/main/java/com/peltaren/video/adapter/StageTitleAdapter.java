/*
 * Supplies one fixed title row to a vlayout DelegateAdapter, inflated from single_stage_title.
 * Binding sets nothing, so the row shows what the layout itself holds.
 */
package com.peltaren.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.peltaren.today.video.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

public class StageTitleAdapter extends DelegateAdapter.Adapter<StageTitleAdapter.ViewHolder> {


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_stage_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this row; it differs from the values the other stage adapters in
        // this package return (10009, 10010, 10012).
        return 10000;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before tvMore is used below, since the field stays null until ButterKnife
            // fills it.
            ButterKnife.bind(this, itemView);
            tvMore.setOnClickListener(v -> {
            });
        }

    }
}
