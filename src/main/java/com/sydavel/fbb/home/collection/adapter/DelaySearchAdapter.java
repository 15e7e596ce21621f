/*
 * Fills each item_delay_search row from a SearchItemBean: customer name, app code in the title
 * slot, telephone number and collector in the business slot. Each value is set straight from its
 * getter, with no formatting.
 */
package com.sydavel.fbb.home.collection.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.cuishou.SearchItemBean;

import java.util.List;

public class DelaySearchAdapter extends BaseQuickAdapter<SearchItemBean, BaseViewHolder> {
    public DelaySearchAdapter(@Nullable List<SearchItemBean> data) {
        super(R.layout.item_delay_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItemBean item) {
        helper.setText(R.id.tv_customer_name, item.getCustomerName())
                .setText(R.id.tv_title, item.getAppCode())
                .setText(R.id.tv_phone, item.getTelephone())
                .setText(R.id.tv_business, item.getCollector());
    }
}
