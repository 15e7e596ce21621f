/*
 * County list for area picking on the shared item_choose_area row. bindCounty sets the county name
 * and shows the separator on every row except the last.
 */
package com.sydavel.fbb.record.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.AddressCountyBean;

import java.util.List;

/**
 * 区域选择适配器
 */
public class ChooseCountyAdapter extends BaseQuickAdapter<AddressCountyBean, BaseViewHolder> {

    public ChooseCountyAdapter(@Nullable List<AddressCountyBean> data) {
        super(R.layout.item_choose_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressCountyBean item) {
        bindCounty(helper, item);
    }

    protected void bindCounty(BaseViewHolder helper, AddressCountyBean bean) {
        // The position is compared with the data size, so with 2 counties only position 1 loses
        // its separator.
        helper.setText(R.id.tv_address, bean.getCountyName())
                .setVisible(R.id.view_line, helper.getAdapterPosition() != mData.size() - 1);
    }
}
