/*
 * Fills item_customer_infor rows with a CustomerInforBean's name and value. The divider view is
 * shown on every row except the one at the last index; for example, with 5 items, position 4 has
 * no divider.
 */
package com.sydavel.fbb.home.collection.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.cuishou.CustomerInforBean;

import java.util.List;

public class CustomerInforAdapter extends BaseQuickAdapter<CustomerInforBean, BaseViewHolder> {
    public CustomerInforAdapter(@Nullable List<CustomerInforBean> data) {
        super(R.layout.item_customer_infor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerInforBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getValue())
                .setVisible(R.id.view, helper.getLayoutPosition() != getData().size() - 1);
    }
}
