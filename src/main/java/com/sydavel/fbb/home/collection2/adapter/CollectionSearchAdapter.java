/*
 * Adapter that shows customer search results, one item_customer_query row per bean. Each row
 * copies the bean's application code, customer name and phone into three text views.
 */
package com.sydavel.fbb.home.collection2.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.collection2.CollectionSearchBean;

import java.util.List;

/**
 * @desc 客户查询结果
 */

public class CollectionSearchAdapter extends BaseQuickAdapter<CollectionSearchBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, CollectionSearchBean item) {
        convertItem(helper, item);
    }

    public CollectionSearchAdapter(@Nullable List<CollectionSearchBean> data) {
        super(R.layout.item_customer_query, data);
    }

    /**
     * Chained setters on the holder fill the three views, and convert delegates here for every
     * bound row.
     */
    protected void convertItem(BaseViewHolder helper, CollectionSearchBean item) {
        helper.setText(R.id.tv_appcode, item.getAppCode())
                .setText(R.id.tv_name, item.getCustomerName())
                .setText(R.id.tv_customerPhone, item.getCustomerPhone());
    }
}
