/*
 * Province list for area picking, using the same item_choose_area row as the city and county
 * lists. bindProvince fills in the province name and controls the separator line.
 */
package com.sydavel.fbb.record.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.AddressProvinceBean;

import java.util.List;

/**
 * 区域选择适配器
 */
public class ChooseProvinceAdapter extends BaseQuickAdapter<AddressProvinceBean, BaseViewHolder> {

    public ChooseProvinceAdapter(@Nullable List<AddressProvinceBean> data) {
        super(R.layout.item_choose_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressProvinceBean item) {
        bindProvince(helper, item);
    }

    protected void bindProvince(BaseViewHolder helper, AddressProvinceBean bean) {
        // The last province has no separator: for a list of 4, the line is hidden only at position
        // 3.
        helper.setText(R.id.tv_address, bean.getProvinceName())
                .setVisible(R.id.view_line, helper.getAdapterPosition() != mData.size() - 1);
    }
}
