/*
 * Sets each DelayCustomerInforBean's menu name as the left text of the row's LRTextView. The
 * divider line is shown on every row but the last; with 3 items, the row at position 2 draws no
 * line.
 */
package com.sydavel.fbb.home.collection.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.cuishou.DelayCustomerInforBean;
import com.sydavel.fbb.view.LRTextView;

import java.util.List;

public class DelayCustomerInforAdapter extends BaseQuickAdapter<DelayCustomerInforBean, BaseViewHolder> {
    public DelayCustomerInforAdapter(@Nullable List<DelayCustomerInforBean> data) {
        super(R.layout.item_delay_customer_infor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DelayCustomerInforBean item) {
        LRTextView view = helper.getView(R.id.ltv);
        view.setLeftText(item.getMenuName());
        view.showLine(helper.getLayoutPosition() != getData().size() - 1);
    }
}
