/*
 * Lists LelinkServiceInfo devices with BaseQuickAdapter. Each row is inflated from item_totv and
 * shows the device name in tv_device. The two creation overrides only delegate to the base class.
 */
package com.peltaren.video.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltaren.today.video.R;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public class DevicesAdapter extends BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> {
    public DevicesAdapter(@Nullable List<LelinkServiceInfo> data) {
        // The list may be null, as the annotation allows; it goes straight to BaseQuickAdapter
        // together with the row layout.
        super(R.layout.item_totv, data);
    }

    /**
     * BaseQuickAdapter calls this once per bound row with that row's device; only getName is
     * shown.
     */
    @Override
    public void convert(BaseViewHolder viewHolder, LelinkServiceInfo lelinkServiceInfo) {
        ((TextView) viewHolder.getView(R.id.tv_device)).setText(lelinkServiceInfo.getName());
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
