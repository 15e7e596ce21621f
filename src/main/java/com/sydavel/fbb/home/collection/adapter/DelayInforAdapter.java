/*
 * Reuses the item_customer_infor row layout for DelayInforBean, showing name and content. The
 * divider is hidden only on the row whose layout position equals the data size minus one.
 */
package com.sydavel.fbb.home.collection.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.cuishou.DelayInforBean;

import java.util.List;

public class DelayInforAdapter extends BaseQuickAdapter<DelayInforBean, BaseViewHolder> {
    public DelayInforAdapter(@Nullable List<DelayInforBean> data) {
        super(R.layout.item_customer_infor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DelayInforBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getContent())
                .setVisible(R.id.view, helper.getLayoutPosition() != getData().size() - 1);
    }
}
