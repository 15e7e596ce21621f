/*
 * One-level city list for area picking, sharing the item_choose_area row layout with the province
 * and county adapters. Each row shows the city name and a separator line.
 */
package com.sydavel.fbb.record.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.AddressCityBean;

import java.util.List;

/**
 * 区域选择适配器
 */
public class ChooseCityAdapter extends BaseQuickAdapter<AddressCityBean, BaseViewHolder> {

    public ChooseCityAdapter(@Nullable List<AddressCityBean> data) {
        super(R.layout.item_choose_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressCityBean item) {
        bindCity(helper, item);
    }

    protected void bindCity(BaseViewHolder helper, AddressCityBean bean) {
        // Hides the separator only on the last row: with 3 cities, positions 0 and 1 show it and
        // position 2 doesn't.
        helper.setText(R.id.tv_address, bean.getCityName())
                .setVisible(R.id.view_line, helper.getAdapterPosition() != mData.size() - 1);
    }
}
