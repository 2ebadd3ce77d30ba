/*
 * BaseQuickAdapter inflates item_search_hot for each HotWordBean in the data list and then calls
 * convert, which only writes the word's title into tv_hot_title.
 */
package com.peltaren.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.HotWordBean;

import java.util.List;

/**
 * The hot search words of the search screen, one per row.
 */
public class SearchHotAdapter extends BaseQuickAdapter<HotWordBean, BaseViewHolder> {

    public SearchHotAdapter(List<HotWordBean> data) {
        super(R.layout.item_search_hot, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HotWordBean item) {
        helper.setText(R.id.tv_hot_title, item.getTitle());
    }
}
