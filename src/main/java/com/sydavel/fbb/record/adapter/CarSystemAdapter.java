/*
 * List adapter that shows one car series name per item_car_system row. convert hands each
 * CarSystem to bindCarSystem, which sets its carSystemName text.
 */
package com.sydavel.fbb.record.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.CarSystem;

import java.util.List;

/**
 * 车系适配器
 */
public class CarSystemAdapter extends BaseQuickAdapter<CarSystem, BaseViewHolder> {

    /**
     * The list may be null; the base adapter then starts with an empty one.
     */
    public CarSystemAdapter(@Nullable List<CarSystem> data) {
        super(R.layout.item_car_system, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarSystem item) {
        bindCarSystem(helper, item);
    }

    protected void bindCarSystem(BaseViewHolder helper, CarSystem system) {
        helper.setText(R.id.tv_car_system, system.carSystemName);
    }
}
