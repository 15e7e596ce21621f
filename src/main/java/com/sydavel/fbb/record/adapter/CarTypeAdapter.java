/*
 * Lists car models from item_car_type. Each row shows the model name, the guide price placed in a
 * "指导价：…元" label and the power value as text. convert delegates to bindCarType, which also logs
 * the row position and list size on every bind.
 */
package com.sydavel.fbb.record.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.CarType;

import java.util.List;

/**
 * 车款列表适配器
 */

public class CarTypeAdapter extends BaseQuickAdapter<CarType, BaseViewHolder> {

    public CarTypeAdapter(@Nullable List<CarType> data) {
        super(R.layout.item_car_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarType item) {
        bindCarType(helper, item);
    }

    protected void bindCarType(BaseViewHolder helper, CarType type) {
        LogUtils.log("CarTypeAdapter", "position:" + helper.getLayoutPosition() + "\nsize:" + mData.size());
        // %s formats any value through String.valueOf, so a null price is shown as "null".
        helper.setText(R.id.tv_car_type, type.carModelName)
                .setText(R.id.tv_price, String.format("指导价：%s元", type.carPrice))
                .setText(R.id.tv_up, String.format("%s", type.power));
    }
}
