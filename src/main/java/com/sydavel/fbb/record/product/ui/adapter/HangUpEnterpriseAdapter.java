/*
 * Displays HangUpEnterpriseBean items using the same item_car_frame_number row layout as the frame
 * number list, with each enterprise name written into tv_text. convert hands off to
 * bindEnterprise, which a subclass can override to change how a row is filled.
 */
package com.sydavel.fbb.record.product.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.HangUpEnterpriseBean;

public class HangUpEnterpriseAdapter extends BaseQuickAdapter<HangUpEnterpriseBean, BaseViewHolder> {
    public HangUpEnterpriseAdapter() {
        super(R.layout.item_car_frame_number);
    }

    @Override
    protected void convert(BaseViewHolder helper, HangUpEnterpriseBean item) {
        bindEnterprise(helper, item);
    }

    protected void bindEnterprise(BaseViewHolder helper, HangUpEnterpriseBean item) {
        helper.setText(R.id.tv_text, item.getEnterpriseName());
    }
}
