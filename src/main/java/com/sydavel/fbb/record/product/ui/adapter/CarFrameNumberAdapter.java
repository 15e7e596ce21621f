/*
 * Displays CarFrameNumberBean items as item_car_frame_number rows, with each bean's frame number
 * written into tv_text. convert hands off to bindCarFrameNumber, which a subclass can override to
 * change the row.
 */
package com.sydavel.fbb.record.product.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.CarFrameNumberBean;

public class CarFrameNumberAdapter extends BaseQuickAdapter<CarFrameNumberBean, BaseViewHolder> {
    public CarFrameNumberAdapter() {
        super(R.layout.item_car_frame_number);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarFrameNumberBean item) {
        bindCarFrameNumber(helper, item);
    }

    /**
     * Runs on every bind of a row, including a recycled one, so the text is always overwritten.
     */
    protected void bindCarFrameNumber(BaseViewHolder helper, CarFrameNumberBean item) {
        helper.setText(R.id.tv_text, item.getCarFrameNumber());
    }
}
