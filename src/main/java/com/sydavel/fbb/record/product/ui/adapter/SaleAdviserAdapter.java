/*
 * Displays SaleAdviserBean items using the shared item_car_frame_number row layout, with each
 * adviser's name written into tv_text. The adviser search screen uses it for its list. convert
 * hands off to bindSaleAdviser, which a subclass can override.
 */
package com.sydavel.fbb.record.product.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.SaleAdviserBean;

public class SaleAdviserAdapter extends BaseQuickAdapter<SaleAdviserBean, BaseViewHolder> {
    public SaleAdviserAdapter() {
        super(R.layout.item_car_frame_number);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleAdviserBean item) {
        bindSaleAdviser(helper, item);
    }

    protected void bindSaleAdviser(BaseViewHolder helper, SaleAdviserBean item) {
        helper.setText(R.id.tv_text, item.getSaleAdviserName());
    }
}
